/*
 * Lifecycle owner that also exposes the AndroidX saved-state registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
