/*
 * Wraps an inflated layout with a LinearLayout root. Its constructor also receives a custom
 * CommentLayout view from the presentation package along with plain widgets.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.CommentLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommentBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * Private; the first argument becomes the value getRoot returns.
     */
    private ItemCommentBinding(LinearLayout rootLayout, LinearLayout linearLayout, CommentLayout commentLayout, LinearLayout linearLayout1, TextView textView, ImageView imageView, TextView textView1, TextView textView2, ImageButton imageButton) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
