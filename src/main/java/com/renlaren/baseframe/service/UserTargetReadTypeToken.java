/*
 * Gson type token used when refreshTarget parses stored goal JSON.
 */
package com.renlaren.baseframe.service;

import com.renlaren.baseframe.bean.UserTargetBean;
import com.google.gson.reflect.TypeToken;

public final class UserTargetReadTypeToken extends TypeToken<UserTargetBean> {
}
