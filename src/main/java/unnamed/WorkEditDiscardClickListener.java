/*
 * Dialog button listener for the work edit screen. It clears the fragment's isWorkAdding flag,
 * then triggers back navigation on the host activity. Both index values run exactly the same
 * steps.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment;

public final class WorkEditDiscardClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final WorkEditFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (this.index) {
            case 0:
                // The flag is cleared before going back, so the back press runs with isWorkAdding
                // already false.
                this.fragment.isWorkAdding = false;
                // getActivity() returns null when the fragment is detached. In that case only the
                // flag changes.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().onBackPressed();
                    return;
                }
                return;
            default:
                this.fragment.isWorkAdding = false;
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().onBackPressed();
                    return;
                }
                return;
        }
    }

    public WorkEditDiscardClickListener(WorkEditFragment workEditFragment, int i) {
        this.index = i;
        this.fragment = workEditFragment;
    }
}
