/*
 * Dialog button listener for the item-status edit screen, with an action code that picks the
 * behavior. Code 0 clears the unsaved-changes flag and submits the status. Code 1 calls
 * onSaveClicked and leaves the flag alone. Any other code clears the flag and then triggers the
 * activity's back press.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment;

public final class ItemStatusDialogListener implements DialogInterface.OnClickListener
{
    public final int action;
    public final ItemStatusEditFragment fragment;

    public ItemStatusDialogListener(final ItemStatusEditFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.action) {
            default: {
                // hasChanges is cleared before onBackPressed runs, so it is already false when
                // back navigation starts.
                this.fragment.hasChanges = false;
                this.fragment.requireActivity().onBackPressed();
                break;
            }
            case 1: {
                final ItemStatusEditFragment.Companion companion = ItemStatusEditFragment.Companion;
                this.fragment.onSaveClicked();
                break;
            }
            case 0: {
                this.fragment.hasChanges = false;
                this.fragment.submitStatus();
                break;
            }
        }
    }
}
