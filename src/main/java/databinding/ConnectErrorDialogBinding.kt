package databinding

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Views of dialog_device_connect_error. */
class ConnectErrorDialogBinding(
    @JvmField val root: LinearLayout,
    @JvmField val btnOk: Button,
    @JvmField val btnRebind: Button,
    @JvmField val dialogBar: LinearLayout,
    @JvmField val tipsImgIv: ImageView,
    @JvmField val tipsImgIv2: ImageView,
    @JvmField val tvConnectError: TextView,
    @JvmField val tvErrorBindTips: TextView
)
