/*
 * Handles the file-denied tips dialog. Only the confirm button acts: it calls
 * PermissionUtils.toSetting with the activity's attached context, while close and pass do nothing.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.viewlib.listener.OnDialogTipsListener

public class CreekDialActivityFileDeniedTipsListener(
  private val activity: CreekDialActivity,
) : OnDialogTipsListener {
  public override fun onClose() {
  }

  public override fun onPass() {
  }

  public override fun onSure() {
    PermissionUtils.toSetting(activity.attachContext())
  }
}
