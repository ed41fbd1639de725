/*
 * Feeds the status field the owning handler's live workFields and workEdit and lets it drive the
 * delivery and production-time sections; reset refreshes the save buttons. WorkFieldsHandler$3
 * casts the status session back to this type to reach the handler.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ProductionTimeFieldHandler;

import unnamed.WorkEditDataSource;

class WorkFieldsHandler$4 implements WorkEditDataSource {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$4(WorkFieldsHandler handler) {
        this.handler = handler;
    }

    @Override
    public WorkFieldsEntity getWorkFields() {
        return handler.workFields;
    }

    @Override
    public EntityWorkForEdit getWorkForEdit() {
        return handler.workEdit;
    }

    @Override
    public void reset() {
        handler.savingHandler.updateButtonStates();
    }

    public void resetDependentFields() {
        // Delivery's section is updated before production time is cleared.
        handler.deliveryHandler.updateSection();
        handler.productionTimeHandler.clear();
    }

    public void hideDeliveryShowTime() {
        handler.productionTimeHandler.clear();
        // Clears the production time and hides the delivery data; nothing is shown here.
        handler.deliveryHandler.dataLayout.setVisibility(View.GONE);
    }

    public void showProductionTimeEditor() {
        ProductionTimeFieldHandler productionTimeHandler = handler.productionTimeHandler;
        productionTimeHandler.titledField.setVisibility(View.VISIBLE);
        productionTimeHandler.hintView.setVisibility(View.VISIBLE);
        // The editor and hint replace the plain value text, then delivery's section is updated.
        productionTimeHandler.valueText.setVisibility(View.GONE);
        handler.deliveryHandler.updateSection();
    }
}
