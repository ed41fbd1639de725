package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import kotlin.Unit;

import unnamed.ValueFunction;

/**
 * Removes a delivery template by id, then has the page reload once removal completes.
 */
public final class TemplateSelectionHandler implements ValueFunction {
    public final DeliveryByAgreementViewHolder holder;

    public TemplateSelectionHandler(DeliveryByAgreementViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        long id = (Long) o;
        // The argument must be a non-null Long.
        holder.templatesListModel.removeTemplate(id, new NeedReloadPageAction());
        return Unit.INSTANCE;
    }
}
