package databinding

import android.widget.Button
import android.widget.LinearLayout

/** Views of dialog_device_scale_error. */
class ScaleErrorDialogBinding(
    @JvmField val root: LinearLayout,
    @JvmField val btnOk: Button,
    @JvmField val dialogBar: LinearLayout
)
