/*
 * Holds what the blog screen's presenter needs: three suppliers for the fragment, its view binding
 * and the actions-footer presenter, plus a weak link to the hosting activity. The constructor
 * checks all three suppliers for null. It calls the fragment supplier once, right away, to capture
 * the activity.
 */
package ru.zentevia.presentation.fragment.blog;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.databinding.FragmentBlogBinding;
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter;

import kotlin.jvm.functions.Function0;

public final class BlogPresenter {

    public final Function0<Fragment> fragmentProvider;
    public final Function0<FragmentBlogBinding> bindingProvider;
    public final Function0<ActionsFooterPresenter> callbackProvider;

    public final WeakReference<MainActivity> activityRef;

    public BlogPresenter(
            final Function0<FragmentBlogBinding> bindingProvider,
            final Function0<Fragment> fragmentProvider,
            final Function0<ActionsFooterPresenter> callbackProvider
    ) {
        this.bindingProvider = Objects.requireNonNull(bindingProvider);
        this.fragmentProvider = Objects.requireNonNull(fragmentProvider);
        this.callbackProvider = Objects.requireNonNull(callbackProvider);

        // The fragment must already be attached to a MainActivity when this runs. A null activity
        // throws NullPointerException, and any other activity type throws ClassCastException.
        final MainActivity activity = (MainActivity) Objects.requireNonNull(fragmentProvider.invoke().getActivity());
        // The weak reference does not keep the activity alive, so readers must allow get() to
        // return null once the activity is gone.
        this.activityRef = new WeakReference<>(activity);

    }
}
