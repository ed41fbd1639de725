/*
 * Declares two calls: registering a result listener, and launching an activity with options and a
 * result consumer.
 */
package unnamed;

import android.app.Activity;

public interface ActivityNavigator {
    void onResult(ValueConsumer3 listener);

    void launch(Activity context, LaunchOptions options, ActivityConsumer onResult);
}
