/*
 * A single, eagerly created instance holds one route service per module. Each service is built
 * once and shared by every caller through getInstance.
 */
package navigation;

import com.renlaren.baseframe.route.api.DeviceRouteApi;
import com.renlaren.baseframe.route.api.HomeRouteApi;
import com.renlaren.baseframe.route.api.PersonalRouteApi;
import com.renlaren.baseframe.route.service.DeviceRouteService;
import com.renlaren.baseframe.route.service.HomeRouteService;
import com.renlaren.baseframe.route.service.PersonalRouteService;

/**
 * Opens screens of the other modules through their route services: device, home and personal.
 */
public final class AppNavigator {
    private static final AppNavigator INSTANCE = new AppNavigator();

    /**
     * The fields are typed by the API interfaces, so callers depend only on those interfaces and
     * not on the service classes behind them.
     */
    public final DeviceRouteApi deviceRouteApi = new DeviceRouteService();
    public final HomeRouteApi homeRouteApi = new HomeRouteService();
    public final PersonalRouteApi personalRouteApi = new PersonalRouteService();

    private AppNavigator() {
    }

    public static AppNavigator getInstance() {
        return INSTANCE;
    }
}
