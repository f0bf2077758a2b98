/*
 * A Gson TypeToken that captures List<NotificationInfo>, so the asset's JSON array parses into a
 * typed list.
 */
package com.renlaren.devicemodule.utils;

import com.renlaren.devicemodule.bean.NotificationInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NotificationInfoListType extends TypeToken<List<NotificationInfo>> {
}
