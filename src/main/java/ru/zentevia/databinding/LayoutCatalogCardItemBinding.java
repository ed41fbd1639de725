/*
 * Binding for a FrameLayout-rooted item layout that wraps a CardView, an ImageView and a title
 * TextView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class LayoutCatalogCardItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * catalogSubsectionsCardTestView is typed ImageView. It and the other children are passed in,
     * while only the root is kept.
     */
    private LayoutCatalogCardItemBinding(FrameLayout rootView, CardView cardViewCatalogSubsectionsItem, ImageView catalogSubsectionsCardTestView, TextView catalogSubsectionsCardTitleTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
