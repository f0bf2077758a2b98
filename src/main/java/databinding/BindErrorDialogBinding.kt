package databinding

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

/** Views of dialog_device_bind_error. */
class BindErrorDialogBinding(
    @JvmField val root: LinearLayout,
    @JvmField val btnOk: Button,
    @JvmField val dialogBar: LinearLayout,
    @JvmField val tipsImgIv: ImageView,
    @JvmField val tipsImgIv2: ImageView
)
