/*
 * Adapts the Google Maps SDK to the BaseMap contract: it hosts a CustomSupportMapFragment in the
 * map container, receives the map asynchronously, then draws track polylines and markers and moves
 * the camera. Almost every method returns early while mGoogleMap is null, so calls made before the
 * getMapAsync callback are dropped; ajustMapViewCenter instead retries every 200 ms. The
 * onMapLoaded flag, set after rendering, gates gesture changes. Start, end and current-position
 * markers are kept so each new one replaces its predecessor, while clearing removes every overlay
 * and resets the incremental polyline options.
 */
package com.renlaren.homemodule.home.map

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.renlaren.baseframe.bean.LatLngBean
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.supportGoogleService
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import appcontext.AppContextHolder

class GoogleMap : BaseMap<FrameLayout, LatLng>() {
    var mGoogleMap: com.google.android.gms.maps.GoogleMap? = null
    private var mMarker: Marker? = null
    private var mStarMarker: Marker? = null
    private var mEndMarker: Marker? = null
    private var mMapFragment: CustomSupportMapFragment? = null

    var handler :Handler = Handler()

    /**
     * Stores the ready map and hides the built-in my-location button; onMapLoaded only becomes
     * true once tiles render, and setGesturesEnabled waits for it.
     */
    private fun setGoogleMap(googleMap: com.google.android.gms.maps.GoogleMap) {
        mGoogleMap = googleMap
        googleMap.uiSettings.setMyLocationButtonEnabled(false)
        googleMap.setOnMapLoadedCallback {
            printLog("onMapLoaded--GoogleMap加载完成")
            onMapLoaded = true
        }
    }

    override fun initMapView(mapView: FrameLayout, activity: FragmentActivity, scrollView: NestedScrollView?) {
        super.initMapView(mapView, activity, scrollView)
        val supportGoogleService = supportGoogleService()
        printLog("是否支持google地图显示:$supportGoogleService")
        // Without Google services no fragment is created, mGoogleMap stays null and every later
        // map call becomes a no-op.
        if(!supportGoogleService) return

        val mapFragment = CustomSupportMapFragment()
        mMapFragment = mapFragment
        val mFragmentManager = activity.supportFragmentManager
        // The fragment replaces whatever occupies fl_googlemap, and commit() runs asynchronously,
        // so the map arrives later through getMapAsync.
        mFragmentManager.beginTransaction().replace(R.id.fl_googlemap, mapFragment).commit()

        mapFragment.getMapAsync { googleMap ->
            printLog("onMapReady 加载完成")
            setGoogleMap(googleMap)
        }



        // Inside a NestedScrollView, a touch on the map asks the scroll view not to intercept, so
        // drags pan the map instead of scrolling the page.
        if (scrollView != null) {
            mapFragment.setListener(object : CustomSupportMapFragment.OnTouchListener {
                override fun onTouch() {
                    scrollView.requestDisallowInterceptTouchEvent(true)
                }
            })
        }

    }

    override fun fromLatLngBean(latLngBean: LatLngBean): LatLng {
        return LatLng(latLngBean.latitude, latLngBean.longitude)
    }

    /**
     * Returns null before the map is ready; otherwise one screen Point per bean, in input order,
     * from the current projection.
     */
    override fun toScreenLocation(beans: List<LatLngBean>): List<Point>? {
        if (mGoogleMap == null) return null
        var list = ArrayList<Point>()
        for (it in beans) {
            var point = mGoogleMap!!.projection.toScreenLocation(fromLatLngBean(it))
            list.add(point)
        }

        return list
    }


    override fun setGesturesEnabled(gesturesEnabled: Boolean) {
        if (!onMapLoaded) return
        mGoogleMap?.uiSettings?.isZoomGesturesEnabled = gesturesEnabled
        mGoogleMap?.uiSettings?.isScrollGesturesEnabled = gesturesEnabled
    }



    override fun preDrawAllAndShot() {
        mGoogleMap?.clear()
    }

