/*
 * Bottom sheet that lists dimensions in a RecyclerView and reports its closing to an optional
 * listener. The caller sets the public fields, at least dimensionsAdapter, before the view is
 * created, because onViewCreated reads them to attach the adapter, wire its checked and click
 * callbacks, and show the table title when any entry in checkedDimensions is checked. The binding
 * exists from onCreateView until onDestroy, and each step in onViewCreated checks it for null
 * first.
 */
package ru.zentevia.presentation.fragment.workpage.view;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.item.DimensionSelectData;
import ru.zentevia.core.networking.entities.item.DimensionTableData;
import ru.zentevia.databinding.DimensionContentDialogFragmentBinding;
import ru.zentevia.presentation.fragment.advertising.list.view.GrayDividerItemDecoration;
import ru.zentevia.presentation.fragment.workpage.adapter.DimensionsSelectAdapter;

import unnamed.DimensionFragmentAction;
import unnamed.DimensionSelectListener;
import unnamed.ActionClickListener;

public final class DimensionBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @Nullable
    public DimensionSelectListener dimensionsListener;
    /**
     * Read only in onViewCreated, to decide whether the title is shown; null counts the same as no
     * checked entry.
     */
    public ArrayList<DimensionSelectData> checkedDimensions;
    public ArrayList<DimensionTableData> tableData;
    public ArrayList<DimensionSelectData> dimensions;
    /**
     * Attached to the list as it is when onViewCreated runs; if it is still null then, the list
     * gets no adapter and no callbacks are set.
     */
    public DimensionsSelectAdapter dimensionsAdapter;
    public DimensionContentDialogFragmentBinding binding;

    @Override
    public int getTheme() {
        return R.style.SimpleDialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DimensionContentDialogFragmentBinding.inflate(inflater, container);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference lets the inflated views be released; any later access must check
        // binding for null.
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The listener is optional and is told before super.onDismiss runs, so it reacts while the
        // fragment is still being dismissed.
        if (dimensionsListener != null) {
            dimensionsListener.closeDimensions();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This class saves none of its public fields in the bundle, so a sheet restored from saved
        // state dismisses itself; the rest of the setup still runs on this pass.
        if (savedInstanceState != null) {
            dismiss();
        }
        DimensionContentDialogFragmentBinding dimensionContentDialogFragmentBinding = binding;
        if (dimensionContentDialogFragmentBinding != null) {
            RecyclerView recyclerView = dimensionContentDialogFragmentBinding.rvDimensionContentTable;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            }
        }
        DimensionContentDialogFragmentBinding dimensionContentDialogFragmentBinding1 = binding;
        if (dimensionContentDialogFragmentBinding1 != null) {
            RecyclerView recyclerView = dimensionContentDialogFragmentBinding1.rvDimensionContentTable;
            if (recyclerView != null) {
                recyclerView.setAdapter(dimensionsAdapter);
            }
        }
        DimensionContentDialogFragmentBinding dimensionContentDialogFragmentBinding2 = binding;
        if (dimensionContentDialogFragmentBinding2 != null) {
            RecyclerView recyclerView = dimensionContentDialogFragmentBinding2.rvDimensionContentTable;
            if (recyclerView != null) {
                GrayDividerItemDecoration dividerItemDecoration = new GrayDividerItemDecoration();
                // requireContext throws if the fragment is detached; here it only supplies the
                // divider drawable drawn between rows.
                Drawable drawable = requireContext().getDrawable(R.drawable.white_divider);
                dividerItemDecoration.setDivider(drawable);
                recyclerView.addItemDecoration(dividerItemDecoration);
            }
        }

        DimensionContentDialogFragmentBinding dimensionContentDialogFragmentBinding3 = binding;
        if (dimensionContentDialogFragmentBinding3 != null) {
            View textView = dimensionContentDialogFragmentBinding3.dimensionContentTableTitle;
            if (textView != null) {
                // Tapping the title is handled by an ActionClickListener bound to this fragment.
                textView.setOnClickListener(new ActionClickListener(this, 9));
            }
        }
        if (dimensionsAdapter != null) {
            // The checked callback and the click callback both call back into this fragment
            // through DimensionFragmentAction, told apart by the second argument.
            dimensionsAdapter.setCheckedCallback(new DimensionFragmentAction(this, 0));
        }
        DimensionSelectData checkedDimensionFirst = null;
        if (dimensionsAdapter != null) {
            dimensionsAdapter.setClickCallback(new DimensionFragmentAction(this, 1));
        }

        if (checkedDimensions != null) {
            // Stops at the first checked entry; one checked entry is enough to show the title.
            for (Object element : checkedDimensions) {
                if (((DimensionSelectData) element).isChecked()) {
                    checkedDimensionFirst = (DimensionSelectData) element;
                    break;
                }
            }
        }
        // With no checked entry, the title keeps the visibility the layout gives it.
        if (checkedDimensionFirst != null) {
            DimensionContentDialogFragmentBinding dimensionContentDialogFragmentBinding4 = binding;
            if (dimensionContentDialogFragmentBinding4 != null) {
                View textView = dimensionContentDialogFragmentBinding4.dimensionContentTableTitle;
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
