/*
 * Inflates a ConstraintLayout-rooted layout and checks, in a fixed order, for three required
 * children: an image, a delete button and a name text view. When all are found, it builds a
 * binding with a public field for each. Otherwise it reports the first missing id, by resource
 * name, to ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class ItemMasterSearchBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView img;

    public final ImageButton imgDelete;

    public final TextView nameView;

    private ItemMasterSearchBinding(ConstraintLayout rootLayout, ImageView img, ConstraintLayout constraintLayout, ImageButton imgDelete, TextView nameView) {
        this.rootLayout = rootLayout;
        this.img = img;
        this.imgDelete = imgDelete;
        this.nameView = nameView;
    }

    public static ItemMasterSearchBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        int id;
        View view = inflater.inflate(R.layout.item_master_search, viewGroup, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363099);
        if (imageView != null) {
            // The cast runs only after the image check, so a missing image is reported before a
            // wrong root type could throw ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131363981);
            if (imageButton != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364441);
                if (textView != null)
                    return new ItemMasterSearchBinding(constraintLayout, imageView, constraintLayout, imageButton, textView);
                // id records the view whose lookup failed. For example, if the image and button
                // are present but the text is missing, id ends at 2131364441. Later lookups are
                // skipped once one fails.
                id = 2131364441;
            } else {
                id = 2131363981;
            }
        } else {
            id = 2131363099;
        }
        String str = view.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(str));
        // This line is reached only if the helper returns instead of throwing.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
