// Stand-in for the sensor-game host SDK (not served by any registry): the category list answer.
package gamecallback;

import com.brinotor.smlibrary.entity.SMGameListParent;

import java.util.List;

public interface GameTypeCallback {
    void onSuccessFul(List<SMGameListParent> list);

    void onError(String error);
}
