/*
 * Back-stack listener that, on each back-stack change, asks the FragmentLauncher for its current
 * fragment and passes it to the FragmentChangeCallback; fragment add and remove events do nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.zentevia.presentation.fragment.main.FragmentLauncher;

public final class BackStackChangeListener implements BackStackListener {
    public final FragmentChangeCallback callback;
    public final FragmentLauncher launcher;

    public BackStackChangeListener(FragmentLauncher fragmentLauncher, FragmentChangeCallback fragmentChangeCallback) {
        this.launcher = fragmentLauncher;
        this.callback = fragmentChangeCallback;
    }

    @Override
    public final void onFragmentAdded(Fragment fragment, boolean z) {
    }

    @Override
    public final void onFragmentRemoved(Fragment fragment, boolean z) {
    }

    @Override
    public final void onBackStackChanged() {
        // Both fields are read before locking; the monitor is the launcher's own lock field, so it
        // is shared with any other code that synchronizes on it.
        FragmentLauncher fragmentLauncher = this.launcher;
        FragmentChangeCallback callback = this.callback;
        // Lookup and notification both run under the launcher's lock, so the callback must not
        // wait on that lock. 
        synchronized (fragmentLauncher.lock) {
            ToolbarHost currentFragment = fragmentLauncher.findCurrentFragment();
            callback.onFragmentChanged(currentFragment);
        }
    }
}
