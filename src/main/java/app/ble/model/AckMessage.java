package app.ble.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An acknowledgement on the watch's transfer link: which frames (by group and sequence) arrived,
 * as a bitmap per group, or a command's result text.
 */
public class AckMessage {
    public int type;
    public String group;
    public String seq;
    public ArrayList<String> acks = new ArrayList<>();
    public int command;
    public String resultStr = "";
    public int page;
    public String bitmap = "";
    public List<String> flagList = new ArrayList<>();

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public void setSeq(String seq) { this.seq = seq; }
    public ArrayList<String> getAcks() { return acks; }
    public void setAcks(ArrayList<String> acks) { this.acks = acks; }

    @Override
    public String toString() {
        return "AckMessage{type=" + type + ", group=" + group + ", seq=" + seq + ", acks=" + acks + "}";
    }
}
