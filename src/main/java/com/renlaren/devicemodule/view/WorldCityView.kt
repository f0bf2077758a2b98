/*
 * View contract receiving city search results, where the list may be null.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.WorldCityBean

interface WorldCityView :  BaseView{
    fun onSearchCity(cities: List<WorldCityBean>?)
}
