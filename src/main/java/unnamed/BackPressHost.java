package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A lifecycle owner that also exposes the dispatcher for back press callbacks.
 */
public interface BackPressHost extends HasLifecycle {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
