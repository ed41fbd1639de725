/*
 * Binds an already inflated form view: bind runs nineteen id lookups under the given root in a
 * fixed order, each gated by a null check. Only when all of them succeed does it call the private
 * constructor, which copies the references into public final fields. The root itself is never
 * looked up; it is cast to FrameLayout at the end. The caller must inflate the layout first, for
 * instance in a fragment, and pass its root to bind.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit;
import ru.zentevia.core.design_system.textField.LmTextEdit;
import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceRulesTextView;
import ru.zentevia.presentation.view.LicenseAgreementView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

/**
 * Binding for the resident master form: a FrameLayout root plus eighteen child references. The
 * progress panel is an included layout, so it is held as its own ProgressPanelLayoutBinding rather
 * than as a View.
 */
public final class FragmentResidentMasterFormBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to FrameLayout by the cast in the final constructor call;
     * getRoot returns this same object.
     */
    public final FrameLayout rootView;

    /**
     * Found by the first lookup, so a layout that lacks it fails before any other child is
     * checked.
     */
    public final AnnounceRulesTextView announceRulesFirst;

    /**
     * Checked only after announceRulesFirst is found; if both are absent, the message names
     * announceRulesFirst alone.
     */
    public final AnnounceRulesTextView announceRulesSecond;

    /**
     * Third lookup; the cast to MaterialButton throws ClassCastException if the view under this id
     * has another type, even though the null check comes after it.
     */
    public final MaterialButton btnOrder;

    public final LinearLayout firstLayout;

    public final TextView foundationYearDescription;

    /**
     * The form's only autocomplete field, found seventh; its lookup runs only after both of the
     * preceding TextView lookups succeed.
     */
    public final LmAutocompleteTextEdit input;

    public final LinearLayout inventoryLayout;

    /**
     * First of the LmTextEdit fields; because they share a type, only the lookup id decides which
     * field each view lands in.
     */
    public final LmTextEdit masterAddress;

    public final LmTextEdit masterCity;

    public final AnnounceRulesTextView publicRulesFirst;

    public final AnnounceRulesTextView publicRulesSecond;

    public final LmTextEdit storeAddress;

    public final LmTextEdit storeCity;

    public final LmTextEdit userNumberId;

    /**
     * Filled by passing the child found under the sixteenth id to ProgressPanelLayoutBinding.bind;
     * callers reach the panel's own views through this object.
     */
    public final ProgressPanelLayoutBinding viewProgress;

    /**
     * Found after the progress panel; like btnOrder it is a MaterialButton, and the two are told
     * apart only by their lookup ids.
     */
    public final MaterialButton vkBtnOrder;

    /**
     * Checked second to last, so its absence is reported only if every earlier view exists.
     */
    public final LicenseAgreementView vkLicenseAgreement;

    /**
     * The last lookup, and the only one whose id comes from R.id.submit_button rather than a
     * numeric literal; both forms are plain int ids to findChildViewById.
     */
    public final MaterialButton submitButton;

    /**
     * Private, so bind is the only caller, and every argument has passed a null check by then.
     * Parameters are positional and several share a type (four AnnounceRulesTextView, five
     * LmTextEdit, three MaterialButton), so a reordered call still compiles but fills the wrong
     * fields.
     */
    private FragmentResidentMasterFormBinding(FrameLayout rootView,
            AnnounceRulesTextView announceRulesFirst,
            AnnounceRulesTextView announceRulesSecond,
            MaterialButton btnOrder, LinearLayout firstLayout,
            TextView foundationYear,
            TextView foundationYearDescription,
            LmAutocompleteTextEdit input,
            LinearLayout inventoryLayout, LmTextEdit masterAddress,
            LmTextEdit masterCity,
            AnnounceRulesTextView publicRulesFirst,
            AnnounceRulesTextView publicRulesSecond,
            LmTextEdit storeAddress,
            LmTextEdit storeCity,
            LmTextEdit userNumberId,
            ProgressPanelLayoutBinding viewProgress,
            MaterialButton vkBtnOrder,
            LicenseAgreementView vkLicenseAgreement,
            MaterialButton submitButton) {
        // Each assignment copies one reference; the fields are final, so they keep pointing at the
        // views found at bind time even if the tree is later rearranged.
        this.rootView = rootView;
        this.announceRulesFirst = announceRulesFirst;
        this.announceRulesSecond = announceRulesSecond;
        this.btnOrder = btnOrder;
        this.firstLayout = firstLayout;
        this.foundationYearDescription = foundationYearDescription;
        this.input = input;
        this.inventoryLayout = inventoryLayout;
        this.masterAddress = masterAddress;
        this.masterCity = masterCity;
        this.publicRulesFirst = publicRulesFirst;
        this.publicRulesSecond = publicRulesSecond;
        this.storeAddress = storeAddress;
        this.storeCity = storeCity;
        this.userNumberId = userNumberId;
        this.viewProgress = viewProgress;
        this.vkBtnOrder = vkBtnOrder;
        this.vkLicenseAgreement = vkLicenseAgreement;
        this.submitButton = submitButton;
    }

    @Override
    public final View getRoot() {
        // Returns the stored root rather than doing a new lookup, so repeated calls give the same
        // object.
        return rootView;
    }

    /**
     * Performs nineteen nested checks, each a descendant search under rootView; binding once per
     * inflated view and reusing the result avoids repeating them.
     */
    public static FragmentResidentMasterFormBinding bind(View rootView) {
        // id tracks the lookup in progress: if masterAddress is absent, control leaves the nesting
        // with id still set to the value assigned just before that lookup, and the error path
        // names that view.
        int id;
        id = 2131361962;
        AnnounceRulesTextView announceRulesFirst = (AnnounceRulesTextView) ViewBindings.findChildViewById(rootView, 2131361962);
        if (announceRulesFirst != null) {
            id = 2131361963;
            AnnounceRulesTextView announceRulesSecond = (AnnounceRulesTextView) ViewBindings.findChildViewById(rootView, 2131361963);
            if (announceRulesSecond != null) {
                id = 2131362175;
                MaterialButton btnOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362175);
                if (btnOrder != null) {
                    id = 2131362263;
                    LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362263);
                    if (firstLayout != null) {
                        id = 2131362371;
                        TextView foundationYear = (TextView) ViewBindings.findChildViewById(rootView, 2131362371);
                        if (foundationYear != null) {
                            id = 2131362375;
                            TextView foundationYearDescription = (TextView) ViewBindings.findChildViewById(rootView, 2131362375);
                            if (foundationYearDescription != null) {
                                id = 2131362756;
                                LmAutocompleteTextEdit input = (LmAutocompleteTextEdit) ViewBindings.findChildViewById(rootView, 2131362756);
                                if (input != null) {
                                    id = 2131363123;
                                    LinearLayout inventoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363123);
                                    if (inventoryLayout != null) {
                                        id = 2131363124;
                                        LmTextEdit masterAddress = (LmTextEdit) ViewBindings.findChildViewById(rootView, 2131363124);
                                        if (masterAddress != null) {
                                            id = 2131363125;
                                            LmTextEdit masterCity = (LmTextEdit) ViewBindings.findChildViewById(rootView, 2131363125);
                                            if (masterCity != null) {
                                                id = 2131363166;
                                                AnnounceRulesTextView publicRulesFirst = (AnnounceRulesTextView) ViewBindings.findChildViewById(rootView, 2131363166);
                                                if (publicRulesFirst != null) {
                                                    id = 2131363341;
                                                    AnnounceRulesTextView publicRulesSecond = (AnnounceRulesTextView) ViewBindings.findChildViewById(rootView, 2131363341);
                                                    if (publicRulesSecond != null) {
                                                        id = 2131363448;
                                                        LmTextEdit storeAddress = (LmTextEdit) ViewBindings.findChildViewById(rootView, 2131363448);
                                                        if (storeAddress != null) {
                                                            id = 2131363592;
                                                            LmTextEdit storeCity = (LmTextEdit) ViewBindings.findChildViewById(rootView, 2131363592);
                                                            if (storeCity != null) {
                                                                id = 2131363620;
                                                                LmTextEdit userNumberId = (LmTextEdit) ViewBindings.findChildViewById(rootView, 2131363620);
                                                                if (userNumberId != null) {
                                                                    id = 2131363715;
                                                                    // Kept as a plain View because it is the root of an
                                                                    // included layout; it becomes a binding right after
                                                                    // the null check.
                                                                    View viewProgress = ViewBindings.findChildViewById(rootView, 2131363715);
                                                                    if (viewProgress != null) {
                                                                        // Runs before the last three lookups, so anything
                                                                        // ProgressPanelLayoutBinding.bind throws surfaces
                                                                        // ahead of a missing vkBtnOrder, vkLicenseAgreement
                                                                        // or submitButton.
                                                                        ProgressPanelLayoutBinding binding_viewProgress = ProgressPanelLayoutBinding.bind(viewProgress);
                                                                        id = 2131363841;
                                                                        MaterialButton vkBtnOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131363841);
                                                                        if (vkBtnOrder != null) {
                                                                            id = 2131364405;
                                                                            LicenseAgreementView vkLicenseAgreement = (LicenseAgreementView) ViewBindings.findChildViewById(rootView, 2131364405);
                                                                            if (vkLicenseAgreement != null) {
                                                                                id = R.id.submit_button;
                                                                                MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.submit_button);
                                                                                if (submitButton != null) {
                                                                                    // The root cast needs a FrameLayout top-level
                                                                                    // element. Any other type throws ClassCastException
                                                                                    // here, after all nineteen lookups have succeeded.
                                                                                    return new FragmentResidentMasterFormBinding((FrameLayout) rootView, announceRulesFirst, announceRulesSecond, btnOrder, firstLayout, foundationYear, foundationYearDescription, input, inventoryLayout, masterAddress, masterCity, publicRulesFirst, publicRulesSecond, storeAddress, storeCity, userNumberId, binding_viewProgress, vkBtnOrder, vkLicenseAgreement, submitButton);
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
        // Reached from any failed check; getResourceName gives the package:type/entry form of id,
        // or throws Resources.NotFoundException if the resources have no such id.
        String missingId = rootView.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // The method returns null only from here, and only if the helper call above returns
        // normally.
        return null;
    }
}
