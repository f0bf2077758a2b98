package event;

/**
 * Posted with the scale connection: 0 disconnected, 1 connected, 2 bound (closes the add screens).
 */
public class DeviceConnectionBean {
    public final int status;

    public DeviceConnectionBean(int status) {
        this.status = status;
    }
}
