package ru.zentevia.presentation.fragment.blog;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Objects;

import ru.zentevia.MainActivity;

import unnamed.NoArgAction2;

/**
 * Obtains the host activity once, at construction, from the fragment supplied by fragmentProvider.
 */
public final class BlogPresenter {

    public final NoArgAction2 fragmentProvider;
    public final NoArgAction2 scopeProvider;
    public final NoArgAction2 callbackProvider;

    public final WeakReference<MainActivity> activityRef;

    public BlogPresenter(
            final NoArgAction2 scopeProvider,
            final NoArgAction2 fragmentProvider,
            final NoArgAction2 callbackProvider
    ) {
        this.scopeProvider = Objects.requireNonNull(scopeProvider);
        this.fragmentProvider = Objects.requireNonNull(fragmentProvider);
        this.callbackProvider = Objects.requireNonNull(callbackProvider);

        // The fragment must already be attached. A null activity throws here, and a host that is
        // not MainActivity fails the cast.
        final MainActivity activity = (MainActivity) Objects.requireNonNull(((Fragment) fragmentProvider.invoke()).getActivity());
        // Held weakly so the presenter does not keep the activity alive.
        this.activityRef = new WeakReference<>(activity);

    }
}
