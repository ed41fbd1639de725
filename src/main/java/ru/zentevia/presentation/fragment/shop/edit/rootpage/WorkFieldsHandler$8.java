/*
 * Adapts the owning handler for the color field, whose view interface names the entity getter
 * getWork; both getters read the handler's fields live, and reset just refreshes save button
 * states.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.WorkEditView;

class WorkFieldsHandler$8 implements WorkEditView {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$8(WorkFieldsHandler handler) {
        this.handler = handler;
    }

    @Override
    public WorkFieldsEntity getWorkFields() {
        return handler.workFields;
    }

    @Override
    public EntityWorkForEdit getWork() {
        return handler.workEdit;
    }

    @Override
    public void reset() {
        handler.savingHandler.updateButtonStates();
    }
}
