/*
 * Recolors a checkbox's button tint each time its checked state changes, reading the colors
 * through the owning CheckboxFragment's context.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import ru.zentevia.presentation.fragment.design.fragments.CheckboxFragment;

public final class CheckboxTintListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckboxFragment fragment;

    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckboxFragment fragment = this.fragment;
        // Both kind values run the same code, so kind does not change the result.
        switch (this.kind) {
            case 0: {
                Context context = fragment.requireContext();
                // The checked state picks one of two color resources. requireContext means the
                // fragment must be attached when the event fires. ColorStateList.valueOf applies
                // that single color to every state.
                compoundButton.setButtonTintList(ColorStateList.valueOf(z ? context.getColor(2131099834)
                        : context.getColor(2131099840)));
                break;
            }
            default: {
                Context context = fragment.requireContext();
                compoundButton.setButtonTintList(ColorStateList.valueOf(z ? context.getColor(2131099834)
                        : context.getColor(2131099840)));
                break;
            }
        }
    }

    public CheckboxTintListener(CheckboxFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
