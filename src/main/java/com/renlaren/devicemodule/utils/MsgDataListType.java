/*
 * A Gson TypeToken that captures List<MsgDataModel>, so JSON arrays parse into that generic list
 * type.
 */
package com.renlaren.devicemodule.utils;

import com.renlaren.devicemodule.bean.MsgDataModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MsgDataListType extends TypeToken<List<MsgDataModel>> {
}
