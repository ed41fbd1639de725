/*
 * Backs the photo field with the owning handler's current workFields and workEdit; reset makes the
 * photo block visible again before asking the saving handler to refresh its buttons.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;

import unnamed.WorkEditSource3;

class WorkFieldsHandler$5 implements WorkEditSource3 {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$5(WorkFieldsHandler handler) {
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
        handler.photoBlock.setVisibility(View.VISIBLE);
        handler.savingHandler.updateButtonStates();
    }
}
