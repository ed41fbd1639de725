/*
 * Binding for the photo viewer screen that stores only its RelativeLayout root. The toolbar and
 * recycler view passed to the private constructor are not kept.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPhotoViewerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    private ActivityPhotoViewerBinding(
            RelativeLayout rootView,
            Toolbar toolbar,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
