/*
 * Callback that receives the filter list loaded for a chosen section and applies it to the work
 * fields handler. It disables saving and installs the filters. It then copies the section's adult
 * flag into three places: the adult status handler's initialized field, that handler's applied
 * status, and the item being edited.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.AdultStatusHandler;

import unnamed.ValueFunction;

public final class SectionFiltersLoadedHandler implements ValueFunction {

    public final EntityWorkForEditSection section;
    public final WorkFieldsHandler$3 handlerRef;

    public SectionFiltersLoadedHandler(WorkFieldsHandler$3 handlerRef, EntityWorkForEditSection section) {
        this.handlerRef = handlerRef;
        this.section = section;
    }

    @Override
    public final Object invoke(Object o) {
        // The value must be a List; any other type throws ClassCastException.
        List filters = (List) o;
        WorkFieldsHandler handler = this.handlerRef.handler;

        // Saving is turned off here even though the caller in WorkEditResultHandler enabled it
        // just before the filters were loaded.
        handler.setSavingEnabled(false);
        handler.filterHandler.setFilters(filters);
        AdultStatusHandler adultStatus = handler.adultStatusHandler;
        EntityWorkForEditSection section = this.section;
        adultStatus.initialized = section.isAdultSection();
        handler.adultStatusHandler.applyStatus(section.isAdultSection(), true);
        handler.workEdit.setAdultStatus(section.isAdultSection());


        // Unit is returned only to satisfy the function-value contract; it carries no data.
        return Unit.INSTANCE;
    }
}
