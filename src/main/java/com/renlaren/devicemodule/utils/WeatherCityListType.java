/*
 * Gson type token for a list of WeatherCityBean, used to parse the saved cities.
 */
package com.renlaren.devicemodule.utils;

import com.renlaren.devicemodule.bean.WeatherCityBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WeatherCityListType extends TypeToken<List<WeatherCityBean>> {
}
