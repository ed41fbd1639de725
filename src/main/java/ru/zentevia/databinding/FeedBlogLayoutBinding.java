/*
 * Wraps a RelativeLayout as the root of a ViewBinding. One of its constructor arguments is a
 * nested TopicFooterBinding, so this binding is built from another binding as well as plain views.
 * getRoot still returns only the outer RelativeLayout.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class FeedBlogLayoutBinding implements ViewBinding {

    public final RelativeLayout root;

    private FeedBlogLayoutBinding(RelativeLayout root, TextView catalogSpinnerText, LinearLayout feedBlogMiddle1, TextView feedBlogMiddle2, TextView feedBlogMiddle5, LinearLayout feedBlogTopTag, LinearLayout feedContainer1, ImageView feedTopSubTypeIcon, TextView feedTopSubTypeText, ImageView feedTopTypeIcon, TextView feedTopTypeText, LinearLayout feedUserTopTag, RelativeLayout feedUserTopTag2, TopicFooterBinding includedTopicItem, LinearLayout popularSnackbar, ImageButton simpleBtn1) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns the outer root, not the root of any nested binding.
        return root;
    }

}
