/*
 * Handles loaded rubric data. It takes an EntityFindItemsData, stores its sections in
 * SelectRubricMethods, rebuilds the item list and hides the progress view. Both type codes run the
 * same three steps.
 */
package unnamed;

import android.view.View;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.common.model.itemEntity.EntityFindItemsData;
import ru.zentevia.common.model.itemEntity.EntityItemSection;
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethods;

public final class SelectRubricCallback implements ValueFunction {
    public final int type;
    public final SelectRubricMethods methods;

    public SelectRubricCallback(SelectRubricMethods.ShowDialogListener dialogListener, SelectRubricMethods methods, int type) {
        this.type = type;
        this.methods = methods;
    }

    @Override
    public Object invoke(Object data) {
        switch (this.type) {
            case 0:
                // data must be an EntityFindItemsData; any other type throws ClassCastException
                // before any state changes.
                List<EntityItemSection> sections = ((EntityFindItemsData) data).getEntityWorkData().getSections();
                // Sections are stored first so that the rebuild which follows works from the newly
                // loaded list.
                this.methods.setSections(sections);
                this.methods.rebuildItemList();
                // View.GONE is used, so the hidden spinner also gives up its layout space.
                this.methods.getProgress().setVisibility(View.GONE);
                return Unit.INSTANCE;
            default:
                List<EntityItemSection> sections2 = ((EntityFindItemsData) data).getEntityWorkData().getSections();
                this.methods.setSections(sections2);
                this.methods.rebuildItemList();
                this.methods.getProgress().setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
