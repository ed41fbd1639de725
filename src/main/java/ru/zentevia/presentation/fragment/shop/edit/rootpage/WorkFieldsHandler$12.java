/*
 * Connects the size field to the owning handler's current workFields and workEdit, read on every
 * call; clearDraft does no clearing of its own and only refreshes the saving handler's button
 * states.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.WorkEditSource5;

class WorkFieldsHandler$12 implements WorkEditSource5 {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$12(WorkFieldsHandler handler) {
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
    public void clearDraft() {
        handler.savingHandler.updateButtonStates();
    }
}
