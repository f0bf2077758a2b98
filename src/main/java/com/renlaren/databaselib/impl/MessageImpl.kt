/*
 * Reads and writes message records through a greenDAO session taken lazily from DaoProvider.
 * Single-record lookups filter by message id, or by user and type, and return the newest match by
 * CreateTime. saveData uses the message-id lookup to decide between insert and update, so a saved
 * message reuses the row id of its stored copy.
 */
package com.renlaren.databaselib.impl

import com.renlaren.databaselib.dao.MessageDataDao
import entity.MessageData
import database.DaoProvider

object MessageImpl {
  /**
   * Fetched from the shared session on first use, so no database work happens until a method here
   * is called.
   */
  private val dao: MessageDataDao by lazy {
    val daoProvider = DaoProvider.getInstance().getDaoSession()
    daoProvider.messageDataDao
  }

  /**
   * 删除
   */
  fun delData(messageData: MessageData) {
    dao.delete(messageData)
  }

  fun delDatas(messageData: List<MessageData>) {
    dao.deleteInTx(messageData)
  }

  /**
   * 查找消息
   */
  fun getMessageByMessageId(messageId: Int): MessageData? {
    // limit(1) keeps unique() to one row even when several records share a message id; the one
    // with the latest CreateTime wins.
    return dao.queryBuilder().where(MessageDataDao.Properties.MessageId.eq(messageId))
        .orderDesc(MessageDataDao.Properties.CreateTime).limit(1).build()
        .unique()
  }

  /**
   * 查找消息
   */
  fun getMessageByType(userId: String, type: Int): MessageData? {
    return dao.queryBuilder()
        .where(MessageDataDao.Properties.User_id.eq(userId), MessageDataDao.Properties.Type.eq(type))
        .orderDesc(MessageDataDao.Properties.CreateTime)
        .limit(1)
        .build()
        .unique()
  }

  fun getMessageListByType(userId: String, type: Int): List<MessageData> {
    // Unlike the single lookups, this returns every matching row, newest first, or an empty list.
    return dao.queryBuilder()
        .where(MessageDataDao.Properties.User_id.eq(userId), MessageDataDao.Properties.Type.eq(type))
        .orderDesc(MessageDataDao.Properties.CreateTime)
        .build()
        .list() ?: emptyList()
  }

  /**
   * 获取未读消息数量
   */
  fun getUnReadMessageCount(userId: String): Long {
    return dao.queryBuilder()
        .where(MessageDataDao.Properties.User_id.eq(userId), MessageDataDao.Properties.HasRead.eq(false))
        .count()
  }

  fun getUnReadMessageListByType(userId: String, type: Int): List<MessageData> {
    return dao.queryBuilder()
        .where(MessageDataDao.Properties.User_id.eq(userId), MessageDataDao.Properties.Type.eq(type), MessageDataDao.Properties.HasRead.eq(false))
        .orderDesc(MessageDataDao.Properties.CreateTime)
        .build()
        .list() ?: emptyList()
  }

  /**
   * 保存数据
   */
  fun saveData(messageData: MessageData): Long {
    // Copying the found row's id onto the incoming object makes the update hit that row; a stored
    // row with id 7 and the same message id gets overwritten rather than duplicated.
    val data = getMessageByMessageId(messageData.messageId)
    if (data == null) {
      dao.insert(messageData)
    } else {
      messageData.id = data.id
      dao.update(messageData)
    }
    return dao.insertOrReplace(messageData)
  }

  fun saveDatas(messageDatas: List<MessageData>) {
    for (message in messageDatas) {
      saveData(message)
    }
  }
}
