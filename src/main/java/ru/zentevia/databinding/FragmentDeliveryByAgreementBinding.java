/*
 * Inflates the deliver-by-agreement settings layout and collects its views into one binding whose
 * fields never change. inflate first inflates the layout without attaching it, then looks up
 * twenty required children one by one. The first null lookup stops the chain and reports that
 * child's resource name. When all twenty are found, the private constructor stores them and then
 * fills a second set of fields by calling findViewById on the root with R.id constants; those
 * fields are null whenever the layout lacks the matching id. getRoot returns the FrameLayout that
 * inflate produced.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryVariantView;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryVariantsGroup;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are public and final, so callers read views directly and none can be reassigned after
 * construction.
 */
public final class FragmentDeliveryByAgreementBinding implements ViewBinding {
    /**
     * This is the inflated layout's top view. inflate casts it to FrameLayout, so the layout must
     * have a FrameLayout at its top or construction throws ClassCastException.
     */
    public final FrameLayout root;
    /**
     * Found under id 2131361913, the first required lookup in inflate; a missing view here stops
     * the chain immediately.
     */
    public final FrameLayout appbarLayout;
    public final LinearLayout linearLayout;
    /**
     * Receives the first DeliveryVariantView that inflate finds (local deliveryVariantView).
     * Fields are filled by argument position, so the constructor's parameter order decides which
     * view each name holds.
     */
    public final DeliveryVariantView byAgreementCustomCost;
    /**
     * Holds the second DeliveryVariantView lookup (deliveryVariantView2). It comes after the
     * ImageView lookup in inflate, not directly after byAgreementCustomCost.
     */
    public final DeliveryVariantView byAgreement;
    public final DeliveryVariantView customCost;
    public final DeliveryVariantView free;
    public final DeliveryVariantView paid;
    public final TextView title;
    /**
     * Set from the EditText that inflate finds as editText2.
     */
    public final EditText editText;
    /**
     * Holds the first DeliveryVariantsGroup lookup. byAgreementCustomCost2 and country receive the
     * second and third groups, in that order.
     */
    public final DeliveryVariantsGroup byAgreementFree;
    public final DeliveryVariantView byAgreementPaid;
    public final DeliveryVariantsGroup byAgreementCustomCost2;
    /**
     * Comes from the first CheckBox lookup. deliveryCityCheckBox holds the second, which inflate
     * finds last of all.
     */
    public final CheckBox freeDeliveryCheckbox;
    public final DeliveryVariantsGroup country;
    /**
     * The LmProgressViewLayout found under 2131363717.
     * FragmentDeliveryByAgreementListBinding.inflate looks up the same id for its own
     * contentLayout.
     */
    public final LmProgressViewLayout contentLayout;
    public final Button buttonSave;
    public final ScrollView scrollView;
    public final CheckBox deliveryCityCheckBox;
    /**
     * This field and the ones after it are not passed in; the constructor looks them up itself.
     * Each is null whenever the inflated layout has no view with the matching R.id, so callers
     * must check before use.
     */
    public final FrameLayout contentFrame;
    public final LinearLayout container;
    public final TextView titleText;
    public final EditText inputText;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final DeliveryVariantView variant1;
    public final DeliveryVariantView variant2;
    public final DeliveryVariantView variant3;
    public final DeliveryVariantView variant4;
    public final DeliveryVariantView variant5;
    public final DeliveryVariantView variant6;
    public final DeliveryVariantsGroup group1;
    public final DeliveryVariantsGroup group2;
    public final DeliveryVariantsGroup group3;
    /**
     * Looked up by R.id.progress_layout, separately from contentLayout, which came from a checked
     * lookup in inflate.
     */
    public final LmProgressViewLayout progressLayout;
    /**
     * The last of the fields the constructor looks up itself; like the others, it may be null.
     */
    public final Button submitButton;

