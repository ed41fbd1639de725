/*
 * Binds an already inflated disclaimer layout whose top view is a RelativeLayout. bind looks up
 * eight required children in order, stops at the first missing one and reports its resource name.
 * When all eight are present, it passes them by position to the private constructor. The
 * constructor keeps the button row, image, progress layout, text and both buttons as public final
 * fields.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentDisclaimerBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    public final RelativeLayout root;
    public final LinearLayout buttonsLayout;
    public final ImageView imageView;
    /**
     * Comes from the local mainLayout in bind, which is the LmProgressViewLayout found under
     * 2131362666, not from the local contentLayout.
     */
    public final LmProgressViewLayout progressViewLayout;
    public final TextView textView;
    public final Button leftButton;
    public final Button rightButton;

    /**
     * Argument order follows the lookup order in bind. The two Button parameters share a type, so
     * swapping them would swap leftButton and rightButton without any error.
     */
    private FragmentDisclaimerBinding(
        RelativeLayout root,
        LinearLayout buttonsLayout,
        ImageView imageView,
        FrameLayout frameLayout,
        LmProgressViewLayout progressViewLayout,
        TextView textView,
        Button leftButton,
        Button rightButton,
        LmProgressView progressView
    ) {
        this.root = root;
        this.buttonsLayout = buttonsLayout;
        this.imageView = imageView;
        this.progressViewLayout = progressViewLayout;
        this.textView = textView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * view must already be inflated and must be a RelativeLayout. The cast comes only after all
     * eight lookups succeed, so a missing child is reported before a wrong root type would throw
     * ClassCastException.
     */
    public static FragmentDisclaimerBinding bind(View view) {
        // i holds the id of the lookup in progress and is updated before each one.
        int i = 2131362203;
        LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362203);
        if (buttonsLayout != null) {
            i = 2131362384;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362384);
            if (imageView != null) {
                i = 2131362390;
                // The local is named contentLayout, but it is passed as the frameLayout argument.
                FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362390);
                if (contentLayout != null) {
                    i = 2131362666;
                    LmProgressViewLayout mainLayout = (LmProgressViewLayout) ViewBindings.findChildViewById(view, 2131362666);
                    if (mainLayout != null) {
                        i = 2131362947;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362947);
                        if (textView != null) {
                            i = 2131363458;
                            Button leftButton = (Button) ViewBindings.findChildViewById(view, 2131363458);
                            if (leftButton != null) {
                                i = 2131363645;
                                Button rightButton = (Button) ViewBindings.findChildViewById(view, 2131363645);
                                if (rightButton != null) {
                                    i = 2131363721;
                                    // Same id as the LmProgressView lookups in the
                                    // delivery-by-agreement bindings.
                                    LmProgressView progressView = (LmProgressView) ViewBindings.findChildViewById(view, 2131363721);
                                    if (progressView != null) {
                                        RelativeLayout relativeLayout = (RelativeLayout) view;
                                        return new FragmentDisclaimerBinding(relativeLayout, buttonsLayout, imageView, contentLayout, mainLayout, textView, leftButton, rightButton, progressView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five views exist but leftButton does not, i is 2131363458, and its
        // resource name completes the message.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only when the call above returns; callers then get null.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
