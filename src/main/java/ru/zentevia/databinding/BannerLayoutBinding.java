/*
 * Binding for the banner layout that stores only its LinearLayout root. The banner container,
 * image, close button and two text views passed to the private constructor are dropped.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class BannerLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    private BannerLayoutBinding(
            LinearLayout rootView,

            RelativeLayout bannerLayout,
            ImageView image,
            ImageView bannerCloseButton,
            TextView textView2,
            TextView textView3
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
