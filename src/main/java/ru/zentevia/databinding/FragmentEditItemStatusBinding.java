/*
 * Inflates the item-status editing layout and holds typed references to its views, so callers
 * reach them as fields instead of through findViewById. The constructor is private, so the static
 * inflate method is the only way to get an instance. inflate inflates the layout, looks up each
 * required child by resource id in a fixed order, and passes them all to the constructor, which
 * keeps some of them as public final fields. If any lookup returns null, the labelled block is
 * left early and the missing id is reported by its resource name. getRoot hands back the inflated
 * root for the caller to attach.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.utils.DiscountSettingsView;
import ru.zentevia.core.utils.DiscountTunerBigSale;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemCommissionView;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemLoyaltyDiscount;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditItemStatusBinding implements ViewBinding {
    /**
     * Root view of the inflated layout and the value getRoot returns. inflate casts the inflated
     * view to LinearLayout, so the layout's top element must be one or that cast throws
     * ClassCastException.
     */
    public final LinearLayout rootLayout;

    /**
     * The four custom views from the app's own packages, which inflate looks up first. Like every
     * field here, each is non-null whenever a binding exists, because inflate builds an instance
     * only after all of its lookups succeed.
     */
    public final DiscountTunerBigSale bigSaleTuner;

    public final ItemCommissionView commissionView;

    public final DiscountSettingsView discountSettings;

    public final ItemLoyaltyDiscount loyaltyDiscount;

    public final TextView captionText;

    public final Spinner discountSpinner;

    public final LinearLayout discountRow;

    /**
     * Postscript line of the sale banner.
     */
    public final TextView discountLabel;

    public final ConstraintLayout contentLayout;

    public final TextView valueText;

    public final TextView titleText;

    public final ImageView iconImage;

    public final Button actionButton;

    /**
     * The row layouts and the input, text and spinner fields between them are kept. Other
     * containers and texts that inflate finds among the same views (fieldContainer, fieldLayout,
     * fieldRow, nameText, valueLayout, extraText, extraText2) are only checked for presence.
     */
    public final LinearLayout rowLayout;

    public final EditText inputEdit;

    public final TextView hintText;

    public final LinearLayout rowLayout2;

    public final EditText inputEdit2;

    public final TextView labelText2;

    public final Spinner spinner2;

    public final LinearLayout rowLayout3;

    public final TextView valueText2;

    public final Spinner spinner3;

    public final LinearLayout rowLayout4;

    /**
     * Takes every view that inflate resolved, in lookup order after the root, but stores only some
     * of them. arrowImage, fieldContainer, fieldLayout, fieldRow, nameText, valueLayout,
     * extraText, extraText2 and footerText are accepted and not kept. Their presence is still
     * required by inflate, but callers cannot reach them through the binding.
     */
    private FragmentEditItemStatusBinding(LinearLayout rootView,
            DiscountTunerBigSale bigSaleTuner, ItemCommissionView commissionView,
            DiscountSettingsView discountSettings, ItemLoyaltyDiscount loyaltyDiscount,
            TextView captionText, Spinner discountSpinner, LinearLayout discountRow,
            TextView discountLabel, ConstraintLayout contentLayout, TextView valueText,
            ImageView arrowImage, TextView titleText, ImageView iconImage, Button actionButton,
            RelativeLayout fieldContainer, LinearLayout fieldLayout, LinearLayout rowLayout,
            LinearLayout fieldRow, EditText inputEdit, TextView hintText, TextView nameText,
            LinearLayout rowLayout2, LinearLayout valueLayout, EditText inputEdit2,
            TextView labelText2, TextView extraText, TextView extraText2, Spinner spinner2,
            LinearLayout rowLayout3, TextView valueText2, Spinner spinner3,
            LinearLayout rowLayout4, TextView footerText) {
        this.rootLayout = rootView;
        this.bigSaleTuner = bigSaleTuner;
        this.commissionView = commissionView;
        this.discountSettings = discountSettings;
        this.loyaltyDiscount = loyaltyDiscount;
        this.captionText = captionText;
        this.discountSpinner = discountSpinner;
        this.discountRow = discountRow;
        this.discountLabel = discountLabel;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.rowLayout = rowLayout;
        this.inputEdit = inputEdit;
        this.hintText = hintText;
        this.rowLayout2 = rowLayout2;
        this.inputEdit2 = inputEdit2;
        this.labelText2 = labelText2;
        this.spinner2 = spinner2;
        this.rowLayout3 = rowLayout3;
        this.valueText2 = valueText2;
        this.spinner3 = spinner3;
        this.rowLayout4 = rowLayout4;
    }

    /**
     * Returns the same LinearLayout stored as rootLayout. This satisfies ViewBinding, so generic
     * code can attach or inspect the root without knowing the concrete binding type.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout and resolves its views. parent only supplies layout parameters: with
     * attachToRoot false the root is not added to parent, so the caller must attach the result of
     * getRoot itself. LayoutInflater accepts a null parent, but the root then gets no
     * parent-derived layout params.
     */
    public static FragmentEditItemStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131558617, parent, false);
        // Declared outside the labelled block so that the id of the failed lookup can still be
        // read after a break.
        int id;
        // Every lookup below follows one pattern: store the id in id, look the view up among
        // rootView's descendants, and break out of this block on null. Control reaches the return
        // at the end of the block only when every view was found. Any break skips that return and
        // lands on the error report after the block.
        missingId: {
            // Setting id before each lookup is what makes the error name the right view. If the
            // view with id 2131362440 is absent, the block breaks while id still equals
            // 2131362440, and that value is turned into a resource name below.
            id = 2131362064;
            // The cast relies on the layout: a view with this id but of another type fails here
            // with ClassCastException, not through the missing-view path.
            DiscountTunerBigSale bigSaleTuner = (DiscountTunerBigSale) ViewBindings.findChildViewById(rootView, id);
            if (bigSaleTuner == null) {
                break missingId;
            }

            id = 2131362440;
            ItemCommissionView commissionView = (ItemCommissionView) ViewBindings.findChildViewById(rootView, id);
            if (commissionView == null) {
                break missingId;
            }

            id = 2131362669;
            DiscountSettingsView discountSettings = (DiscountSettingsView) ViewBindings.findChildViewById(rootView, id);
            if (discountSettings == null) {
                break missingId;
            }

            id = 2131363309;
            ItemLoyaltyDiscount loyaltyDiscount = (ItemLoyaltyDiscount) ViewBindings.findChildViewById(rootView, id);
            if (loyaltyDiscount == null) {
                break missingId;
            }

            id = 2131363649;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131363682;
            Spinner discountSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (discountSpinner == null) {
                break missingId;
            }

            id = 2131363683;
            LinearLayout discountRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (discountRow == null) {
                break missingId;
            }

            id = 2131363684;
            TextView discountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }

            id = 2131363936;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363937;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131363938;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = 2131363939;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364144;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131364670;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131364685;
            RelativeLayout fieldContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fieldContainer == null) {
                break missingId;
            }

            id = 2131364686;
            LinearLayout fieldLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fieldLayout == null) {
                break missingId;
            }

            id = 2131364687;
            LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = 2131364688;
            LinearLayout fieldRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fieldRow == null) {
                break missingId;
            }

            id = 2131364689;
            EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = 2131364690;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = 2131364691;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131364692;
            LinearLayout rowLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowLayout2 == null) {
                break missingId;
            }

            id = 2131364693;
            LinearLayout valueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }

            id = 2131364694;
            EditText inputEdit2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit2 == null) {
                break missingId;
            }

            id = 2131364695;
            TextView labelText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = 2131364696;
            TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = 2131364697;
            TextView extraText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraText2 == null) {
                break missingId;
            }

            id = 2131364698;
            Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }

            id = 2131364699;
            LinearLayout rowLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowLayout3 == null) {
                break missingId;
            }

            id = 2131364700;
            TextView valueText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText2 == null) {
                break missingId;
            }

            id = 2131364703;
            Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinner3 == null) {
                break missingId;
            }

            id = 2131364704;
            LinearLayout rowLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowLayout4 == null) {
                break missingId;
            }

            id = 2131364705;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The root is cast to LinearLayout only here,
            // after the child checks, so a layout with a different root type fails at this point.
            return new FragmentEditItemStatusBinding((LinearLayout) rootView, bigSaleTuner,
                    commissionView, discountSettings, loyaltyDiscount, captionText,
                    discountSpinner, discountRow, discountLabel, contentLayout, valueText,
                    arrowImage, titleText, iconImage, actionButton, fieldContainer,
                    fieldLayout, rowLayout, fieldRow, inputEdit, hintText,
                    nameText, rowLayout2, valueLayout, inputEdit2, labelText2,
                    extraText, extraText2, spinner2, rowLayout3,
                    valueText2, spinner3, rowLayout4, footerText);
        }
        // Failure path. id holds the first id in lookup order whose view was missing.
        // getResourceName turns it into the package:type/name form, which goes into the message
        // passed to ViewAnimationHelpers.throwNullPointer.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if throwNullPointer returns normally, in which case the caller receives
        // null instead of a binding.
        return null;
    }
}
