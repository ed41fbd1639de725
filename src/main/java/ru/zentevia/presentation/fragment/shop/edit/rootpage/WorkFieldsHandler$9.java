/*
 * Lets the materials field read the owning handler's workFields and workEdit on demand and ask,
 * through updateButtonStates, for the saving handler to refresh its buttons after each materials
 * change.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.MaterialsEditSession;

class WorkFieldsHandler$9 implements MaterialsEditSession {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$9(WorkFieldsHandler handler) {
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
    public void updateButtonStates() {
        handler.savingHandler.updateButtonStates();
    }
}
