/*
 * Fills a delivery-by-agreement row from its view data: the template list, the check state, the
 * title, the popup and the handlers for pressing, editing, copying and removing templates. The
 * adapter creates this holder with a TemplatesListModel bound to the host fragment. Bind then
 * pushes the item's fields into the view in one pass.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryTemplate;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.TemplatesListModel;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.router.TemplatesListRouter;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItemKtKt;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

import unnamed.AppUtilsKt;

final class DeliveryByAgreementViewHolder extends SecureDeliveryFragmentViewHolder {
    public static final int initialIndex = 0;
    public final DeliveryByAgreementView view;
    public final TemplatesListModel templatesListModel;

    public DeliveryByAgreementViewHolder(DeliveryByAgreementView view, TemplatesListModel templatesListModel) {
        super(view);
        this.view = view;
        this.templatesListModel = templatesListModel;
    }

    @Override
    public final void bind(SecureDeliveryFragmentContract.View.ViewData item) {
        // The adapter picks this holder by the item's type id, so an item of another class here
        // means the type id and the data class disagree; throwUnexpectedType reports it.
        if (!(item instanceof SecureDeliveryFragmentContract.View.DeliveryByAgreementViewData)) {
            AppUtilsKt.throwUnexpectedType(item.getClass(), SecureDeliveryFragmentContract.View.DeliveryByAgreementViewData.class);
            // throwUnexpectedType does not return
            throw null;
        } else {
            // A new router is built on every bind, and the edit and copy actions created below
            // share it.
            TemplatesListRouter router = new TemplatesListRouter(null, true);
            SecureDeliveryFragmentContract.View.DeliveryByAgreementViewData itemData = (SecureDeliveryFragmentContract.View.DeliveryByAgreementViewData) item;
            Iterable templates = itemData.getTemplates();
            // collectionSizeOrDefault gives the collection's size, or 10 when the source is a
            // plain Iterable, and is used only as the list's initial capacity. For example, three
            // templates yield a list sized 3 that holds three adapted items in the same order.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(templates, 10));
            for (DeliveryTemplate data : (Iterable<DeliveryTemplate>) templates) {
                list.add(DeliveryByAgreementAdapterItemKtKt.adapt(data));
            }

            DeliveryByAgreementView view = this.view;
            view.setTemplates("", list);
            view.setGroupCheckId(itemData.getGroupCheckId());
            view.setChecked(itemData.getDefaultChecked());
            view.setPressedListener(itemData.getPressed());
            // Edit and copy use the same action class with this holder and the shared router, and
            // only the last argument, 0 or 1, sets them apart.
            view.setEditTemplatePressed(new NavigateToDeliveryByAgreementAction(router, this, 0));
            view.setCopyTemplatePressed(new NavigateToDeliveryByAgreementAction(router, this, 1));
            // Removal goes through a separate handler that also holds this holder.
            view.setRemoveTemplatePressed(new TemplateSelectionHandler(this));
            view.setUserCanAddTemplate(itemData.getShowButton());
            view.setTitle(itemData.getTitle());
            view.setPopupData(itemData.getPopupData());
        }

    }
}
