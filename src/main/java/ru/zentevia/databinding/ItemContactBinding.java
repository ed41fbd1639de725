/*
 * Wraps an inflated layout whose root is a LinearLayout. Its constructor also accepts a
 * BadgeIndicator from the bottom navigation package and a FrameLayout among the child views.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.core.bottomNav.bottomNavigation.BadgeIndicator;

import androidx.viewbinding.ViewBinding;

public final class ItemContactBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * The first argument alone determines what getRoot returns.
     */
    private ItemContactBinding(LinearLayout rootLayout, ImageView imageView, ImageView imageView1, TextView textView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout1, TextView textView1, BadgeIndicator badgeIndicator, FrameLayout frameLayout, TextView textView2) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
