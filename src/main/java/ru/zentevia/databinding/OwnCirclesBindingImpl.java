/*
 * Wires the own_circles layout to its binding: a relative-layout root, a no-connection include and
 * a circle recycler. The constructor maps three slots, forwards them, and invalidates. The
 * included no-connection binding follows this one through invalidation, pending checks, lifecycle
 * owner and execution. That include is the only observed field, and mDirtyFlags holds one bit for
 * it and one for invalidate-all.
 */
package ru.zentevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.BR;
import ru.zentevia.R;

public class OwnCirclesBindingImpl extends OwnCirclesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes layout_no_connection into slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_connection"},
            new int[] {1},
            new int[] {R.layout.layout_no_connection});
        // circle_recycler is found by id into slot 2, making three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_recycler, 2);
    }

    public OwnCirclesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OwnCirclesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes circlePage, so the root's mapping tag is cleared through that field.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (LayoutNoConnectionBinding) bindings[1]
            );
        this.circlePage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value becomes 0x2 on the constructor's call.
                mDirtyFlags = 0x2L;
        }
        noConnectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (noConnectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        noConnectionLayout.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoConnectionLayout((LayoutNoConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoConnectionLayout(LayoutNoConnectionBinding NoConnectionLayout, int fieldId) {
        // A whole-object change sets bit 0x1, while per-field changes return false and are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include binds, so any change it reports during that
            // bind stays marked.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noConnectionLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noConnectionLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
