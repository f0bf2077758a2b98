// Stand-in for the sensor-game host SDK (not served by any registry): the banner list answer.
package gamecallback;

import com.brinotor.smlibrary.entity.SMGameListBannerParent;

import java.util.List;

public interface GameBannerCallback {
    void onError(String error);

    void onSuccessFul(List<SMGameListBannerParent> list);
}
