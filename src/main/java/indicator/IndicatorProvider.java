/*
 * Pairs an indicator view with the IndicatorConfig that goes with it.
 */
package indicator;

import config.IndicatorConfig;

import android.view.View;

public interface IndicatorProvider {

    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();
}
