package contract

import com.renlaren.devicemodule.view.DfuBaseView

/**
 * View of the dial detail screen: the download and DFU callbacks.
 */
interface DialDetailView : DfuBaseView
