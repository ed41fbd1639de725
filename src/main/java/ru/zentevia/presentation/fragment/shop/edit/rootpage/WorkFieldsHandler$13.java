/*
 * Gives the care field the owning handler's workFields and workEdit as they stand at each call;
 * clear only asks the saving handler to refresh its buttons.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.WorkEditSource;

class WorkFieldsHandler$13 implements WorkEditSource {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$13(WorkFieldsHandler handler) {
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
    public void clear() {
        handler.savingHandler.updateButtonStates();
    }
}
