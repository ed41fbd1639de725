/*
 * Single-argument callback bound to a collage search fragment, whose kind picks one of two
 * actions. Kind 0 takes a Bundle, may schedule a profile screen built from it, and then backs out
 * of the search screen. Any other kind takes a query string and applies it to the fragment. Both
 * branches return Unit.INSTANCE, so the callback fits Kotlin-style function slots.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment;
import ru.zentevia.presentation.fragment.main.FragmentLauncher;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

public final class CollageSearchCallback implements ValueFunction {
    public final int kind;
    public final CollageSearchFragment fragment;

    public CollageSearchCallback(CollageSearchFragment collageSearchFragment, int kind) {
        this.kind = kind;
        this.fragment = collageSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CollageSearchFragment collageSearchFragment = this.fragment;
        switch (i) {
            case 0:
                // Kind 0 expects a Bundle, and any other argument type fails with
                // ClassCastException.
                Bundle bundle = (Bundle) obj;
                MainActivity mainActivity = collageSearchFragment.mainActivity;
                if (mainActivity != null) {
                    ProfileFragment newInstance = ProfileFragment.newInstance(bundle);
                    // The profile is scheduled only while the activity is at least resumed.
                    // Otherwise it is dropped, but the back press below still runs.
                    if (mainActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        FragmentLauncher fragmentLauncher = mainActivity.fragmentLauncher;
                        if (fragmentLauncher != null) {
                            // The launch is posted 500 ms later on the launcher's handler, so it
                            // runs after the synchronous back press that follows.
                            fragmentLauncher.handler.postDelayed(new FragmentLaunchRunnable(fragmentLauncher, newInstance, 0), 500L);
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                }
                // Runs whether or not a profile was scheduled, so each kind-0 call on an attached
                // fragment closes the search screen.
                collageSearchFragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // The query is stored first, then shown in the search field if one exists, then
                // searched. All three use the same string.
                collageSearchFragment.query = str;
                TextView textView = collageSearchFragment.searchAutoComplete;
                if (textView != null) {
                    textView.setText(str);
                }
                collageSearchFragment.performSearch(str);
                return Unit.INSTANCE;
        }
    }
}
