package ru.zentevia.common.utils;

import unnamed.HasLifecycle;
import unnamed.LifecycleCallbacks;
import unnamed.RootViewHolder;
import unnamed.ValueFunction;

/**
 * Every lifecycle callback is final, so subclasses cannot add their own handling, and each one
 * does nothing here.
 */
public final class FragmentViewBindingDelegate<T extends RootViewHolder> implements LifecycleCallbacks {
    public final ValueFunction viewBindingFactory;

    /**
     * The factory is stored exactly as given; null is not rejected.
     */
    public FragmentViewBindingDelegate(ValueFunction viewBindingFactory) {
        this.viewBindingFactory = viewBindingFactory;
    }

    @Override
    public final void onCreate(HasLifecycle owner) {
    }

    @Override
    public final void onResume(HasLifecycle owner) {
    }

    @Override
    public final void onPause(HasLifecycle owner) {
    }

    @Override
    public final void onDestroy(HasLifecycle owner) {
    }

    @Override
    public final void onStart(HasLifecycle owner) {
    }

    @Override
    public final void onStop(HasLifecycle owner) {
    }
}
