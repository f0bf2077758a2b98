// Stand-in for the sensor-game host SDK (not served by any registry; a game host is not rebuilt):
// what a running game asks of the app.
package gamecallback;

public interface GameCallback {
    void closeGSensor(int sensorType);

    void closeGame();

    void jsVirtualKeys(int sensorType);

    void openGSensor(int sensorType);
}