    /**
     * Arguments are positional and many share a type. Swapping two DeliveryVariantView or
     * DeliveryVariantsGroup arguments in the call from inflate would silently rebind the fields
     * with no compile or runtime error.
     */
    private FragmentDeliveryByAgreementBinding(
        FrameLayout root,
        FrameLayout appbarLayout,
        LinearLayout linearLayout,
        DeliveryVariantView byAgreementCustomCost,
        ImageView imageView,
        DeliveryVariantView byAgreement,
        DeliveryVariantView customCost,
        DeliveryVariantView free,
        DeliveryVariantView paid,
        TextView title,
        EditText editText,
        DeliveryVariantsGroup byAgreementFree,
        DeliveryVariantView byAgreementPaid,
        DeliveryVariantsGroup byAgreementCustomCost2,
        CheckBox freeDeliveryCheckbox,
        DeliveryVariantsGroup country,
        LmProgressViewLayout contentLayout,
        LmProgressView progressView,
        Button buttonSave,
        ScrollView scrollView,
        CheckBox deliveryCityCheckBox
    ) {
        // These assignments copy references only. When the binding is built through inflate, every
        // argument was already confirmed non-null there.
        this.root = root;
        this.appbarLayout = appbarLayout;
        this.linearLayout = linearLayout;
        this.byAgreementCustomCost = byAgreementCustomCost;
        this.byAgreement = byAgreement;
        this.customCost = customCost;
        this.free = free;
        this.paid = paid;
        this.title = title;
        this.editText = editText;
        this.byAgreementFree = byAgreementFree;
        this.byAgreementPaid = byAgreementPaid;
        this.byAgreementCustomCost2 = byAgreementCustomCost2;
        this.freeDeliveryCheckbox = freeDeliveryCheckbox;
        this.country = country;
        this.contentLayout = contentLayout;
        this.buttonSave = buttonSave;
        this.scrollView = scrollView;
        this.deliveryCityCheckBox = deliveryCityCheckBox;
        // root.findViewById searches root and its descendants and returns null when nothing
        // matches. Its generic result is cast to each field's type on assignment, so a view of
        // another class under that id throws ClassCastException here.
        this.contentFrame = root.findViewById(R.id.content_frame);
        this.container = root.findViewById(R.id.container);
        this.titleText = root.findViewById(R.id.title_text);
        this.inputText = root.findViewById(R.id.input_text);
        this.checkBox1 = root.findViewById(R.id.check_box1);
        this.checkBox2 = root.findViewById(R.id.check_box2);
        this.variant1 = root.findViewById(R.id.variant1);
        this.variant2 = root.findViewById(R.id.variant2);
        this.variant3 = root.findViewById(R.id.variant3);
        this.variant4 = root.findViewById(R.id.variant4);
        this.variant5 = root.findViewById(R.id.variant5);
        this.variant6 = root.findViewById(R.id.variant6);
        this.group1 = root.findViewById(R.id.group1);
        this.group2 = root.findViewById(R.id.group2);
        this.group3 = root.findViewById(R.id.group3);
        this.progressLayout = root.findViewById(R.id.progress_layout);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    /**
     * inflater.inflate is called with attachToRoot set to false, so the returned tree is not added
     * to parent. parent, which may be null, only supplies layout parameters, and the caller must
     * add getRoot to a container itself.
     */
    public static FragmentDeliveryByAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(2131558592, parent, false);
        // i is reassigned before every lookup. Whichever lookup fails, i then holds that view's id
        // for the error message.
        int i = 2131361913;
        // findChildViewById searches under inflate and returns null when the id is absent. That
        // null skips every nested block and falls through to the report.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131361913);
        if (frameLayout != null) {
            i = 2131361924;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361924);
            if (linearLayout != null) {
                i = 2131361927;
                DeliveryVariantView deliveryVariantView = (DeliveryVariantView) ViewBindings.findChildViewById(inflate, 2131361927);
                if (deliveryVariantView != null) {
                    i = 2131361978;
                    // Required like every other view here: a missing ImageView stops the chain
                    // just as a missing variant view would.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361978);
                    if (imageView != null) {
                        i = 2131362527;
                        DeliveryVariantView deliveryVariantView2 = (DeliveryVariantView) ViewBindings.findChildViewById(inflate, 2131362527);
                        if (deliveryVariantView2 != null) {
                            i = 2131362528;
                            DeliveryVariantView deliveryVariantView3 = (DeliveryVariantView) ViewBindings.findChildViewById(inflate, 2131362528);
                            if (deliveryVariantView3 != null) {
                                i = 2131362624;
                                DeliveryVariantView deliveryVariantView4 = (DeliveryVariantView) ViewBindings.findChildViewById(inflate, 2131362624);
                                if (deliveryVariantView4 != null) {
                                    i = 2131362969;
                                    DeliveryVariantView deliveryVariantView5 = (DeliveryVariantView) ViewBindings.findChildViewById(inflate, 2131362969);
                                    if (deliveryVariantView5 != null) {
                                        i = 2131363113;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363113);
                                        if (textView != null) {
                                            i = 2131363446;
                                            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, 2131363446);
                                            if (editText2 != null) {
                                                i = 2131363574;
                                                // Three DeliveryVariantsGroup lookups run at
                                                // different depths of the chain; each must succeed
                                                // before the next lookup is tried.
                                                DeliveryVariantsGroup deliveryVariantsGroup = (DeliveryVariantsGroup) ViewBindings.findChildViewById(inflate, 2131363574);
                                                if (deliveryVariantsGroup != null) {
                                                    i = 2131363575;
                                                    DeliveryVariantView deliveryVariantView6 = (DeliveryVariantView) ViewBindings.findChildViewById(inflate, 2131363575);
                                                    if (deliveryVariantView6 != null) {
                                                        i = 2131363577;
                                                        DeliveryVariantsGroup deliveryVariantsGroup2 = (DeliveryVariantsGroup) ViewBindings.findChildViewById(inflate, 2131363577);
                                                        if (deliveryVariantsGroup2 != null) {
                                                            i = 2131363635;
                                                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131363635);
                                                            if (checkBox != null) {
                                                                i = 2131363677;
                                                                DeliveryVariantsGroup deliveryVariantsGroup3 = (DeliveryVariantsGroup) ViewBindings.findChildViewById(inflate, 2131363677);
                                                                if (deliveryVariantsGroup3 != null) {
                                                                    i = 2131363717;
                                                                    LmProgressViewLayout lmProgressViewLayout = (LmProgressViewLayout) ViewBindings.findChildViewById(inflate, 2131363717);
                                                                    if (lmProgressViewLayout != null) {
                                                                        i = 2131363721;
                                                                        // Shares id 2131363721 with the LmProgressView
                                                                        // lookups in FragmentDeliveryByAgreementListBinding
                                                                        // and FragmentDisclaimerBinding.
                                                                        LmProgressView lmProgressView = (LmProgressView) ViewBindings.findChildViewById(inflate, 2131363721);
                                                                        if (lmProgressView != null) {
                                                                            i = 2131363947;
                                                                            Button button = (Button) ViewBindings.findChildViewById(inflate, 2131363947);
                                                                            if (button != null) {
                                                                                i = 2131363969;
                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, 2131363969);
                                                                                if (scrollView != null) {
                                                                                    i = 2131364611;
                                                                                    // The twentieth and final lookup. Reaching its
                                                                                    // success branch means every required view exists.
                                                                                    CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131364611);
                                                                                    if (checkBox2 != null) {
                                                                                        // The root is cast to FrameLayout only here, after
                                                                                        // all lookups succeed. If the layout's top view is
                                                                                        // another type, this throws ClassCastException
                                                                                        // instead of producing the missing-view report.
                                                                                        return new FragmentDeliveryByAgreementBinding((FrameLayout) inflate, frameLayout, linearLayout, deliveryVariantView, imageView, deliveryVariantView2, deliveryVariantView3, deliveryVariantView4, deliveryVariantView5, textView, editText2, deliveryVariantsGroup, deliveryVariantView6, deliveryVariantsGroup2, checkBox, deliveryVariantsGroup3, lmProgressViewLayout, lmProgressView, button, scrollView, checkBox2);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returns null. Example: if the first three lookups succeed and
        // the ImageView lookup fails, i is 2131361978, and getResourceName turns it into the text
        // appended to the message.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Returned only if the call above returns normally; callers would then hold null instead
        // of a binding.
        return null;
    }

    /**
     * Returns root, the same view inflate produced, typed as View.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
