/*
 * Inflates the card-binding result layout and binds its two buttons, its image and its two text
 * views. inflate looks up the five children in a fixed order and stops at the first one that is
 * absent, then passes that view's resource name to a helper. Only when all five are found is the
 * LinearLayout root cast and the binding built.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class CardBindingResultFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Holds the button_deny view; secondButton holds button_ok.
     */
    public final Button firstButton;

    public final Button secondButton;

    public final ImageView imageView;

    /**
     * Holds text_view_description, while secondTextView holds text_view_title. The first and
     * second order here is not title then description.
     */
    public final TextView firstTextView;

    public final TextView secondTextView;

    private CardBindingResultFragmentBinding(
            LinearLayout linearLayout,

            Button button,
            Button button1,
            ImageView imageView,
            TextView textView,
            TextView textView1
    ) {
        this.rootView = linearLayout;
        this.firstButton = button;
        this.secondButton = button1;
        this.imageView = imageView;
        this.firstTextView = textView;
        this.secondTextView = textView1;
    }

    public static CardBindingResultFragmentBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup
    ) {
        // viewGroup only supplies layout params, because attach is false. The caller adds the root
        // itself.
        final View inflated = layoutInflater.inflate(
                R.layout.card_binding_result_fragment,
                viewGroup,
                false
        );
        // requiredViewId keeps the ID of the last lookup tried, so after a null result it names
        // the absent view.
        int requiredViewId = R.id.button_deny;
        Button firstButton = (Button) ViewBindings.findChildViewById(inflated, requiredViewId);
        if (firstButton != null) {
            requiredViewId = R.id.button_ok;
            Button secondButton = (Button) ViewBindings.findChildViewById(inflated, requiredViewId);
            if (secondButton != null) {
                requiredViewId = R.id.image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflated, requiredViewId);
                if (imageView != null) {
                    requiredViewId = R.id.text_view_description;
                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(inflated, requiredViewId);
                    if (firstTextView != null) {
                        requiredViewId = R.id.text_view_title;
                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(inflated, requiredViewId);
                        if (secondTextView != null) {
                            // The cast runs only after every child is found. If the layout's root
                            // is not a LinearLayout, it throws ClassCastException.
                            LinearLayout linearLayout = (LinearLayout) inflated;
                            return new CardBindingResultFragmentBinding(
                                    linearLayout,
                                    firstButton,
                                    secondButton, imageView,
                                    firstTextView, secondTextView
                            );
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The null return after the helper call is hit
        // only if that helper does not throw.
        final String missingId = inflated.getResources().getResourceName(requiredViewId);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
