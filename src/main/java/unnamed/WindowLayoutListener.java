/*
 * Callback contract receiving an Activity together with an androidx.window WindowLayoutInfo.
 */
package unnamed;

import android.app.Activity;

import androidx.window.layout.WindowLayoutInfo;

public interface WindowLayoutListener {
    void onLayoutChanged(Activity activity, WindowLayoutInfo windowLayoutInfo);
}
