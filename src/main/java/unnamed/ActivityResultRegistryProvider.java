/*
 * Declares one mapping from any object to an ActivityResultRegistry.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryProvider {
    ActivityResultRegistry apply(Object object);
}
