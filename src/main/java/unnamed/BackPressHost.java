/*
 * Lifecycle owner contract that also exposes an AndroidX back-press dispatcher.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressHost extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
