/*
 * Base for a sport-track map over a map view type T and its coordinate type L. Subclasses supply
 * drawing, markers and camera moves. This class keeps the recorded points, waits for the map to
 * load and runs the two drawing paths. Live tracking feeds points one at a time through
 * addPolylineAndMove, while drawAll redraws a stored route all at once. initMapView should come
 * first: drawAll returns early without a mapView, and initMapView links mIsFinish to the
 * activity's destruction, which stops the waits and the drawing.
 */
package com.renlaren.homemodule.home.map

import android.graphics.Color
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.bluetooth.SdkHelper
import com.renlaren.baseframe.bean.LatLngBean
import com.renlaren.baseframe.utils.MapHelper
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.reslib.R
import appcontext.AppContextHolder
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * T is the view type kept in mapView; L is the coordinate type made by fromLatLngBean and kept in
 * latLngList.
 */
abstract class BaseMap<T : View, L> {
    var mCurrentLatLngBean: LatLngBean? = null
    var startTime: Long = 0


    /**
     * 绘制过的所有点的集合
     */
    var latLngBeanList: MutableList<LatLngBean> = ArrayList()
    /**
     * Converted points for drawAll, built with fromLatLngBean; drawAll clears and refills it on
     * each call before drawPolyline.
     */
    var latLngList: MutableList<L> = ArrayList()

    var isKm = false


    var sporType = 0

    /**
     * Only read in this class; the load waits below end when it or mIsFinish becomes true.
     */
    var onMapLoaded = false
    var mapView: T? = null
    var activity: FragmentActivity? = null

    //当前位置
    var currentLatLng: LatLngBean? = null

    //上一个位置
    var lastLatLng: LatLngBean? = null

    /**
     * Set to true on the activity's ON_DESTROY and never reset here; once set, the waits end
     * without calling back and drawAll stops drawing.
     */
    var mIsFinish = false

    abstract fun setGesturesEnabled(enabled: Boolean)

    abstract fun rotationAngle(x: Float)

    /**
     * 判断地图是否加载完毕，超时报错函数
     */
    fun loadGoogleMap(onMapLoadedListener: OnMapLoadedListener?) {
        // Each round sleeps 2 s only while the map is still loading, then the completion block
        // checks again. If the map is still not loaded, it calls onMapLoad(false) and starts a new
        // round, so a listener hears false about every two seconds until it hears true once. With
        // a null listener it stops after one round and reports nothing.
        TaskUtils.startAsyncTask(
            null,
            {
                if (!onMapLoaded && !mIsFinish) {
                    try {
                        Thread.sleep(2000L)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            },

            {
                if (!onMapLoaded && !mIsFinish) {
                    if (onMapLoadedListener != null) {
                        onMapLoadedListener.onMapLoad(false)
                        loadGoogleMap(onMapLoadedListener)
                    }
                } else {
                    if (!mIsFinish) {
                        if (onMapLoadedListener != null) {
                            onMapLoadedListener.onMapLoad(true)
                        }
                    }
                }
            })
    }

    /**
     * 初始化地图
     */
    open fun initMapView(mapView: T, activity: FragmentActivity, scrollView: NestedScrollView?) {
        this.mapView = mapView
        this.activity = activity
        // Read once here; a later unit change is not seen until initMapView runs again.
        isKm = AppContextHolder.getInstance().isMetricUnit
        // The screen's end ends the load wait (checkMapLoaded), which otherwise holds the app's one
        // background thread after the screen is gone when the map never loads.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mIsFinish = true
        })
    }

    /**
     * 地图上添加点
     */
    fun addPolylineAndMove(latLngBean: LatLngBean) {
        // The point is stored before addCurrentMark runs, so for the very first point list[0]
        // equals it and no current marker is added or recorded.
        addPolyline(latLngBean)
        latLngBeanList.add(latLngBean)
        addCurrentMark(latLngBean)
        animateCamera(latLngBean)
    }

    /**
     * 绘制全部的固定路线
     * iDrawFinish:绘制完成回调
     */
    fun drawAll(startTime: Long, sportType: Int, iDrawFinish: IDrawFinish?) {
        if (mapView == null) {
            return
        }
        this.sporType = sportType
        // These two steps run even when the checks below return early, so a call with no points,
        // or one made before loading, still clears the converted list.
        preDrawAllAndShot()
        latLngList.clear()
        this.startTime = startTime
        if (latLngBeanList.isEmpty() || mIsFinish) {
            return
        }
        if (!onMapLoaded) {
            return
        }
        // With a single point, the start and end marks land on the same spot.
        addDynamicStartMark(latLngBeanList[0], R.mipmap.ic_sport_map_detail_start)
        val size = latLngBeanList.size
        for (i in 0 until size) {
            // Stopping mid-loop leaves latLngList partly filled, draws no line and skips
            // iDrawFinish.
            if (mIsFinish) {
                return
            }
            val latLngBean = latLngBeanList[i]
            val latLng = fromLatLngBean(latLngBean)
            latLngList.add(latLng)
        }
        //绘制
        drawPolyline()
        addDynamicEndMark(
            latLngBeanList[latLngBeanList.size - 1],
            R.mipmap.ic_sport_map_detail_end
        )
        if (iDrawFinish != null) {
            iDrawFinish.onDrawFinish()
        }
    }

