/*
 * Lets callers obtain the object's androidx Lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface HasLifecycle {
    Lifecycle getLifecycle();
}
