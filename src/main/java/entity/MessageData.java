package entity;

/**
 * A message of the user's inbox (t_data_message, MessageDataDao).
 */
public class MessageData {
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
}
