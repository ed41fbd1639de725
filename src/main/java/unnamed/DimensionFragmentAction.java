/*
 * Runs one of two actions on a dimension bottom sheet when invoked, chosen by an int kind fixed at
 * construction, and always returns Unit. One action makes the sheet's table title visible through
 * its view binding; the other dismisses the sheet and navigates to a new DimensionTableFragment
 * carrying the sheet's tableData.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.databinding.DimensionContentDialogFragmentBinding;
import ru.zentevia.presentation.fragment.workpage.DimensionTableFragment;
import ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment;

// Kind 0 shows the binding's view; any other kind opens the dimension table (tableData).
public final class DimensionFragmentAction implements Function0 {
    /**
     * Sheet whose binding and tableData are read at invoke time, not at construction.
     */
    public final DimensionBottomSheetDialogFragment fragment;
    public final int kind;

    public DimensionFragmentAction(DimensionBottomSheetDialogFragment dimensionBottomSheetDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = dimensionBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 only reveals the text view, so neither tableData nor navigation is
        // touched.
        switch (this.kind) {
            case 0:
                DimensionBottomSheetDialogFragment dimensionBottomSheetDialogFragment = this.fragment;
                DimensionContentDialogFragmentBinding dimensionContentDialogFragmentBinding = dimensionBottomSheetDialogFragment.binding;
                // With no binding or no title view, kind 0 does nothing and still returns Unit.
                if (dimensionContentDialogFragmentBinding != null) {
                    View textView = dimensionContentDialogFragmentBinding.dimensionContentTableTitle;
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
            default:
                DimensionBottomSheetDialogFragment dimensionBottomSheetDialogFragment2 = this.fragment;
                ArrayList checkedDimensions2 = dimensionBottomSheetDialogFragment2.tableData;
                // Continues only when tableData is non-null and non-empty; null or empty returns
                // early, so the sheet stays open and no navigation happens.
                if (!Boolean.TRUE.equals(checkedDimensions2 != null ? Boolean.valueOf(!checkedDimensions2.isEmpty()) : null)) {
                    return Unit.INSTANCE;
                }
                // dismiss() runs before tableData is read again, so the table gets whatever the
                // field holds after dismiss() returns.
                dimensionBottomSheetDialogFragment2.dismiss();
                ArrayList checkedDimensions3 = dimensionBottomSheetDialogFragment2.tableData;
                DimensionTableFragment dimensionTableFragment = new DimensionTableFragment();
                dimensionTableFragment.setDimensions(checkedDimensions3);
                // The table fragment receives its dimensions before navigation is requested.
                NavigationEvent.navigate(dimensionTableFragment);
                return Unit.INSTANCE;
        }
    }
}
