/*
 * Holds one message for a user: its category, message type, read flag, creation time, ids, title,
 * content, handling status, a nickname and an avatar URL. Besides one getter and setter per field,
 * several aliases reach the same fields under other names: category for type, msgType and
 * messageType for subType, read for hasRead, handleStatus for status, avatar for avatarUrl, and
 * userId for user_id. A write through any of these names is seen through all of them.
 */
package entity;

import java.io.Serializable;

/**
 * A family message (greenDAO entity of MessageDataDao). type is the category, subType the message type, status the handling status.
 */
public class MessageData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long that may be null, separate from the int messageId; nothing here links the two.
     */
    public Long id;
    public String user_id;
    public int type;
    public int subType;
    public boolean hasRead;
    public long createTime;
    public int messageId;
    public String title;
    public String content;
    public int status;
    public String nickname;
    public String avatarUrl;

    public MessageData() {
    }

    /**
     * The arguments are positional, and type and subType are adjacent ints, so swapping them
     * compiles but exchanges the category and the message type.
     */
    public MessageData(Long id, String user_id, int type, int subType, boolean hasRead, long createTime, int messageId, String title, String content, int status, String nickname, String avatarUrl) {
        this.id = id;
        this.user_id = user_id;
        this.type = type;
        this.subType = subType;
        this.hasRead = hasRead;
        this.createTime = createTime;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.status = status;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return user_id;
    }

    public void setUserId(String userId) {
        this.user_id = userId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * isRead, getRead and isHasRead all return hasRead, and setRead and setHasRead both write it:
     * after setRead(true), isHasRead() returns true.
     */
    public boolean isRead() {
        return hasRead;
    }

    public boolean getRead() {
        return hasRead;
    }

    public void setRead(boolean read) {
        this.hasRead = read;
    }

    /**
     * An alias of type: setCategory(2) makes getType() return 2.
     */
    public int getCategory() {
        return type;
    }

    public void setCategory(int category) {
        this.type = category;
    }

    /**
     * getMsgType and getMessageType both read subType; only setMsgType and setSubType write it.
     */
    public int getMsgType() {
        return subType;
    }

    public void setMsgType(int msgType) {
        this.subType = msgType;
    }

    /**
     * A read-only alias with no setter, as are getHandleStatus and getAvatar. Writes go through
     * setSubType, setStatus and setAvatarUrl.
     */
    public int getMessageType() {
        return subType;
    }

    public int getHandleStatus() {
        return status;
    }

    public String getAvatar() {
        return avatarUrl;
    }

}
