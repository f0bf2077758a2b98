// Stand-in for the sensor-game host SDK (not served by any registry; a game host is not rebuilt):
// the host's settings, kept as given.
package gamesdk;

public class GameConfig {
    public boolean landscape;

    public GameConfig() {
    }
}
