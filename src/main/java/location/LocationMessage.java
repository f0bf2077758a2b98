package location;

/**
 * A location fix posted on the event bus by LocationService: coordinates, the GPS signal quality
 * and the fix time in seconds.
 */
public class LocationMessage {
    public double latitude;
    public double longitude;
    public int gpsSignal;
    public long time;
}