    abstract fun preDrawAllAndShot()
    abstract fun toScreenLocation(beans: List<LatLngBean>): List<Point>?

    /**
     * 画线
     */
    abstract fun drawPolyline()
    abstract fun ajustMapViewCenter()
    abstract fun fromLatLngBean(latLngBean: LatLngBean): L

    /**
     * 设置camera位置
     *
     * @param lastLatLng lat
     */
    abstract fun moveCamera(lastLatLng: LatLngBean)

    abstract val isCurrentCamera: Boolean

    /**
     * 当前定位点
     *
     * @param latLngBean lat
     */
    abstract fun animateCamera(latLngBean: LatLngBean)
    abstract fun addMarker(latLngBean: LatLngBean, res: Int)

    /**
     * 当前结束点
     *
     * @param latLngBean lat
     */
    abstract fun addEndMarker(latLngBean: LatLngBean, res: Int)

    /**
     * 静态起点
     *
     * @param latLngBean lat
     */
    abstract fun addDynamicStartMark(latLngBean: LatLngBean, res: Int)

    /**
     * 静态终点
     *
     * @param latLngBean lat
     */
    abstract fun addDynamicEndMark(latLngBean: LatLngBean, res: Int)

    /**
     * 跑步时的当前定位点
     *
     * @param latLngBean lat
     */
    abstract fun addCurrentMarker(latLngBean: LatLngBean, res: Int)

    /**
     * 跑步过程中画线
     *
     * @param latLngBean lat
     */
    abstract fun addPolyline(latLngBean: LatLngBean)

    /**
     * 清除地图中所有的标记点
     */
    abstract fun clearMarker()

    /**
     * 加载地图完成回调
     */
    fun checkMapLoaded(onMapLoadedListener: OnMapLoadedListener?) {
        TaskUtils.startAsyncTask(
            null,
            {
                var i = 0
                var time: Long = 300
                // Polls with no time limit of its own. It sleeps 300 ms for the first four rounds,
                // after which i reaches 4 and each later round sleeps 1000 ms. For example, a map
                // ready at 1.5 s is noticed at about 2.2 s (1.2 s plus 1 s).
                while (!onMapLoaded && !mIsFinish) {
                    val timeUnit =
                        TimeUnit.MILLISECONDS
                    try {
                        timeUnit.sleep(time)
                        i++
                        if (i > 3) {
                            time = 1000
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            },

            {
                // Reports the flag once; when the wait ended through mIsFinish, nothing is
                // reported.
                if (!mIsFinish) {
                    if (onMapLoadedListener != null) {
                        onMapLoadedListener.onMapLoad(onMapLoaded)
                    }
                }
            })
    }

    fun move2CurrentLocation() {
        // Does nothing until addCurrentMark has recorded a point other than the first stored one.
        if (mCurrentLatLngBean == null) {
            return
        }
        animateCamera(mCurrentLatLngBean!!)
    }

    /**
     * 添加当前的mark
     */
    fun addCurrentMark(latLngBean: LatLngBean) {
        // A point equal to the first stored point is ignored, leaving mCurrentLatLngBean and the
        // marker unchanged.
        if (latLngBeanList.size > 0 && latLngBeanList[0] == latLngBean) {
            return
        }
        mCurrentLatLngBean = latLngBean
        addCurrentMarker(latLngBean, R.mipmap.ic_sport_location)
    }

    fun getDistance(start: LatLngBean, end: LatLngBean): Double {
        return MapHelper.calculateLineDistance(start, end).toDouble()
    }

    fun printLog(log: String) {
        if (TextUtils.isEmpty(log)) {
            return
        }
        LogUtils.log(LogUtils.level, TAG, log)
    }

    interface IDrawFinish {
        fun onDrawFinish()
    }

    var zoomLevel = 17f
    fun setZoomLevel(zoomLevel: Int) {
        // Stored as a float; the default is 17.
        this.zoomLevel = zoomLevel.toFloat()
    }

    open val minZoomLevel: Int
        get() = 3

    /**
     * Same camera move as move2CurrentLocation, wrapped as a Runnable so it can be posted or
     * scheduled.
     */
    val mResumeCameraRun = Runnable {
        if (mCurrentLatLngBean == null) {
            return@Runnable
        }
        animateCamera(mCurrentLatLngBean!!)
    }

    companion object {
        protected const val TAG = "BaseMap"
        /**
         * Computed once when the companion loads: 6 dp converted to pixels for the current screen
         * density.
         */
        @JvmStatic
        val LINE_WIDTH =
            SdkHelper.dpToPx(AppContextHolder.getInstance().application, 6f)
        var MAP_LOAD_TIME_OUT = 10000
        @JvmStatic
        var RUN_COLOR_DEFAULT = Color.parseColor("#45F857")
        @JvmStatic
        var RESUME_CAMERA: Long = 10000
    }
}
