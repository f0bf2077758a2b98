/*
 * Handles the buttons of a DialInstallInfoDialog for the dial activity. Close and pass do nothing.
 * Confirm first shows the activity's loading state and then asks its presenter to remove the dial
 * currently selected in that dialog.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.devicemodule.dialog.DialInstallInfoDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener

public class CreekDialActivityDialCurrentDialogListener(
  private val activity: CreekDialActivity,
  private val dialog: DialInstallInfoDialog,
) : OnDialogTipsListener {
  public override fun onClose() {
  }

  public override fun onPass() {
  }

  public override fun onSure() {
    activity.showLoading()
    activity.presenter.removeDial(dialog.getSelectedDial())
  }
}
