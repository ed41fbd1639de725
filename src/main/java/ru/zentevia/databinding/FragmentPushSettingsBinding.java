/*
 * Inflates a FrameLayout-rooted screen and finds its error view, two progress views and a
 * RecyclerView by resource id, then exposes them as final fields. The lookups are nested, each
 * under the previous null check, so the first view not found ends the chain. The id variable
 * always holds the id being tried, which lets the failure path name exactly that view.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.presentation.view.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPushSettingsBinding implements ViewBinding {
    /**
     * The inflated layout's top-level view, which getRoot returns; inflate casts it to
     * FrameLayout, so a layout with another root type fails with ClassCastException.
     */
    public final FrameLayout rootView;

    public final ErrorView errorView;

    public final LmProgressView lmProgressViewLayoutPb;

    public final RecyclerView recyclerView;

    private FragmentPushSettingsBinding(FrameLayout rootView, ErrorView errorView,
            LmProgressViewLayout lmProgressViewLayout,
            LmProgressView lmProgressViewLayoutPb, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.lmProgressViewLayoutPb = lmProgressViewLayoutPb;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentPushSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToParent set to false, parent only supplies layout params, and the caller
        // must add the returned root itself, for example by returning it from onCreateView.
        View rootView = inflater.inflate(2131558665, parent, false);
        int id;
        id = 2131362792;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, 2131362792);
        if (errorView != null) {
            id = 2131363715;
            LmProgressViewLayout lmProgressViewLayout = (LmProgressViewLayout) ViewBindings.findChildViewById(rootView, 2131363715);
            if (lmProgressViewLayout != null) {
                id = 2131363721;
                LmProgressView lmProgressViewLayoutPb = (LmProgressView) ViewBindings.findChildViewById(rootView, 2131363721);
                if (lmProgressViewLayoutPb != null) {
                    id = 2131363826;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363826);
                    if (recyclerView != null) {
                        return new FragmentPushSettingsBinding((FrameLayout) rootView, errorView, lmProgressViewLayout, lmProgressViewLayoutPb, recyclerView);
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still names the view that failed, so the
        // message reads like "Missing required view with ID: <package>:id/<entry>".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
