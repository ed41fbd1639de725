/*
 * Loads and removes delivery templates for the templates list screen. Each use case runs in a
 * coroutine tied to the given fragment's lifecycle, and results come back through callbacks.
 * loadTemplates also stores how many templates arrived in templatesCount. removeTemplate only
 * signals completion, so refreshing the list is up to the caller.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.settings.GetDeliveryTemplatesUseCase
import ru.zentevia.domain.usecase.settings.RemoveDeliveryTemplateUseCase
import ru.zentevia.domain.entity.settings.DeliveryTemplateEntity as TemplateInModel
import unnamed.TemplatesListModelContract

class TemplatesListModel(
    private val fragment: Fragment,
) : TemplatesListModelContract {

    override var templatesCount: Int =  0

    /**
     * Both use cases are resolved from Koin lazily, on first use inside a coroutine, not when the
     * model is built.
     */
    private val templatesUseCase: GetDeliveryTemplatesUseCase by KoinJavaComponent.inject(GetDeliveryTemplatesUseCase::class.java)

    private val removeTemplateUseCase: RemoveDeliveryTemplateUseCase by KoinJavaComponent.inject(RemoveDeliveryTemplateUseCase::class.java)

    override fun loadTemplates(onLoaded: (templates: List<TemplateInModel>, showButton: Boolean, textNewMaster: String) -> Unit) {
        fragment.lifecycleScope.launch {
            val result = templatesUseCase()
            // On failure onLoaded gets no templates, and templatesCount keeps its previous value.
            result.onSuccess { entity ->
                val templates = entity.templates ?: emptyList()
                templatesCount = templates.size
                onLoaded(templates, entity.showButton, entity.textNewMaster)
            }.onFailure {
                // A failed load still shows the button, with empty text.
                onLoaded(emptyList(), true, "")
            }
        }
    }

    override fun removeTemplate(templateId: Long, onRemoved: () -> Unit) {
        fragment.lifecycleScope.launch {
            // The result is not inspected, so onRemoved runs whenever this call returns normally;
            // if it throws, onRemoved is skipped.
            removeTemplateUseCase(templateId)
            onRemoved()
        }
    }
}
