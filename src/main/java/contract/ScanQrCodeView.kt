package contract

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the QR code scan screen.
 */
interface ScanQrCodeView : BaseView
