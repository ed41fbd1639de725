/*
 * Declares the pieces of the delivery-template list screen: the view shows progress, items and an
 * addition text and exposes add, remove and copy callbacks, the model loads and removes templates
 * through callbacks, and the router opens a template or a copy of it.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist

import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryTemplate
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem

interface TemplatesListContract {
    interface View {
        fun setViewsVisibility(isVisibleProgress: Boolean, isVisibleAddButon: Boolean)
        fun update(items: List<DeliveryByAgreementAdapterItem>, text: String)
        fun setAdditionText(text: String)
        var addTemplatePressed: (imageId: Long) -> Unit
        var removeTemplatePressed: (itemId: Long) -> Unit
        var copyTemplatePressed: (itemId: Long) -> Unit
    }

    interface ViewModel {
        fun load()
    }

    interface Model {
        /**
         * The callback receives the templates, whether the add button should show, and the text
         * for adding a new template.
         */
        fun loadTemplates(consume: (List<DeliveryTemplate>, Boolean, String) -> Unit)
        fun removeTemplate(templateId: Long, consume: () -> Unit)
        fun templatesCount(): Int
    }

    interface Router {
        fun openTemplate(templateId: Long, showInfo: Boolean)
        fun openCopyTemplate(templateId: Long, showInfo: Boolean)
    }
}
