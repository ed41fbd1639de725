/*
 * Inflates the discount settings layout straight into a DiscountSettingsView, then looks up ten
 * required children by id to build a typed holder. bind is the only creator in this class, since
 * the constructor is private. The binding's root is the parent itself, so getRoot gives back the
 * DiscountSettingsView. Lookups run in a fixed order, each guarded by a null check. The first
 * missing child ends the chain and is reported by its resource name.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.zentevia.core.utils.DiscountSettingsView;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class LayoutDiscountSettingsBlockBinding implements ViewBinding {
    /**
     * Holds the parent passed to bind, not a separately inflated root.
     */
    public final View rootView;
    public final ImageView imgDiscountTipLabel;
    public final EditText inputDiscount;
    public final TextView textExpandableBlocks;
    public final LinearLayout expandableBlockContainer;
    public final SwitchMaterial enablePermanentDiscountsSwitch;
    public final TextView relevantAutoDiscountCaptionTv;
    public final TextView relevantAutoDiscountsInfoTv;
    /**
     * The plain text row of the block; the status screen shows it as the no-commission notice.
     */
    public final TextView commonText;

    /**
     * bind passes the found views by position, so the order matters. The fourth lookup arrives as
     * permanentDiscountsLayout, the fifth as commonText, and the sixth and seventh as
     * autoDiscountsLayout and expandableBlockContainer. Swapping two same-typed parameters would
     * silently swap those views, with no compile error.
     */
    private LayoutDiscountSettingsBlockBinding(View rootView, ImageView imgDiscountTipLabel, EditText inputDiscount, TextView textExpandableBlocks, LinearLayout permanentDiscountsLayout, TextView commonText, LinearLayout autoDiscountsLayout, LinearLayout expandableBlockContainer, SwitchMaterial enablePermanentDiscountsSwitch, TextView relevantAutoDiscountCaptionTv, TextView relevantAutoDiscountsInfoTv) {
        this.rootView = rootView;
        this.imgDiscountTipLabel = imgDiscountTipLabel;
        this.inputDiscount = inputDiscount;
        this.textExpandableBlocks = textExpandableBlocks;
        this.expandableBlockContainer = expandableBlockContainer;
        this.enablePermanentDiscountsSwitch = enablePermanentDiscountsSwitch;
        this.relevantAutoDiscountCaptionTv = relevantAutoDiscountCaptionTv;
        this.relevantAutoDiscountsInfoTv = relevantAutoDiscountsInfoTv;
        this.commonText = commonText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates and binds in one step. A second call with the same parent adds another copy of the
     * layout's views to it, and the lookups then return the first match for each id.
     */
    public static LayoutDiscountSettingsBlockBinding bind(LayoutInflater inflater, DiscountSettingsView parent) {
        // Because the root is non-null, inflate attaches the new views to parent. All the lookups
        // below search inside parent, so they must come after this call.
        inflater.inflate(2131558786, parent);
        // id tracks the lookup in progress. It starts at the first lookup's id and is set before
        // each later one, so on failure it names the view that was missing.
        int id = 2131362670;
        // findChildViewById searches parent's descendants and returns null when none matches. The
        // cast throws ClassCastException if the matching view has another type.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(parent, 2131362670);
        if (imageView != null) {
            // Worked example: the ImageView is found but the EditText is not. id then holds
            // 2131362672 when the chain falls through, so the message names that resource.
            id = 2131362672;
            EditText editText = (EditText) ViewBindings.findChildViewById(parent, 2131362672);
            if (editText != null) {
                id = 2131362673;
                TextView textView = (TextView) ViewBindings.findChildViewById(parent, 2131362673);
                if (textView != null) {
                    id = 2131362676;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(parent, 2131362676);
                    if (linearLayout != null) {
                        id = 2131362678;
                        // This TextView is passed to the constructor as commonText.
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(parent, 2131362678);
                        if (textView2 != null) {
                            id = 2131362679;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(parent, 2131362679);
                            if (linearLayout2 != null) {
                                id = 2131362743;
                                // This LinearLayout is the one passed as expandableBlockContainer.
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(parent, 2131362743);
                                if (linearLayout3 != null) {
                                    id = 2131362776;
                                    SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(parent, 2131362776);
                                    if (switchMaterial != null) {
                                        id = 2131362920;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(parent, 2131362920);
                                        if (textView3 != null) {
                                            id = 2131363464;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(parent, 2131363464);
                                            if (textView4 != null) {
                                                // Reached only when all ten lookups succeeded.
                                                // parent itself is passed as the root view.
                                                return new LayoutDiscountSettingsBlockBinding(parent, imageView, editText, textView, linearLayout, textView2, linearLayout2, linearLayout3, switchMaterial, textView3, textView4);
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
        // Reached when any lookup returned null. getResourceName turns the remembered id into the
        // name used in the message.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        return null;
    }
}
