/*
 * Defines the delivery template list screen. The model loads templates together with an add-button
 * flag and extra text, removes a template by id and reports a count. The view takes adapter items
 * and text, toggles progress and the add button, and exposes edit, remove and copy callbacks keyed
 * by template id. The router opens a template, or a copy of it, by id.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryTemplate
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem

interface TemplatesListContract {

    interface Router {
        fun openTemplate(templateId: Long, showInfo: Boolean)
        fun openCopyTemplate(templateId: Long, showInfo: Boolean)
    }

    interface ViewModel {
        fun load()
    }

    interface View {

        var editTemplatePressed: (Long) -> Unit
        var removeTemplatePressed: (Long) -> Unit
        var copyTemplatePressed: (Long) -> Unit

        fun update(items: List<DeliveryByAgreementAdapterItem>,
                   text: String)

        fun setAdditionText(text: String)
        fun setViewsVisibility(
            isVisibleProgress: Boolean,
            isVisibleAddButon: Boolean
        )
    }

    interface Model {
        fun loadTemplates(consume: (list: List<DeliveryTemplate>, isVisibleAddButton: Boolean, additionalText: String) -> Unit)
        fun removeTemplate(templateId: Long, consume: () -> Unit)
        fun templatesCount(): Int
    }
}