    override fun clearMarker() {
        if (mGoogleMap == null) return
        if (latLngBeanList.size > 0) {
            latLngBeanList.clear()
            lastLatLng = null
        }

        // A fresh PolylineOptions makes the next addPolyline start a new line rather than
        // continuing the cleared track.
        options = PolylineOptions()
        mGoogleMap!!.clear()
    }

    var options = PolylineOptions()
    /**
     * Each call appends the point to the shared options and adds the whole accumulated line again,
     * so after three calls the map holds lines of 1, 2 and 3 points until cleared; the colour is
     * set only once a previous point exists.
     */
    override fun addPolyline(latLngBean: LatLngBean) {
        if(mGoogleMap == null) return
        currentLatLng = latLngBean
        if (this.lastLatLng != null) {
            options!!.color(RUN_COLOR_DEFAULT)
        }
        options!!.add(fromLatLngBean(currentLatLng!!))
        lastLatLng = currentLatLng
        if (mGoogleMap != null) {
            mGoogleMap!!.addPolyline(options)
        }

    }
    override fun drawPolyline() {
        if(mGoogleMap == null) return
        // size is the last index, so the loop covers each consecutive pair: 4 points give i = 0,
        // 1, 2; with 0 or 1 point the range is empty.
        val size = latLngList.size - 1

        for (i in 0..size - 1) {
            val options = PolylineOptions().add(latLngList[i], latLngList[i + 1]).color(RUN_COLOR_DEFAULT)
                .width((LINE_WIDTH * 0.8).toFloat()).zIndex(100f)
            val polyline = mGoogleMap!!.addPolyline(options)
            polyline.jointType = JointType.ROUND
            polyline.startCap = RoundCap()
        }


    }

    override fun addCurrentMarker(latLngBean: LatLngBean, res: Int) {
        if(mGoogleMap == null) return
        mGoogleMap?.run {
            val options = MarkerOptions()
            options.position(fromLatLngBean(latLngBean))
            options.draggable(true)
            options.anchor(0.5f, 0.5f)
            options.flat(true)
            var desHelper = BitmapDescriptorFactory.fromResource(res)
            options.icon(desHelper)
            // The previous current-position marker is removed first; the centre anchor and flat
            // flag let rotationAngle turn the icon on the map plane.
            if (mMarker != null && mMarker != null) {
                mMarker!!.remove()
            }
            mMarker = addMarker(options)
        }

    }

    override fun rotationAngle(rotation: Float) {
        if (mGoogleMap != null && mMarker != null) mMarker!!.rotation = rotation

    }

