/*
 * Inflates a collage layout and binds its FrameLayout root, a RecyclerView, a query history header
 * and a progress panel, wrapping the last two in their own bindings. inflate looks each view up in
 * a fixed order and builds the binding only once every one is found; otherwise it hands a message
 * naming the missing ID to ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class MastersSearchCollageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView collageMastersRv;
    /**
     * A nested binding built from the included header view, not a raw View.
     */
    @NonNull
    public final HistoryQueriesHeaderBinding vHeaderQueryHistory;
    @NonNull
    public final ProgressPanelLayoutBinding vProgressPanel;

    private MastersSearchCollageBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView collageMastersRv,
            @NonNull HistoryQueriesHeaderBinding vHeaderQueryHistory,
            @NonNull ProgressPanelLayoutBinding vProgressPanel) {
        this.rootView = rootView;
        this.collageMastersRv = collageMastersRv;
        this.vHeaderQueryHistory = vHeaderQueryHistory;
        this.vProgressPanel = vProgressPanel;
    }

    public static MastersSearchCollageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the view itself.
        View rootView = inflater.inflate(2131558856, parent, false);
        // id tracks the view being looked up, so the error names whichever one was missing.
        int id = 2131363350;
        RecyclerView collageMastersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363350);
        if (collageMastersRv != null) {
            id = 2131363388;
            View vHeaderQueryHistory = ViewBindings.findChildViewById(rootView, 2131363388);
            if (vHeaderQueryHistory != null) {
                HistoryQueriesHeaderBinding binding_vHeaderQueryHistory = HistoryQueriesHeaderBinding.bind(vHeaderQueryHistory);
                View vProgressPanel = ViewBindings.findChildViewById(rootView, 2131363717);
                if (vProgressPanel != null) {
                    ProgressPanelLayoutBinding binding_vProgressPanel = ProgressPanelLayoutBinding.bind(vProgressPanel);
                    return new MastersSearchCollageBinding((FrameLayout) rootView, collageMastersRv, binding_vHeaderQueryHistory, binding_vProgressPanel);
                }
                // Unlike the earlier steps, this ID is set after the failed check, which still
                // leaves it naming the progress panel when the message is built.
                id = 2131363717;
            }
        }
        // Builds the message from the resource name of id; if the first lookup fails, id still
        // holds its initial value, the RecyclerView's ID.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
