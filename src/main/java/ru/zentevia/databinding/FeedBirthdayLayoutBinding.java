/*
 * Holds a RelativeLayout as the ViewBinding root, fixed at construction and returned by getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class FeedBirthdayLayoutBinding implements ViewBinding {

    /**
     * A public final field, so callers can use it as a RelativeLayout without casting the result
     * of getRoot.
     */
    public final RelativeLayout root;

    private FeedBirthdayLayoutBinding(RelativeLayout root, TextView catalogSpinnerText, LinearLayout feedBirthdayFooter, ImageView feedBirthdayIcon, TextView feedBirthdayText, LinearLayout feedContainer1, LinearLayout feedContainer3) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
