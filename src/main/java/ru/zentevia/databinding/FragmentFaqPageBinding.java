/*
 * Inflates the FAQ page layout and exposes a title text, a progress bar and a no-connection
 * holder. inflate looks up the title first, then the two views it shares by id with the FAQ list
 * layout. A null result breaks out of the block with id naming the missing view, which is then
 * reported by resource name.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.presentation.view.NoConnectionHolder;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentFaqPageBinding implements ViewBinding {
    public final ProgressBar progressBar;

    public final FrameLayout rootLayout;

    public final TextView titleText;

    public final NoConnectionHolder noConnectionView;

    /**
     * Parameters follow the lookup order in inflate, not the field order. The title arrives as
     * titleView and is stored as titleText.
     */
    private FragmentFaqPageBinding(FrameLayout rootView, TextView titleView,
            ProgressBar progressBar, NoConnectionHolder noConnectionView) {
        this.rootLayout = rootView;
        this.titleText = titleView;
        this.progressBar = progressBar;
        this.noConnectionView = noConnectionView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentFaqPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131558621, parent, false);
        int id;
        missingId: {
            id = 2131363054;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363291;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131363476;
            NoConnectionHolder noConnectionView = (NoConnectionHolder) ViewBindings.findChildViewById(rootView, id);
            if (noConnectionView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all three children were found, so a wrong
            // root type fails here rather than through the missing-view report.
            return new FragmentFaqPageBinding((FrameLayout) rootView, titleView,
                    progressBar, noConnectionView);
        }
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
