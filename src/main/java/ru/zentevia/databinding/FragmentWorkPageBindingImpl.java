/*
 * Binds the work page fragment layout, a 64-view tree with a relative-layout root, a linear layout
 * that hosts two included panels, a third included progress panel, and many id-only views passed
 * to the superclass. Construction runs mapBindings over the static include and id tables, forwards
 * the resulting slots, then calls invalidateAll. The three child bindings share this binding's
 * lifecycle owner. They are invalidated, polled and rebound in the order saved copy, buttons
 * panel, progress. No variables are bound, so the four bits of mDirtyFlags record only
 * invalidate-all and whole-object changes from each child.
 */
package ru.zentevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zentevia.BR;
import ru.zentevia.R;

public class FragmentWorkPageBindingImpl extends FragmentWorkPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 64 here, the 64 passed to mapBindings and the highest slot index 63 plus one must
        // agree, or a slot would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The root, slot 0, includes progress_panel into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"progress_panel"},
            new int[] {4},
            new int[] {R.layout.progress_panel});
        // Slot 1, a linear layout, includes two panels. The name, slot and layout arrays are
        // parallel, so the saved copy goes to slot 2 and the blitz buttons panel to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"work_page_saved_copy", "work_page_buttons_panel_blitz"},
            new int[] {2, 3},
            new int[] {R.layout.work_page_saved_copy, R.layout.work_page_buttons_panel_blitz});
        // Each id maps to its own slot from 5 up to 63. These views have no bindings of their own
        // and are looked up only so the superclass can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_page, 5);
        sViewsWithIds.put(R.id.work_image_container, 6);
        sViewsWithIds.put(R.id.big_image_work, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.pageIndicatorView, 9);
        sViewsWithIds.put(R.id.discount, 10);
        sViewsWithIds.put(R.id.additional_image_container, 11);
        sViewsWithIds.put(R.id.zenvevel_image, 12);
        sViewsWithIds.put(R.id.work_title, 13);
        sViewsWithIds.put(R.id.linee, 14);
        sViewsWithIds.put(R.id.workpage_safedeal_view, 15);
        sViewsWithIds.put(R.id.special_price_block, 16);
        sViewsWithIds.put(R.id.imageView22, 17);
        sViewsWithIds.put(R.id.special_price_text, 18);
        sViewsWithIds.put(R.id.discounts_info_container, 19);
        sViewsWithIds.put(R.id.workpage_discounts_recycler, 20);
        sViewsWithIds.put(R.id.description_layout, 21);
        sViewsWithIds.put(R.id.work_description, 22);
        sViewsWithIds.put(R.id.recommendation_layout, 23);
        sViewsWithIds.put(R.id.work_recommendation, 24);
        sViewsWithIds.put(R.id.shipping_old_layout, 25);
        sViewsWithIds.put(R.id.shipping_old_container_work_page, 26);
        sViewsWithIds.put(R.id.shipping_old_title, 27);
        sViewsWithIds.put(R.id.shipping_old_work_page, 28);
        sViewsWithIds.put(R.id.shipping_old_list, 29);
        sViewsWithIds.put(R.id.shipping_new_layout, 30);
        sViewsWithIds.put(R.id.shipping_container_work_page, 31);
        sViewsWithIds.put(R.id.no_shipping_work_page, 32);
        sViewsWithIds.put(R.id.shipping_work_page, 33);
        sViewsWithIds.put(R.id.shipping_prices_list, 34);
        sViewsWithIds.put(R.id.shipping_list, 35);
        sViewsWithIds.put(R.id.payment_layout, 36);
        sViewsWithIds.put(R.id.payment_container_work_page, 37);
        sViewsWithIds.put(R.id.payments_work_page, 38);
        sViewsWithIds.put(R.id.payment_list, 39);
        sViewsWithIds.put(R.id.production_time_layout, 40);
        sViewsWithIds.put(R.id.work_production_time, 41);
        sViewsWithIds.put(R.id.rubric_layout, 42);
        sViewsWithIds.put(R.id.rubric_text, 43);
        sViewsWithIds.put(R.id.profile_work_page, 44);
        sViewsWithIds.put(R.id.work_user_avatar, 45);
        sViewsWithIds.put(R.id.avatar_name_layout, 46);
        sViewsWithIds.put(R.id.user_name, 47);
        sViewsWithIds.put(R.id.user_address, 48);
        sViewsWithIds.put(R.id.profile_buttons, 49);
        sViewsWithIds.put(R.id.add_to_circle_button, 50);
        sViewsWithIds.put(R.id.write_message, 51);
        sViewsWithIds.put(R.id.other_works_layout, 52);
        sViewsWithIds.put(R.id.other_works_work_page, 53);
        sViewsWithIds.put(R.id.other_works, 54);
        sViewsWithIds.put(R.id.line, 55);
        sViewsWithIds.put(R.id.carousel_container, 56);
        sViewsWithIds.put(R.id.review_layout, 57);
        sViewsWithIds.put(R.id.other_review_work_page, 58);
        sViewsWithIds.put(R.id.other_reviews, 59);
        sViewsWithIds.put(R.id.complain_to_moderator_block, 60);
        sViewsWithIds.put(R.id.complain_to_moderator, 61);
        sViewsWithIds.put(R.id.buttom_empty_area, 62);
        sViewsWithIds.put(R.id.buy_now, 63);
    }
    /**
     * The root view is kept here because the superclass constructor receives no reference to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Parent of the two included panels in slot 1; like the root, it is held only in this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentWorkPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is walked once by mapBindings, and the filled array is passed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentWorkPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding. Each cast must match the view
        // type in the layout. Arguments follow the superclass parameter order, so slots appear out
        // of order, for example slot 50 first and slot 7 fourth.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[50]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[62]
            , (ru.zentevia.databinding.WorkPageButtonsPanelBlitzBinding) bindings[3]
            , (android.widget.Button) bindings[63]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (ru.zentevia.databinding.WorkPageSavedCopyBinding) bindings[2]
            , (ru.zentevia.ui.view.ExpandableBlock) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[53]
            , (com.rd.PageIndicatorView) bindings[9]
            , (android.widget.RelativeLayout) bindings[37]
            , (ru.zentevia.ui.view.ExpandableBlock) bindings[36]
            , (com.overbigstuff.bullettextview.view.BulletTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (ru.zentevia.ui.view.ExpandableBlock) bindings[40]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[44]
            , (ru.zentevia.databinding.ProgressPanelBinding) bindings[4]
            , (ru.zentevia.ui.view.ExpandableBlock) bindings[23]
            , (android.widget.LinearLayout) bindings[57]
            , (ru.zentevia.ui.view.ExpandableBlock) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.overbigstuff.bullettextview.view.BulletTextView) bindings[35]
            , (ru.zentevia.ui.view.ExpandableBlock) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (ru.zentevia.ui.view.ExpandableBlock) bindings[25]
            , (com.overbigstuff.bullettextview.view.BulletTextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (com.overbigstuff.bullettextview.view.BulletTextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[8]
            , (ru.zentevia.ui.view.ExpandableTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[51]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the binding layout placed on this view so that mapBindings could locate
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x8 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit tied to no child and marks a full rebind. The child bits stay
                // clear because each child is invalidated on its own just below.
                mDirtyFlags = 0x8L;
        }
        copyWorkPanel.invalidateAll();
        buttonsPanelBlitz.invalidateAll();
        progress.invalidateAll();
        // Schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // These bits are read under the same lock the onChange handlers use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are polled in the same order they are invalidated, and the first one with work
        // ends the check. With flags at 0 and only progress pending, the method reaches the last
        // test and returns true.
        if (copyWorkPanel.hasPendingBindings()) {
            return true;
        }
        if (buttonsPanelBlitz.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        copyWorkPanel.setLifecycleOwner(lifecycleOwner);
        buttonsPanelBlitz.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the three included bindings. Any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonsPanelBlitz((ru.zentevia.databinding.WorkPageButtonsPanelBlitzBinding) object, fieldId);
            case 1 :
                return onChangeProgress((ru.zentevia.databinding.ProgressPanelBinding) object, fieldId);
            case 2 :
                return onChangeCopyWorkPanel((ru.zentevia.databinding.WorkPageSavedCopyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonsPanelBlitz(ru.zentevia.databinding.WorkPageButtonsPanelBlitzBinding ButtonsPanelBlitz, int fieldId) {
        // Only a change of the whole child, BR._all, marks it, using bit 0x1 for the buttons
        // panel. A change to a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ru.zentevia.databinding.ProgressPanelBinding Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 records a whole-object change of the progress panel.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCopyWorkPanel(ru.zentevia.databinding.WorkPageSavedCopyBinding CopyWorkPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 records the saved copy panel, so if all three children report,
                    // mDirtyFlags becomes 0x7.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a child change raised while the children bind sets
            // its bit again and stays pending.
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run within this pass, in the order saved copy, buttons
        // panel, progress.
        executeBindingsOn(copyWorkPanel);
        executeBindingsOn(buttonsPanelBlitz);
        executeBindingsOn(progress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonsPanelBlitz
        flag 1 (0x2L): progress
        flag 2 (0x4L): copyWorkPanel
        flag 3 (0x8L): null
    flag mapping end*/
}
