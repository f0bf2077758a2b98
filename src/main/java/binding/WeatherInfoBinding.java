/*
 * Keeps the weather info screen's root, add button, refresh image, city list and two text views as
 * final fields, all set in one constructor call.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.devicemodule.view.DeleteRecyclerView;

/**
 * Views of activity_weather_info.xml (WeatherInfoActivity.kt), looked up by its caller.
 */
public final class WeatherInfoBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final Button btnAddCity;
    public final ImageView ivRefresh;
    public final DeleteRecyclerView listCity;
    public final TextView tvCityCountLimit;
    public final TextView tvWeatherSyncTime;

    /**
     * tvCityCountLimit and tvWeatherSyncTime share a type, so the compiler does not check their
     * order; the other arguments have distinct types.
     */
    public WeatherInfoBinding(CoordinatorLayout root, Button btnAddCity, ImageView ivRefresh, DeleteRecyclerView listCity, TextView tvCityCountLimit, TextView tvWeatherSyncTime) {
        this.root = root;
        this.btnAddCity = btnAddCity;
        this.ivRefresh = ivRefresh;
        this.listCity = listCity;
        this.tvCityCountLimit = tvCityCountLimit;
        this.tvWeatherSyncTime = tvWeatherSyncTime;
    }

    @Override
    public View getRoot() {
        // View-typed; the root field holds the CoordinatorLayout.
        return root;
    }
}
