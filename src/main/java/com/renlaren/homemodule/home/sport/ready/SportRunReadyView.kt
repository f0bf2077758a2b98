package com.renlaren.homemodule.home.sport.ready

import com.renlaren.baselib.base.view.BaseView

/**
 * @function 跑步运动准备View
 */
interface SportRunReadyView : BaseView
