/*
 * Stores and looks up FamilyUser rows, each tied to a login user through Parent_id. The list
 * queries differ in whether they require PermissionType 0 and whether they exclude the row whose
 * FamilyUserId equals the login user id, which is that user's own entry. Saves go through
 * insertOrReplace, so a row with an existing key is replaced rather than duplicated.
 */
package com.renlaren.databaselib.impl

import com.renlaren.databaselib.dao.FamilyUserDao
import com.renlaren.databaselib.table.FamilyUser
import database.DaoProvider

object FamilyUserImpl{

    private val dao by lazy { DaoProvider.getInstance().daoSession.familyUserDao }

    /**
     * 保存用户
     */
    fun saveUser(user: FamilyUser) :Long{
        return dao.insertOrReplace(user)
    }

    fun saveUsers(user: List<FamilyUser>){
        // Writes the whole list in a single transaction.
        return dao.insertOrReplaceInTx(user)
    }

    /**
     * 根据登录用户ID获取用户列表
     */
    fun getUsersByLoginUserId(loginUserId: String):List<FamilyUser>? {
        return dao.queryBuilder()
            .where(FamilyUserDao.Properties.Parent_id.eq(loginUserId))
            .build().list()
    }

    /**
     * 根据登录用户ID获取用户列表
     */
    fun getCreateUsersByLoginUserId(loginUserId: String): List<FamilyUser>? {
        // Matches only PermissionType 0 and leaves out the login user's own row;
        // getCreateUsersByLoginUserIdHasSelf is the same query with that row kept.
        return dao.queryBuilder()
            .where(
                FamilyUserDao.Properties.Parent_id.eq(loginUserId),
                FamilyUserDao.Properties.PermissionType.eq(0),
                FamilyUserDao.Properties.FamilyUserId.notEq(loginUserId)
            )
            .build().list()
    }

    /**
     * 根据登录用户ID获取用户列表
     */
    fun getCreateUsersByLoginUserIdHasSelf(loginUserId: String): List<FamilyUser>? {
        return dao.queryBuilder()
            .where(
                FamilyUserDao.Properties.Parent_id.eq(loginUserId),
                FamilyUserDao.Properties.PermissionType.eq(0),
            )
            .build().list()
    }

    /**
     * 根据登录用户ID获取用户列表（不包括自己）
     */
    fun getUsersByLoginUserIdNoHasSelf(loginUserId: String):List<FamilyUser>? {
        return dao.queryBuilder()
            .where(
                FamilyUserDao.Properties.Parent_id.eq(loginUserId),
                FamilyUserDao.Properties.FamilyUserId.notEq(loginUserId)
            )
            .orderRaw("cast(create_time as long)")
            .build().list()
    }

    /**
     * 根据用户ID获取用户(FamilyUser)
     */
    fun getUser(userId: String): FamilyUser? {
        // There is no limit here, so the single result depends on FamilyUserId appearing on only
        // one row.
        return dao.queryBuilder()
            .where(
                FamilyUserDao.Properties.FamilyUserId.eq(userId)
            )
            .build()
            .unique()
    }

    /**
     * 获取登录用户下最新创建的用户
     */
    fun getUsersByLoginMainUserId(loginUserId: String): FamilyUser? {
        // Sorts on the CreateTime property directly, without a numeric cast, and takes the highest
        // value.
        return dao.queryBuilder()
            .where(FamilyUserDao.Properties.Parent_id.eq(loginUserId))
            .orderDesc(FamilyUserDao.Properties.CreateTime)
            .limit(1)
            .unique()
    }

    /**
     * 根据名称和父用户id来获取user
     */
    fun getHostUserByName(name: String, parentId : String): FamilyUser? {
        // Name and parent must both match; like getUser, it expects at most one such row.
        return dao.queryBuilder()
            .where(FamilyUserDao.Properties.Name.eq(name),FamilyUserDao.Properties.Parent_id.eq(parentId))
            .build().unique()
    }

    /**
     * 删除所有用户
     */
    fun delAllUser() {
        // Clears the table for every login user, not just one.
        dao.deleteAll()
    }

    /**
     * 删除用户
     */
    fun delUser(user: FamilyUser) {
        dao.delete(user)
    }
}
