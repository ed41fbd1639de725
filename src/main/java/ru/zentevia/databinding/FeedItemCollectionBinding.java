/*
 * Wraps a LinearLayout as a ViewBinding root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final
class FeedItemCollectionBinding implements ViewBinding {

    public final LinearLayout root;

    private FeedItemCollectionBinding(LinearLayout root, ImageView squareFeedItemCollection) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns the same LinearLayout on every call, typed as View, since root is final and set
        // once.
        return root;
    }

}
