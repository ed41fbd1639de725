/*
 * Contract for code that needs a ComponentActivity handed to it through attach.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityInitializer {
    void attach(ComponentActivity componentActivity);
}
