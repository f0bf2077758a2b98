// Stand-in for the sensor-game host SDK (not served by any registry). The host (a WebView game
// engine and the vendor's game server) is not rebuilt: the catalogue is empty, a game start only
// records the player, and no game page opens. The settings the app makes are kept as given.
package gamesdk;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.entity.SMGameListBannerParent;
import com.brinotor.smlibrary.entity.SMGameListParent;

import java.util.ArrayList;
import java.util.List;

import gamecallback.GameBannerCallback;
import gamecallback.GameCallback;
import gamecallback.GameTypeCallback;

public class GameSdk {
    /** The player the host knows. */
    public static class UserInfo {
        public final String thirdPartUid;
        public final String thirdPartNickname;
        public final String thirdPartHeadImage;

        public UserInfo(String thirdPartUid, String thirdPartNickname, String thirdPartHeadImage) {
            this.thirdPartUid = thirdPartUid;
            this.thirdPartNickname = thirdPartNickname;
            this.thirdPartHeadImage = thirdPartHeadImage;
        }
    }

    public static final class Holder {
        public static final GameSdk instance = new GameSdk();

        private Holder() {
        }
    }

    public static String encodedKey;
    public static String appName;
    public static String lang = "en";
    public static String thirdPartUid;
    public static String thirdPartNickname;
    public static String thirdPartHeadImage;
    public static boolean userChanged;
    public static boolean gameLaunching;
    public static boolean showDebugText;
    public static final List<GameConfig> configs = new ArrayList<>();
    private static UserInfo userInfo;

    public GameCallback callback;
    /** The running game's page; there is none without the host. */
    public WebView webView;
    public TextView debugText;

    public void setConfig(GameConfig config) {
        configs.clear();
        configs.add(config);
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /** Registers the current player with the host; the game itself does not open. */
    public void startGame(SMGameInfo gameInfo, Activity activity, Object extra) {
        userInfo = new UserInfo(thirdPartUid, thirdPartNickname, thirdPartHeadImage);
        userChanged = false;
        gameLaunching = false;
    }

    /** Opens a game for the known player; without the host nothing opens. */
    public static void openGame(Activity activity, SMGameInfo gameInfo) {
        gameLaunching = false;
    }

    /** The host's banners: none without the game server. */
    public void getGameBannerList(GameBannerCallback callback) {
        callback.onSuccessFul(new ArrayList<SMGameListBannerParent>());
    }

    /** The host's categories: none without the game server. */
    public void getTypeGameList(GameTypeCallback callback) {
        callback.onSuccessFul(new ArrayList<SMGameListParent>());
    }
}
