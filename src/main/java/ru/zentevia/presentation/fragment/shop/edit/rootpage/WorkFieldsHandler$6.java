/*
 * Links the production-time field to the owning handler, returning its workFields and workEdit as
 * they are when called; reset does not clear anything itself and only refreshes the save buttons.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.WorkEditSource2;

class WorkFieldsHandler$6 implements WorkEditSource2 {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$6(WorkFieldsHandler handler) {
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
}
