/*
 * Inflates a ConstraintLayout-rooted layout and requires an action button and a title text view to
 * be present. When both exist, it builds a binding that exposes them. A missing child is reported
 * by resource name through ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class ItemSearchWorksBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageButton actionButton;

    public final TextView titleView;

    private ItemSearchWorksBinding(ConstraintLayout rootLayout, ImageButton actionButton, TextView titleView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    public static ItemSearchWorksBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        int id;
        // attachToRoot is false, so the caller must add the returned root to a parent itself.
        View view = inflater.inflate(R.layout.item_search_works, viewGroup, false);
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131363981);
        if (imageButton != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363982);
            if (textView != null)
                return new ItemSearchWorksBinding((ConstraintLayout) view, imageButton, textView);
            // If the button is found but the title is missing, id becomes 2131363982. If the
            // button is missing, the title is never looked up.
            id = 2131363982;
        } else {
            id = 2131363981;
        }
        String str = view.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(str));
        // This line is reached only if the helper returns normally.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
