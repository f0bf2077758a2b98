/*
 * Gson type token used when refreshUnit parses stored unit JSON.
 */
package com.renlaren.baseframe.service;

import com.renlaren.baseframe.bean.UserUnitBean;
import com.google.gson.reflect.TypeToken;

public final class UserUnitTypeToken extends TypeToken<UserUnitBean> {
}
