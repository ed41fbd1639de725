/*
 * Binds the saved-copy work page layout. The constructor collects the layout's views into a
 * ten-slot array by id, passes nine of them to the superclass as typed views, and keeps the root
 * FrameLayout for itself. No variables or observable fields are bound, so a rebind only clears the
 * dirty flags that invalidateAll sets under the instance lock.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.zentevia.R;

public class WorkPageSavedCopyBindingImpl extends WorkPageSavedCopyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is left for the root frame,
     * which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_container, 1);
        sViewsWithIds.put(R.id.work_price, 2);
        sViewsWithIds.put(R.id.deal_identifier, 3);
        sViewsWithIds.put(R.id.work_status_ellipse, 4);
        sViewsWithIds.put(R.id.work_status, 5);
        sViewsWithIds.put(R.id.materials_ellipse, 6);
        sViewsWithIds.put(R.id.work_materials, 7);
        sViewsWithIds.put(R.id.work_size_ellipse, 8);
        sViewsWithIds.put(R.id.work_size, 9);
    }
    /**
     * Starts as -1, all bits set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows it to 0x1. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout rootFrame;

    public WorkPageSavedCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: the root at slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkPageSavedCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange always returns false.
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example, slot 3 (deal_identifier) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (ru.zentevia.ui.view.ExpandableTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
