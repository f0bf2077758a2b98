/*
 * Manages weight-profile rows grouped under a login user through Parent_id, all through one lazily
 * fetched greenDAO DAO. Queries return either every row under a parent, optionally filtered by
 * name, or a single row chosen by creation time, using limit(1) so unique() meets at most one
 * result.
 */
package com.renlaren.databaselib.impl

import com.renlaren.databaselib.dao.WeightUserDao.Properties.CreateTime
import com.renlaren.databaselib.dao.WeightUserDao.Properties.Id
import com.renlaren.databaselib.dao.WeightUserDao.Properties.Name
import com.renlaren.databaselib.dao.WeightUserDao.Properties.Parent_id
import com.renlaren.databaselib.dao.WeightUserDao.Properties.User_id
import com.renlaren.databaselib.table.WeightUser

import database.DaoProvider

object WeightUserImpl {


    private val dao by lazy {
        DaoProvider.getInstance().daoSession.weightUserDao
    }

    fun delAllUser(){
        // Removes every row in the table, not only those under one parent.
        dao.deleteAll()
    }

    fun delUser(user: WeightUser){
        dao.delete(user)
    }

    fun getUser(userId: String): WeightUser? {
        // unique() expects at most one row per user_id.
        return dao
            .queryBuilder()
            .where(
                User_id.eq(userId)
            )
            .build()
            .unique()
    }

    fun getWeightUsersByLoginUserId(loginUserId: String): List<WeightUser>? {
        return dao.queryBuilder().where(
            Parent_id.eq(loginUserId)
        ).build().list()
    }

    /**
     * Returns the earliest-created row under parentId, with Id breaking ties between equal
     * CreateTime values.
     */
    fun getHostUserByName(name:String,parentId:String): WeightUser? =
        dao.queryBuilder()
            .where(
                Parent_id.eq(parentId)
            )
            .orderAsc(CreateTime,Id)
            .limit(1)
            .unique()

    /**
     * 查询登录用户下名字不为userName的用户
     */
    fun getUsersByLoginUserIdNoHasSelf(loginUserId: String, userName: String): List<WeightUser>? {
        // Name.notEq drops every row whose name equals userName, so all profiles with that name
        // are left out.
        return dao.queryBuilder().where(
            Parent_id.eq(loginUserId)
            , Name.notEq(userName)
        ).build().list()
    }

   /**
    * The earliest-created row under the parent with exactly this name.
    */
   fun getWeightUsersByLoginMainUser(loginUserId: String,userName: String): WeightUser? {
       return dao.queryBuilder()
           .where(
               Parent_id.eq(loginUserId),
               Name.eq(userName)
           )
           .orderAsc(CreateTime)
           .limit(1)
           .unique()
   }

    /**
     * Same as the two-argument overload but also requires user_id to match.
     */
    fun getWeightUsersByLoginMainUser(loginUserId: String,userId:String,userName: String): WeightUser? {
        return dao.queryBuilder()
            .where(
                Parent_id.eq(loginUserId),
                User_id.eq(userId),
                Name.eq(userName)
            )
            .orderAsc(CreateTime)
            .limit(1)
            .unique()
    }


    /**
     * Writes the whole list in one transaction, replacing rows whose key already exists.
     */
    fun saveUsers(user: List<WeightUser>) {
        dao.insertOrReplaceInTx(user)
    }


    fun saveUser(user: WeightUser): Long {
        return dao.insertOrReplace(user)
    }

    /**
     * Sorts descending, so this returns the most recently created row under the parent, the
     * opposite end from getHostUserByName.
     */
    fun getWeightUsersByLoginMainUserId(loginUserId: String): WeightUser? {
        return dao.queryBuilder()
            .where(
                Parent_id.eq(loginUserId)
            )
            .orderDesc(CreateTime)
            .limit(1)
            .unique()
    }


}
