/*
 * A view binding for a progress panel whose root is itself an LmProgressViewLayout. bind finds the
 * child progress view by R.id.progress, reports an error if it is missing, and otherwise wraps the
 * root. rootView and progressLayout hold the same object.
 */
package ru.zentevia.core.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.common.R;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class ProgressPanelLayoutBinding implements ViewBinding {

    public final LmProgressViewLayout rootView;

    public final LmProgressViewLayout progressLayout;

    private ProgressPanelLayoutBinding(
        LmProgressViewLayout rootView,
        LmProgressView progress,
        LmProgressViewLayout progressLayout) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ProgressPanelLayoutBinding bind(View rootView) {

        int id = R.id.progress;
        LmProgressView progress = (LmProgressView) ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            // A missing child is reported through ViewAnimationHelpers.throwNullPointer with the
            // id's resource name, which has the package:id/progress form.
            ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // The root is cast here and again below. A root of any other view type fails with
        // ClassCastException.
        LmProgressViewLayout progressLayout = (LmProgressViewLayout) rootView;

        return new ProgressPanelLayoutBinding((LmProgressViewLayout) rootView, progress, progressLayout);
    }

}
