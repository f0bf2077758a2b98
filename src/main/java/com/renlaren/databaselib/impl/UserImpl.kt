/*
 * Stores login users through one lazily fetched greenDAO DAO: login stamps lastTime with the
 * current epoch milliseconds and saves the user, delUser keeps the row but flags it as logged out,
 * and getCurrentUser returns the user that is not logged out and has the largest last_time, so the
 * most recent login becomes current.
 */
package com.renlaren.databaselib.impl

import com.renlaren.databaselib.dao.UserDao.Properties.Is_logout
import com.renlaren.databaselib.dao.UserDao.Properties.UserId
import com.renlaren.databaselib.table.User

import database.DaoProvider

object UserImpl {


    private val dao by lazy {
        DaoProvider.getInstance().daoSession.userDao
    }



    fun login(user: User) {
        user.lastTime= System.currentTimeMillis().toString()
        saveUser(user)
    }

    fun delUser(user: User) {
        user.is_logout=true
        dao.insertOrReplace(user)
    }

    fun getUser(userId: String): User? {

        return dao.queryBuilder().where(UserId.eq(userId)).build().unique()
    }

    fun getCurrentUser(): User? {

        return dao.queryBuilder().where(
            Is_logout.eq(0)
        ).orderRaw("cast(last_time as long) DESC").limit(1).build().unique()
    }

    fun saveUser(user: User): Long {
        return dao.insertOrReplace(user)
    }
}
