/*
 * Gson type token for reading JSON into a nullable list of FamilyShareDataServerBean.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.net.bean.FamilyShareDataServerBean
import com.google.gson.reflect.TypeToken

class BindUsersTypeToken : TypeToken<List<FamilyShareDataServerBean>?>()
