/*
 * Holds a RelativeLayout root and returns it through the ViewBinding interface; the instance is
 * fixed when the private constructor runs.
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
class FeedStatusLayoutBinding implements ViewBinding {

    public final RelativeLayout root;

    private FeedStatusLayoutBinding(RelativeLayout root, LinearLayout catalogContainer, RelativeLayout feedListItemFooter, TextView feedListItemFooterStatusText, TextView feedListItemStatusText, LinearLayout feedListItemTopTag, ImageView feedTopSubTypeIcon, TextView feedTopSubTypeText, ImageButton simpleBtn1) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns root widened to View; callers that need RelativeLayout methods can read the
        // public field directly.
        return root;
    }

}
