/*
 * Pushes state updates into the views of the bind-email screen binding, and the variant picks
 * which update an incoming value drives. Variant 0 and any unlisted variant put a string into the
 * email field. Variant 1 shows or hides the progress layout from a boolean. Variant 2 closes the
 * email suggestions drop-down when a boolean is false.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import kotlin.Unit;

import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.databinding.FragmentBindEmailBinding;
import ru.zentevia.presentation.fragment.bindemail.BindEmailFragment;

public final class BindEmailCallback implements ValueFunction {
    public final int variant;
    public final FragmentBindEmailBinding binding;

    public BindEmailCallback(FragmentBindEmailBinding fragmentBindEmailBinding, int variant) {
        this.variant = variant;
        this.binding = fragmentBindEmailBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        FragmentBindEmailBinding binding = this.binding;
        switch (i) {
            case 0:
                String str = (String) obj;
                BindEmailFragment.Companion companion = BindEmailFragment.Companion;
                // Null and empty strings both clear the field rather than setting empty text; any
                // other string replaces the field's text.
                if (str != null && str.length() != 0) {
                    binding.emailField.setText(str, false);
                } else {
                    binding.emailField.clear();
                }
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException when the value is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BindEmailFragment.Companion companion2 = BindEmailFragment.Companion;
                LmProgressViewLayout lmProgressViewLayout = binding.progressLayout;
                lmProgressViewLayout.getClass();
                // Hiding uses View.GONE, so a hidden progress layout takes up no
                // space.
                lmProgressViewLayout.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 2:
                // A true value leaves the drop-down as it is. Only false dismisses it, and only
                // when the field exposes an edit text.
                if (!((Boolean) obj).booleanValue()) {
                    BindEmailFragment.Companion companion3 = BindEmailFragment.Companion;
                    AutoCompleteTextView editText = binding.emailField.editText;
                    if (editText != null) {
                        editText.dismissDropDown();
                    }
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                BindEmailFragment.Companion companion4 = BindEmailFragment.Companion;
                // This follows the same rule as variant 0: null or empty clears the field, and
                // anything else is set as the text.
                if (str2 != null && str2.length() != 0) {
                    binding.emailField.setText(str2, false);
                } else {
                    binding.emailField.clear();
                }
                return Unit.INSTANCE;
        }
    }
}
