package unnamed;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ItemNumberHandler;

/**
 * Click on the item number field of the work edit page. Kind 1 (the one WorkAddingHandler builds)
 * opens the text editor with the work's current item number.
 */
public final class ItemNumberClickListener implements View.OnClickListener {
    public final ItemNumberHandler handler;
    public final int kind;

    public ItemNumberClickListener(ItemNumberHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            String text = handler.editor.getWorkForEdit().getItemNumber();
            FieldOpeningHandler.openTextField(handler.fragment, text, R.string.work_edit_item_number_screen_name,
                    R.string.work_item_number_hint, 1, 1000, FieldOpeningHandler.TextFields.ITEM_NUMBER);
        }
    }
}
