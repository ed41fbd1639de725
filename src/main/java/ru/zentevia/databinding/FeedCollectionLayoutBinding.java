/*
 * Exposes a RelativeLayout through ViewBinding as the root view, keeping the root handed to its
 * private constructor for the binding's lifetime.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class FeedCollectionLayoutBinding implements ViewBinding {

    public final RelativeLayout root;

    private FeedCollectionLayoutBinding(RelativeLayout root, TextView catalogSpinnerText, GridView feedCollectionList, LinearLayout feedCollectionListContainer, RelativeLayout feedCollectionListInnerContainer, TextView feedCollectionMiddle2, LinearLayout feedCollectionTopTag, LinearLayout feedContainer1, LinearLayout feedContainer3, TextView feedTopSubTypeText, ImageView feedTopTypeIcon, TextView feedTopTypeText, ImageButton simpleBtn1) {
        // Stored as given; a null root is not rejected, and it would be what both getRoot and the
        // root field return.
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
