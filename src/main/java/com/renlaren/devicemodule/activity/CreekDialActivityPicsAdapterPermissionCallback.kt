/*
 * Acts on the result of a permission request for the dial activity's picture list. A permanent
 * denial shows the file-denied tips dialog. A full grant opens an image picker at twice the screen
 * size: round screens use the round picker, and others use the crop picker, which also writes a
 * half-scale PNG copy. Either way, the picked image becomes a selected, editable PicBean. That
 * bean is either inserted before the list's last entry or reuses that entry when the list is full.
 * The presenter then receives the pictures, and the color and clock lists are reselected for that
 * picture.
 */
package com.renlaren.devicemodule.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.devicemodule.adapter.PictureAdapter
import com.renlaren.devicemodule.bean.PicBean
import com.renlaren.viewlib.utils.ImagePickUtils
import permission.PermissionCallback
import java.io.FileOutputStream

public class CreekDialActivityPicsAdapterPermissionCallback(
  private val activity: CreekDialActivity,
  private val adapter: PictureAdapter,
) : PermissionCallback {
  /**
   * Only a denial flagged doNotAskAgain shows the tips dialog; an ordinary denial does nothing
   * here.
   */
  public override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
    if (doNotAskAgain) {
      activity.fileDeniedTipsDialog.show()
    }
  }

  public override fun onGranted(permissions: MutableList<String>, all: Boolean) {
    // A partial grant does nothing; the picker opens only when every requested permission was
    // granted.
    if (all) {
      if (activity.isCircle) {
        // The requested output doubles the device screen, for example a 240x240 screen asks for
        // 480x480.
        ImagePickUtils.pickImageRound(activity, activity.deviceInfoBean.screenWidth * 2, activity.deviceInfoBean.screenHeight * 2, function1@ { path ->
          activity.resetPicStatus()
          val pic: PicBean
          // Once the list has reached MAX_PICS, the last entry is reused and overwritten instead
          // of a new PicBean being created, so the list does not grow past the limit.
          if (activity.pics.size >= activity.MAX_PICS) {
            pic = activity.pics.get(activity.pics.size - 1)
          } else {
            pic = PicBean(1)
          }
          pic.type = 1
          pic.isSelected = true
          pic.isEditable = true
          pic.picUrl = path
          // For example, with MAX_PICS = 6 and 3 entries, index is 2, so the picture is inserted
          // before the last entry and the size becomes 4. With 6 entries, index 5 fails the test,
          // and only row 5 is refreshed with the reused bean.
          val index = activity.pics.size - 1
          if (index < activity.MAX_PICS - 1) {
            activity.pics.add(index, pic)
            adapter.notifyItemInserted(index)
          } else {
            adapter.notifyItemChanged(index)
          }
          // Custom dials keep one color index and one clock index per picture. A zero is appended
          // only when the picture count exceeds a list's length, so each list grows by at most one
          // per pick.
          if (activity.isCustom) {
            if (activity.pics.size > activity.currentColorSelectIndex.size) {
              activity.currentColorSelectIndex.add(0)
            }
            if (activity.pics.size > activity.currentClockSelectIndex.size) {
              activity.currentClockSelectIndex.add(0)
            }
          }
          // The presenter receives the whole list, including the newly inserted or reused entry.
          activity.presenter.setDialPhotos(activity.isCustom, activity.pics)
          // Both bounds are checked, so a missing saved index or one beyond the color list skips
          // reselection instead of throwing.
          if (activity.currentColorSelectIndex.size > index && activity.colors.size > activity.currentColorSelectIndex.get(index)) {
            activity.resetColorStatus()
            activity.colors.get(activity.currentColorSelectIndex.get(index)).isSelected = true
            activity.colorAdapter.notifyItemChanged(activity.currentColorSelectIndex.get(index))
            activity.binding.colorList.scrollToPosition(activity.currentColorSelectIndex.get(index))
          }
          // The same reselection is applied to the clock type list, driven by
          // currentClockSelectIndex.
          if (activity.currentClockSelectIndex.size > index && activity.types.size > activity.currentClockSelectIndex.get(index)) {
            activity.resetTypeStatus()
            activity.types.get(activity.currentClockSelectIndex.get(index)).isSelected = true
            activity.typeAdapter.notifyItemChanged(activity.currentClockSelectIndex.get(index))
            activity.binding.typeList.scrollToPosition(activity.currentClockSelectIndex.get(index))
          }
          return@function1 Unit
        }, function1@ { error ->
          LogUtils.d("CreekDialActivityPicsAdapterPermissionCallback", "error pick $error")
          return@function1 Unit
        })
      } else {
        // Non-round screens crop at twice the screen size and pass the device's screenAngle as a
        // Float.
        ImagePickUtils.pickImageCrop(activity, activity.deviceInfoBean.screenWidth * 2, activity.deviceInfoBean.screenHeight * 2, activity.deviceInfoBean.screenAngle.toFloat(), function1@ { picPath ->
          var path = picPath
          activity.resetPicStatus()
          val pic: PicBean
          if (activity.pics.size >= activity.MAX_PICS) {
            pic = activity.pics.get(activity.pics.size - 1)
          } else {
            pic = PicBean(1)
          }
          // Save a half-size PNG copy beside the picked file and use it when writing succeeds
          val b: Bitmap = BitmapFactory.decodeFile(path)
          // Each dimension is halved with filtering and truncated by toInt, for example 961x800
          // becomes 480x400.
          val nb: Bitmap = Bitmap.createScaledBitmap(b, (b.width * 0.5f).toInt(), (b.height * 0.5f).toInt(), true)
          if (nb != null) {
            // The copy name puts _copy before the last extension, for example pic.jpg becomes
            // pic_copy.jpg, even though the data written is PNG.
            val pre: String = path.substring(0, path.lastIndexOf("."))
            val suffix: String = path.substring(path.lastIndexOf("."), path.length)
            val result: String = "${pre}_copy$suffix"
            activity.attachContext()
            // success becomes false if opening, compressing or closing the stream throws, and in
            // that case the original picked path is kept.
            var success: Boolean = true
            try {
              val fos: FileOutputStream = FileOutputStream(result)
              nb.compress(Bitmap.CompressFormat.PNG, 100, fos)
              fos.close()
            } catch (e: Exception) {
              e.printStackTrace()
              success = false
            }
            // The scaled bitmap is recycled after the write attempt, whether or not the write
            // succeeded.
            nb.recycle()
            if (success) {
              path = result
            }
          }
          pic.type = 1
          pic.isSelected = true
          pic.isEditable = true
          pic.picUrl = path
          // From here on, the crop path repeats the round path's insert-or-refresh, index growth,
          // presenter update and reselection steps.
          val index = activity.pics.size - 1
          if (index < activity.MAX_PICS - 1) {
            activity.pics.add(index, pic)
            adapter.notifyItemInserted(index)
          } else {
            adapter.notifyItemChanged(index)
          }
          if (activity.isCustom) {
            if (activity.pics.size > activity.currentColorSelectIndex.size) {
              activity.currentColorSelectIndex.add(0)
            }
            if (activity.pics.size > activity.currentClockSelectIndex.size) {
              activity.currentClockSelectIndex.add(0)
            }
          }
          activity.presenter.setDialPhotos(activity.isCustom, activity.pics)
          if (activity.currentColorSelectIndex.size > index && activity.colors.size > activity.currentColorSelectIndex.get(index)) {
            activity.resetColorStatus()
            activity.colors.get(activity.currentColorSelectIndex.get(index)).isSelected = true
            activity.colorAdapter.notifyItemChanged(activity.currentColorSelectIndex.get(index))
            activity.binding.colorList.scrollToPosition(activity.currentColorSelectIndex.get(index))
          }
          if (activity.currentClockSelectIndex.size > index && activity.types.size > activity.currentClockSelectIndex.get(index)) {
            activity.resetTypeStatus()
            activity.types.get(activity.currentClockSelectIndex.get(index)).isSelected = true
            activity.typeAdapter.notifyItemChanged(activity.currentClockSelectIndex.get(index))
            activity.binding.typeList.scrollToPosition(activity.currentClockSelectIndex.get(index))
          }
          return@function1 Unit
        }, function1@ { error ->
          LogUtils.d("CreekDialActivityPicsAdapterPermissionCallback", "error pick $error")
          return@function1 Unit
        })
      }
    }
  }
}
