/*
 * Click listener for a CheckboxWithEditFieldView with two behaviours chosen by mode. Mode 0
 * follows the checkbox state by showing or collapsing the separator, adjusting the view's top
 * padding and recording the checked flag in the view data. Any other mode only invokes the view's
 * pressed callback.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView;

public final class CheckboxToggleListener implements View.OnClickListener {
    public final int mode;
    public final CheckboxWithEditFieldView view;

    public CheckboxToggleListener(CheckboxWithEditFieldView checkboxWithEditFieldView, int i) {
        this.mode = i;
        this.view = checkboxWithEditFieldView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CheckboxWithEditFieldView checkboxWithEditFieldView = this.view;
        switch (i) {
            case 0:
                CompoundButton checkbox = checkboxWithEditFieldView.checkBox;
                boolean isChecked = checkbox.isChecked();
                View separator = checkboxWithEditFieldView.separator;
                // Checked shows the separator and sets the top padding to 8dp; left, right and
                // bottom padding keep their current values in both branches.
                if (isChecked) {
                    separator.setVisibility(View.VISIBLE);
                    checkboxWithEditFieldView.setPadding(checkboxWithEditFieldView.getPaddingLeft(), AppHelpers.dpToPx(8), checkboxWithEditFieldView.getPaddingRight(), checkboxWithEditFieldView.getPaddingBottom());
                } else {
                    // A hidden separator uses GONE, and the top padding drops to 4dp.
                    separator.setVisibility(View.GONE);
                    checkboxWithEditFieldView.setPadding(checkboxWithEditFieldView.getPaddingLeft(), AppHelpers.dpToPx(4), checkboxWithEditFieldView.getPaddingRight(), checkboxWithEditFieldView.getPaddingBottom());
                }
                // Written after the layout change so the view data matches the state on screen,
                // for example true after a click that checked the box.
                checkboxWithEditFieldView.getViewData().checked = checkbox.isChecked();
                return;
            default:
                checkboxWithEditFieldView.pressed.invoke();
                return;
        }
    }
}
