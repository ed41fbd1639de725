/*
 * Lets the title field read the owning WorkFieldsHandler's workFields and workEdit, fetched anew
 * on each call so later replacements of those fields are seen; reset only refreshes the saving
 * handler's button states.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.TitleEditSession;

class WorkFieldsHandler$1 implements TitleEditSession {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$1(WorkFieldsHandler handler) {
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
