/*
 * Holds one shared instance that turns an integer sport type into resources by adding the number
 * to a fixed name prefix. For example, type 3 becomes "str_sport_3" or "ic_sport_detail_3". If an
 * icon lookup throws, the app logo is returned instead. A name lookup with a non-positive id
 * returns "unkown".
 */
package com.renlaren.homemodule.home.sport

import appcontext.AppContextHolder
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.reslib.R

class SportTypeManager private constructor() {

    /**
     * INSTANCE is created when this holder object is first initialised, which happens when
     * instance is first read.
     */
    object SingleInstanceHolder {
        val INSTANCE = SportTypeManager()
    }

    companion object {
        val instance: SportTypeManager = SingleInstanceHolder.INSTANCE
    }

    private val PREFIX_SPORT_RESOURCE = "str_sport_"

    private val PREFIX_SPORT_DETAIL_ICON_RESOURCE = "ic_sport_detail_"

    fun getSportDetailIcon(type: Int): Int {
        return try {
            ResourceUtil.getMipmapResId(AppContextHolder.getInstance().application, PREFIX_SPORT_DETAIL_ICON_RESOURCE + type)
        } catch (e: Exception) {
            e.printStackTrace()
            R.mipmap.ic_app_logo
        }
    }

    fun getSportListIcon(type: Int): Int {
        return try {
            ResourceUtil.getMipmapResId(AppContextHolder.getInstance().application, PREFIX_SPORT_DETAIL_ICON_RESOURCE + type)
        } catch (e: Exception) {
            e.printStackTrace()
            R.mipmap.ic_app_logo
        }
    }

    fun getSportName(type: Int): String {
        val id = ResourceUtil.getStringResId(AppContextHolder.getInstance().application, PREFIX_SPORT_RESOURCE + type)
        // Any id of zero or below is treated as a missing string resource.
        return if (id > 0) {
            AppContextHolder.getInstance().application.getString(id)
        } else {
            "unkown"
        }
    }
}
