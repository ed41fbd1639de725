/*
 * Serves the description field: the getters pass through the owning handler's current workFields
 * and workEdit, null until assigned, and updateButtonStates lets the saving handler recompute its
 * buttons after a description change.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.DescriptionEditSession;

class WorkFieldsHandler$7 implements DescriptionEditSession {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$7(WorkFieldsHandler handler) {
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
