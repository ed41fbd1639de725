/*
 * Inflates the header layout, checks that its one required text view is present, and wraps the
 * root LinearLayout and that text view in a ViewBinding. inflate is the way to obtain an instance,
 * since the constructor is private. getRoot hands back the same root the inflater produced.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class HeaderViewBinding implements ViewBinding {
    private HeaderViewBinding(LinearLayout rootLayout, TextView headerText, LinearLayout linearLayout) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    public final LinearLayout rootLayout;
    public final TextView headerText;

    public static HeaderViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.header_view, viewGroup, false);
        // The lookup returns null when no child carries this id, which sends control to the error
        // branch below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362945);
        if (textView != null) {
            LinearLayout linearLayout = (LinearLayout) view;

            return new HeaderViewBinding(linearLayout, textView, linearLayout);
        } else {
            // The id is turned into a resource name so the message names the absent view.
            // getResourceName itself throws if the resources do not know the id.
            int i = 2131362945;
            String s = view.getResources().getResourceName(i);

            final String resourceName = s;
            ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        }

        return null;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
