/*
 * Handles a dialog button press for a discount settings view, picking one of two responses by the
 * id fixed at construction. Id 0 turns the view's switch back on. Any other id disables the
 * switch, swaps the commission hint, updates the deadline hint with 0, hides the discount row and
 * puts "0" in the input. Both paths clear the view's warning flag.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.core.utils.DiscountSettingsView;
import ru.zentevia.databinding.LayoutDiscountSettingsBlockBinding;

public final class DiscountDialogClickAction implements DialogInterface.OnClickListener {
    public final int actionId;
    public final DiscountSettingsView view;

    public DiscountDialogClickAction(DiscountSettingsView discountSettingsView, int actionId) {
        this.actionId = actionId;
        this.view = discountSettingsView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog's which argument is ignored; only actionId picks the branch.
        int id = this.actionId;
        DiscountSettingsView discountSettingsView = this.view;
        switch (id) {
            default: {
                // Cleared along with disabling the switch widget, so the field and the widget stay
                // in step.
                discountSettingsView.switchEnabled = false;
                LayoutDiscountSettingsBlockBinding layoutDiscountSettingsBlockBinding = discountSettingsView.binding;
                layoutDiscountSettingsBlockBinding.switchMaterial.setEnabled(false);
                String hint = discountSettingsView.getContext().getString(2131951978);
                discountSettingsView.setCommissionHint(hint);
                discountSettingsView.updateDeadlineHint(0);
                discountSettingsView.hideDiscountRow();
                layoutDiscountSettingsBlockBinding.editText.setText((CharSequence)"0");
                discountSettingsView.warningShown = false;
                return;
            }
            case 0:
        }
        // Id 0 falls through the empty case to here and re-checks the switch instead of disabling
        // it.
        discountSettingsView.binding.switchMaterial.setChecked(true);
        discountSettingsView.warningShown = false;
    }
}
