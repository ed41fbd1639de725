/*
 * Performs one of four actions on an item status edit screen, picked by the mode fixed at
 * construction. Mode 0 returns the input field's text, and modes 1 and 2 set and clear the
 * fragment's discount switch flag. Any other mode resets the discount settings block. Binding and
 * view lookups are null-checked, so the reset does nothing when the binding or its discount block
 * is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.text.Editable;
import android.widget.EditText;

import kotlin.Unit;

import ru.zentevia.core.utils.DiscountSettingsView;
import ru.zentevia.databinding.FragmentEditItemStatusBinding;
import ru.zentevia.databinding.LayoutDiscountSettingsBlockBinding;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment;

public final class ItemStatusAction implements Function0 {

    public final ItemStatusEditFragment fragment;

    public final int mode;

    public ItemStatusAction(ItemStatusEditFragment fragment, int modeField) {
        this.mode = modeField;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String raw;

        switch (this.mode) {
            case 0: {
                FragmentEditItemStatusBinding binding = this.fragment.binding;

                Editable editable = null;
                if (binding != null) {
                    EditText editText = binding.inputEdit;
                    if (editText != null) {
                        editable = editText.getText();
                    }
                }

                String text = String.valueOf(editable);
                raw = text;
                int len = text.length();

                // An empty field yields "0": "" returns "0" while "15" returns "15" unchanged.
                // Nothing is trimmed, so " " is returned as is.
                return len != 0 ? raw : "0";
            }
            case 1:
                this.fragment.discountSwitchOn = true;
                return Unit.INSTANCE;
            case 2:
                this.fragment.discountSwitchOn = false;
                return Unit.INSTANCE;
            default: {
                FragmentEditItemStatusBinding binding = this.fragment.binding;
                if (binding != null) {
                    DiscountSettingsView discountView = binding.discountSettings;
                    if (discountView != null) {
                        // warningShown stays true only while the row is hidden, the
                        // permanent-discount switch is unchecked and disabled, and the input is
                        // set to "0". After that it drops back to false.
                        discountView.warningShown = true;
                        discountView.hideDiscountRow();
                        LayoutDiscountSettingsBlockBinding discBinding = discountView.binding;
                        discBinding.enablePermanentDiscountsSwitch.setChecked(false);
                        discBinding.enablePermanentDiscountsSwitch.setEnabled(false);
                        discBinding.inputDiscount.setText("0");
                        discountView.warningShown = false;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
