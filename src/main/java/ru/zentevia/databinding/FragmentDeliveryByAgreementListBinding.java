/*
 * Inflates the delivery-by-agreement list layout and exposes its add button, progress layout and
 * RecyclerView. inflate checks four required children in order, stops at the first one missing and
 * reports its resource name. Otherwise it builds a binding rooted at the inflated FrameLayout.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryByAgreementListBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button addressFragmentAddAddressButton;
    public final LmProgressViewLayout contentLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional: button, progress layout, progress view and list, in the order
     * inflate finds them.
     */
    private FragmentDeliveryByAgreementListBinding(FrameLayout root, Button addressFragmentAddAddressButton, LmProgressViewLayout contentLayout, LmProgressView progressView, RecyclerView recyclerView) {
        this.root = root;
        this.addressFragmentAddAddressButton = addressFragmentAddAddressButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentDeliveryByAgreementListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned tree is detached and parent only provides layout
        // parameters.
        View inflate = inflater.inflate(2131558593, parent, false);
        // i tracks the id currently being looked up; on failure it names the first missing view.
        int i = 2131362174;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362174);
        if (button != null) {
            i = 2131363717;
            LmProgressViewLayout lmProgressViewLayout = (LmProgressViewLayout) ViewBindings.findChildViewById(inflate, 2131363717);
            if (lmProgressViewLayout != null) {
                i = 2131363721;
                LmProgressView lmProgressView = (LmProgressView) ViewBindings.findChildViewById(inflate, 2131363721);
                if (lmProgressView != null) {
                    i = 2131363830;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363830);
                    if (recyclerView != null) {
                        // The root is cast to FrameLayout only after all four lookups succeed.
                        return new FragmentDeliveryByAgreementListBinding((FrameLayout) inflate, button, lmProgressViewLayout, lmProgressView, recyclerView);
                    }
                }
            }
        }
        // Example: when the button and progress layout exist but the LmProgressView does not, i is
        // 2131363721, and that id's resource name ends up in the message.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Returned only if the call above returns; a caller would then get null.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
