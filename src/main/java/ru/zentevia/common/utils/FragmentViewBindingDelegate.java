/*
 * Stores a binding factory and registers as a lifecycle observer, but every lifecycle callback has
 * an empty body. So nothing in this class calls the factory or reacts to lifecycle changes.
 */
package ru.zentevia.common.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.viewbinding.ViewBinding;
import unnamed.ValueFunction;

public final class FragmentViewBindingDelegate<T extends ViewBinding> implements DefaultLifecycleObserver {
    /**
     * Set once in the constructor; it is public, so other code can read it.
     */
    public final ValueFunction viewBindingFactory;

    public FragmentViewBindingDelegate(ValueFunction viewBindingFactory) {
        this.viewBindingFactory = viewBindingFactory;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
