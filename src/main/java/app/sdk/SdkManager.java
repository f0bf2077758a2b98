/*
 * Holds one lazily created shared instance that initialises a single vendor SDK chosen by an
 * integer code and keeps it in the matching field. Fields for SDKs that have not been initialised
 * stay null.
 */
package app.sdk;

import com.renlaren.baseframe.BaseApplication;
import com.renlaren.iotlib.sdk.CreekSdk;
import com.renlaren.iotlib.sdk.FCFitCloudSdk;
import com.renlaren.iotlib.sdk.ICScaleSdk;
import com.renlaren.iotlib.sync.EphemerisSyncService;

/**
 * sdk管理类
 */
public final class SdkManager {
    public  static SdkManager                                         instance;
    public         FCFitCloudSdk                                      fitCloudSdk;
    public         ICScaleSdk                                         scaleSdk;
    public         CreekSdk                                           creekSdk;

    public static SdkManager getInstance() {
        // The null check runs inside the class lock on every call, so concurrent first calls
        // create only one instance.
        synchronized (SdkManager.class) {
            if (null == SdkManager.instance) {
                instance = new SdkManager();
            }
        }
        return instance;
    }

    /**
     * 初始化各个产品sdk
     */
    public void initSdk3(BaseApplication context, int sdkType) {

        /**
         * fitCloudSdk
         */
        if (sdkType == 0) {
            // Codes 0, 1 and 2 select FitCloud, ICScale and Creek; any other value initialises
            // nothing and leaves the fields unchanged.
            FCFitCloudSdk.Companion sInstance = FCFitCloudSdk.Companion;
            fitCloudSdk = sInstance.getSInstance();
            fitCloudSdk.initSdk(context);
        }
        /**
         * ICScaleSdk
         */
        if (sdkType == 1) {
            ICScaleSdk.Companion sInstance = ICScaleSdk.Companion;
            scaleSdk = sInstance.getSInstance();
            scaleSdk.initSdk(context);
        }
        /**
         * CreekSdk
         */
        if (sdkType == 2) {
            CreekSdk.Companion sInstance = CreekSdk.Companion;
            creekSdk = sInstance.getSInstance();
            creekSdk.initSdk(context);
            // Only the Creek path also starts the ephemeris location sync, after its SDK has been
            // initialised.
            EphemerisSyncService.getInstance().startLocationSync();
        }

    }
}
