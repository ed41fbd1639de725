/*
 * Presents a RelativeLayout as a ViewBinding root. Its constructor takes the root and then the
 * layout's child views, among them an AdultBlurView, and it stores the root for getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.AdultBlurView;

import androidx.viewbinding.ViewBinding;

public final
class FeedItemLayoutBinding implements ViewBinding {

    /**
     * Final and public; this is the only field the class declares.
     */
    public final RelativeLayout root;

    private FeedItemLayoutBinding(RelativeLayout root, AdultBlurView blurDefaultImage, ImageView brokenImg2, Button btnShowAll, RelativeLayout collectionGridviewContainer, TextView colorNonexistent, FrameLayout feedItemImage, RelativeLayout feedItemsList, RelativeLayout feedItemsListInnerContainer, LinearLayout feedList5WorksLess, TextView labelHandinessValue, ImageView labelHandinessValueIcon, TextView labelHandinessValueLeft, ImageView discountIcon, TextView percentDiscountTxt) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
