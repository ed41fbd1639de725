package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that also exposes its saved-state registry.
 */
public interface SavedStateOwner extends HasLifecycle {
    SavedStateRegistry getSavedStateRegistry();
}
