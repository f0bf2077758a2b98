package dialmarket

import com.renlaren.devicemodule.view.DfuBaseView

/**
 * View of the dial market (its tabs follow onDeviceScaleGui).
 */
interface DialMarketView : DfuBaseView
