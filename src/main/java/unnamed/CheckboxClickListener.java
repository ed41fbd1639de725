/*
 * Handles clicks for a CheckboxWithEditFieldAndItemsView, with kind choosing the action. Kind 0
 * invokes the view's pressed callback. Any other kind makes the edit container's visibility and
 * the stored view data follow the checkbox state.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldAndItemsView;

public final class CheckboxClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckboxWithEditFieldAndItemsView view;

    public CheckboxClickListener(CheckboxWithEditFieldAndItemsView checkboxWithEditFieldAndItemsView, int i) {
        this.kind = i;
        this.view = checkboxWithEditFieldAndItemsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CheckboxWithEditFieldAndItemsView checkboxWithEditFieldAndItemsView = this.view;
        switch (i) {
            case 0:
                checkboxWithEditFieldAndItemsView.pressed.invoke();
                break;
            // The checkbox is read at click time, and both the visibility and viewData.checked are
            // set from that reading.
            default:
                // Hiding uses View.GONE, so the edit field takes no space while the
                // checkbox is unchecked.
                checkboxWithEditFieldAndItemsView.editContainer.setVisibility(checkboxWithEditFieldAndItemsView.checkbox.isChecked() ? View.VISIBLE : View.GONE);
                // Copies the same checked flag into the view data, so the stored value matches
                // what the container now shows.
                checkboxWithEditFieldAndItemsView.getViewData().checked = checkboxWithEditFieldAndItemsView.checkbox.isChecked();
                break;
        }
    }
}
