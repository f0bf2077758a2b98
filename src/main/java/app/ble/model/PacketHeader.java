package app.ble.model;

/**
 * The head of a message of the watch's transfer link: type bits, whether a CRC follows, whether
 * the message is split into frames (with the frame's sequence number, its sub type and the
 * total), and the message id.
 */
public class PacketHeader {
    public String type = "0000";
    public int hasCrc;
    public int split;
    public int msgId;
    public int seq;
    public int subType;
    public int total;
    public int code;

    public void setType(String type) { this.type = type; }
    public int getHasCrc() { return hasCrc; }
    public void setHasCrc(int hasCrc) { this.hasCrc = hasCrc; }
    public int isSplit() { return split; }
    public void setSplit(int split) { this.split = split; }
    public int getMsgId() { return msgId; }
    public void setMsgId(int msgId) { this.msgId = msgId; }
    public void setSeq(int seq) { this.seq = seq; }
    public int getSubType() { return subType; }
    public void setSubType(int subType) { this.subType = subType; }
}
