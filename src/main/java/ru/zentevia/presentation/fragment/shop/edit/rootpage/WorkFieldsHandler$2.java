/*
 * Lets the item-number field read the owning handler's workFields and workEdit at call time, null
 * until they are assigned, and routes updateButtonStates to the saving handler so the buttons
 * follow each change.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.ItemNumberEditSession;

class WorkFieldsHandler$2 implements ItemNumberEditSession {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$2(WorkFieldsHandler handler) {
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