    override fun ajustMapViewCenter() {
        if(mGoogleMap == null) {
            // Map not ready yet: try again shortly, unless no map can arrive any more
            if (!supportGoogleService()) return
            if (mMapFragment?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return
            handler.postDelayed({ ajustMapViewCenter() }, 200)
            return
        } 
        try {
            // Under 40 points the camera just centres on the current location; otherwise it fits
            // every recorded point.
            if(latLngBeanList.size < 40) move2CurrentLocation()
            else {
                var bounds = LatLngBounds.Builder().run {
                    for(i in latLngBeanList) {
                        val latLng = LatLng(i.latitude, i.longitude)
                        include(latLng)
                    }

                    build()
                }


                val manager = AppContextHolder.getInstance().application.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                val outMetrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(outMetrics)

                val width = outMetrics.widthPixels

                // Padding is a sixth of screen width, e.g. 1080 px gives 180 px; 100 is used if
                // that comes out zero.
                var padding = width / 6
                if (padding == 0) padding = 100
                mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            }

        }catch (e:Exception){
            // Any camera failure is printed and swallowed, leaving the camera where it was.
            e.printStackTrace()
        }

    }
    /**
     * Ensures the camera-idle listener in animateCamera is registered only once.
     */
    private var isSetOnCameraChangeListener = false

    override fun addDynamicStartMark(latLngBean: LatLngBean, res: Int) {
        // Ignored once mIsFinish is set; the bottom-centre anchor puts the pin tip on the
        // location, and the old start marker is removed before the new one is added.
        if (mGoogleMap != null && !mIsFinish) {
            val options = MarkerOptions()
            options.position(fromLatLngBean(latLngBean))
            options.draggable(true)
            options.anchor(0.5f, 1f)

            val desHelper = BitmapDescriptorFactory.fromResource(res)
            options.icon(desHelper)
            if (mStarMarker != null) {
                if (mStarMarker != null) {
                    mStarMarker!!.remove()
                }
                mStarMarker?.isVisible = false
            }
            mStarMarker = mGoogleMap!!.addMarker(options)
        }
    }

    override fun addDynamicEndMark(latLngBean: LatLngBean, res: Int) {
        if (mGoogleMap != null && !mIsFinish) {
            val options = MarkerOptions()
            options.position(fromLatLngBean(latLngBean))
            options.draggable(true)
            options.anchor(0.5f, 1f)

            val desHelper = BitmapDescriptorFactory.fromResource(res)
            options.icon(desHelper)
            // Same replacement rule as the start marker, keeping at most one end marker.
            if (mEndMarker != null) {
                mEndMarker!!.remove()
                mEndMarker!!.isVisible = false
            }
            mEndMarker = mGoogleMap!!.addMarker(options)
        }
    }

    override val minZoomLevel: Int get() {
        // Reports 1 until the map is ready.
        return if (mGoogleMap != null) mGoogleMap!!.minZoomLevel.toInt() else 1
    }

    /**
     * This marker is not kept, so repeated calls stack markers until the map is cleared.
     */
    override fun addEndMarker(latLngBean: LatLngBean, res: Int) {
        mGoogleMap?.run {
            val options = MarkerOptions()
            options.position(fromLatLngBean(latLngBean))
            options.draggable(true)
            options.anchor(0.5f, 1f)
            val desHelper = BitmapDescriptorFactory.fromResource(res)
            options.icon(desHelper)
            addMarker(options)
        }

    }

    /**
     * Untracked like addEndMarker; markers accumulate until clearMarker or preDrawAllAndShot
     * clears the map.
     */
    override fun addMarker(latLngBean: LatLngBean, res: Int) {
        if(mGoogleMap==null) return
        val options = MarkerOptions()
        options.position(fromLatLngBean(latLngBean))
        options.draggable(true)
        options.anchor(0.5f, 1f)
        val desHelper = BitmapDescriptorFactory.fromResource(res)
        options.icon(desHelper)
        mGoogleMap!!.addMarker(options)
    }

    /**
     * True only when both the map and mCurrentLatLngBean exist and the camera target lies within
     * 0.1, in getDistance's units, of that position.
     */
    override val isCurrentCamera: Boolean get() {
        if (mCurrentLatLngBean != null && mGoogleMap != null) {
            val cameraPosition = mGoogleMap!!.cameraPosition
            val latLng = cameraPosition.target
            val latLngBean = LatLngBean(latLng.latitude, latLng.longitude)
            val distance = getDistance(latLngBean, mCurrentLatLngBean!!)
            return distance <= 0.1f
        } else {
            return false
        }
    }

    /**
     * Jumps without animation to the bean at the stored zoomLevel and records it as the current
     * position.
     */
    override fun animateCamera(latLngBean: LatLngBean) {
        mGoogleMap?.run {
            mCurrentLatLngBean = latLngBean
            moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    fromLatLngBean(latLngBean),
                    zoomLevel
                )
            )

            if (!isSetOnCameraChangeListener) {
                // On idle, keeps the zoom the user left so later moves reuse it, and restarts the
                // delayed mResumeCameraRun; removeCallbacks first means only the last idle within
                // RESUME_CAMERA fires.
                setOnCameraIdleListener {
                    zoomLevel = cameraPosition.zoom
                    handler.removeCallbacks(mResumeCameraRun)
                    handler.postDelayed(mResumeCameraRun, BaseMap.RESUME_CAMERA)
                }
                isSetOnCameraChangeListener = true
            }
        }

    }

    /**
     * Same jump as animateCamera, but it neither records the position nor installs the idle
     * listener.
     */
    override fun moveCamera(lastLatLng: LatLngBean) {
        if (mGoogleMap != null)
            mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(fromLatLngBean(lastLatLng), zoomLevel))
    }
}
