package app.h5;

/**
 * H5通信BLEDATA: a message the map page sends to the watch ("TO BLE"), content as hex.
 */
public final class H5BleData {
    public String cmdType;
    public String dataType;
    public String content;

    @Override
    public String toString() {
        return "H5BleData{cmdType='" + cmdType + "', dataType='" + dataType + "', content='" + content + "'}";
    }
}
