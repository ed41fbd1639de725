/*
 * Inflates a ConstraintLayout-rooted layout and verifies thirteen required child views by id, one
 * after another, before building the binding. Each lookup is nested inside the previous one's
 * success, and id is set just before every lookup. When any lookup returns null, control falls
 * through to the shared error path with id naming exactly that view. The error path turns id into
 * a resource name and passes the message to ViewAnimationHelpers.throwNullPointer. A successful
 * binding exposes the found views as public final fields.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.utils.DiscountView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class ItemOwnShopBinding implements ViewBinding {
    public final ImageView badgeImage;

    public final LinearLayout bottomLayout;

    public final TextView countView;

    public final TextView discountLabel;

    public final DiscountView discountView;

    public final LinearLayout footerLayout;

    public final ImageView imageView;

    public final TextView nameView;

    public final TextView priceView;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleView;

    public final TextView textView;

    public final TextView titleView;

    /**
     * Parameter order must match the call in inflate, because the found views are passed by
     * position. For example, the view found for 2131364417 lands in priceView, 2131364437 in
     * discountLabel, 2131364550 in titleView and 2131364558 in badgeImage. Reordering either side
     * silently swaps fields of the same type.
     */
    private ItemOwnShopBinding(ConstraintLayout rootLayout, ImageView imageView, DiscountView discountView, ConstraintLayout constraintLayout, TextView textView, LinearLayout bottomLayout, TextView priceView, TextView discountLabel, LinearLayout linearLayout, TextView subtitleView, TextView nameView, TextView titleView, TextView countView, LinearLayout footerLayout, ImageView badgeImage) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.discountView = discountView;
        this.textView = textView;
        this.bottomLayout = bottomLayout;
        this.priceView = priceView;
        this.discountLabel = discountLabel;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
        this.titleView = titleView;
        this.countView = countView;
        this.footerLayout = footerLayout;
        this.badgeImage = badgeImage;
    }

    public static ItemOwnShopBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToRoot false, the view stays detached and the parent only supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.item_own_shop, viewGroup, false);
        // id of the view looked up last, reported if it is missing
        int id = 2131362480;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362480);
        if (imageView != null) {
            // Updating id before each lookup, not after, keeps the failure path accurate. If the
            // discount view is absent, id is already 2131362667 when control reaches the error
            // message.
            id = 2131362667;
            DiscountView discountView = (DiscountView) ViewBindings.findChildViewById(view, 2131362667);
            if (discountView != null) {
                // The root is cast after two lookups, so a missing image or discount view is
                // reported before a non-ConstraintLayout root would raise ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = 2131363407;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363407);
                if (textView != null) {
                    id = 2131363578;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363578);
                    if (linearLayout != null) {
                        id = 2131364417;
                        TextView textView1 = (TextView) ViewBindings.findChildViewById(view, 2131364417);
                        if (textView1 != null) {
                            id = 2131364437;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364437);
                            if (textView2 != null) {
                                id = 2131364439;
                                LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364439);
                                if (linearLayout1 != null) {
                                    id = 2131364444;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364444);
                                    if (textView3 != null) {
                                        id = 2131364446;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364446);
                                        if (textView4 != null) {
                                            id = 2131364550;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364550);
                                            if (textView5 != null) {
                                                id = 2131364552;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131364552);
                                                if (textView6 != null) {
                                                    id = 2131364553;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364553);
                                                    if (linearLayout2 != null) {
                                                        id = 2131364558;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131364558);
                                                        // The binding is returned only when all thirteen
                                                        // lookups succeed. The root is passed both as
                                                        // rootLayout and as the fourth argument.
                                                        if (imageView2 != null)
                                                            return new ItemOwnShopBinding(constraintLayout, imageView, discountView, constraintLayout, textView, linearLayout, textView1, textView2, linearLayout1, textView3, textView4, textView5, textView6, linearLayout2, imageView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id the resources do not know,
        // so the message can only be built for known ids.
        String str = view.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(str));
        // This line is reached only if the helper call returns normally.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
