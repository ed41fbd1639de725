/*
 * Represents a FrameLayout as the root of a ViewBinding. The private constructor takes that root
 * first and then the layout's child views, and it keeps the root in a public final field that
 * getRoot reads.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.AdultBlurView;

import androidx.viewbinding.ViewBinding;

public final
class FavoriteCollectionItemLayoutBinding implements ViewBinding {

    /**
     * Readable directly as a FrameLayout; getRoot returns the same object typed as View.
     */
    public final FrameLayout root;

    private FavoriteCollectionItemLayoutBinding(FrameLayout root, AdultBlurView blurCollectionImage, TextView catalogItem6, GridView collectionsList, FrameLayout collectionsListContainer, RelativeLayout collectionsListInnerContainer, TextView colorNonexistent2, LinearLayout colorRightImagesLayout, LinearLayout colorTopImagesLayout, LinearLayout colorTopTextLayout, TextView commonturQuerySpinnerText, ImageView commonturQuerySpinnerTextIcon, TextView labelCurrency2, FrameLayout parentContainer, FrameLayout square1) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
