package app.ble.model;

/**
 * The head of a message of the watch's transfer link: type bits, whether a CRC follows, whether
 * the message is split into frames (with the frame's index and the index of the last frame), and the message id.
 */
public class PacketHeader {
    public String type = "0000";
    public int hasCrc;
    public int split;
    public int msgId;
    /** Index of this frame in a split message (0 is the first, which carries the command). */
    public int seq;
    /** Index of the last frame of a split message. */
    public int total;

    public void setType(String type) { this.type = type; }
    public int getHasCrc() { return hasCrc; }
    public void setHasCrc(int hasCrc) { this.hasCrc = hasCrc; }
    public int isSplit() { return split; }
    public void setSplit(int split) { this.split = split; }
    public int getMsgId() { return msgId; }
    public void setMsgId(int msgId) { this.msgId = msgId; }
    public int getSeq() { return seq; }
    public void setSeq(int seq) { this.seq = seq; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
