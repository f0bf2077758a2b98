package cn.galvilio.icdevicemanager.model.data;

/** Where the weight rests on a balance board, and when. */
public class ICCoordData {
    public long time;
    public int x;
    public int y;

    public void setTime(long time) { this.time = time; }
    public void setX(Integer x) { this.x = x; }
    public void setY(Integer y) { this.y = y; }
}
