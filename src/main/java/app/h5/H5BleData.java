package app.h5;

/**
 * H5通信BLEDATA
 */
public final class H5BleData {

    /**
     * Has no fields. Nothing is set when an instance is created.
     */
    public H5BleData() {

    }

    @Override
    public String toString() {
        // Always returns this fixed text, whatever the instance.
        return "H5BleData{cmdType='null', dataType='null', content='null'}";
    }
}
