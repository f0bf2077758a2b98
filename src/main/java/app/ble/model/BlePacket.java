package app.ble.model;

/**
 * The body of a message of the watch's transfer link: its command, the sub-command (the first
 * data byte), and the data.
 */
public class BlePacket {
    public int cmdType;
    public int subCmd;
    public byte[] data = new byte[0];

    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    public int getSubCmd() { return subCmd; }
    public void setSubCmd(int subCmd) { this.subCmd = subCmd; }
    public int getCmdType() { return cmdType; }
    public void setCmdType(int cmdType) { this.cmdType = cmdType; }
}
