package unnamed

import ru.zentevia.domain.entity.settings.DeliveryTemplateEntity

/**
 * Stands in for the model the delivery-template list's view model holds; the members are the ones
 * TemplatesListModel overrides.
 */
interface TemplatesListModelContract {
    var templatesCount: Int
    fun loadTemplates(onLoaded: (templates: List<DeliveryTemplateEntity>, showButton: Boolean, textNewMaster: String) -> Unit)
    fun removeTemplate(templateId: Long, onRemoved: () -> Unit)
}
