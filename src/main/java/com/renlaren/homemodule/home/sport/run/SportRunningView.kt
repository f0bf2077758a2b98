/*
 * Lists what the running screen offers the presenter: run state, the end flow, stats and target,
 * map point drawing and the GPS signal display.
 */
package com.renlaren.homemodule.home.sport.run

import com.renlaren.baseframe.bean.LatLngBean
import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.SportData

interface SportRunningView : BaseView {
    fun setSportStatus(isRunning: Boolean)

    fun showEndConfirmDialog()

    fun toDetailView(sportData: SportData?)

    fun refreshDetail(sportData: SportData?)

    fun refreshTarget(sportData: SportData?)

    fun loadMap(latLngBean: LatLngBean)

    fun addPolylineAndMove(latLngBean: LatLngBean)

    fun refreshGpsSingal(gpsSingalValue: Int)
}
