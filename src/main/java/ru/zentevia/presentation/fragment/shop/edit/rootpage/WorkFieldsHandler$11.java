/*
 * Serves as the delivery field's editor, handing it the owning handler's live workFields and
 * workEdit; reload only refreshes save button states. WorkFieldsHandler$3 casts the delivery
 * editor back to this type to reach the handler.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.WorkEditSource4;

class WorkFieldsHandler$11 implements WorkEditSource4 {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$11(WorkFieldsHandler handler) {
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
    public void reload() {
        handler.savingHandler.updateButtonStates();
    }
}
