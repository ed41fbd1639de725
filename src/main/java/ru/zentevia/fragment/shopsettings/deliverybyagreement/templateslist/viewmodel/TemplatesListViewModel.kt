/*
 * Connects the template list screen to its model and router. The constructor installs the view's
 * button callbacks, and load fetches the templates and pushes them to the view. Removing a
 * template shows the loader, waits for the model, then reloads the whole list through the same
 * path that load uses.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel

import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.TemplatesListContract

class TemplatesListViewModel(val view: TemplatesListContract.View,
                             val model: TemplatesListContract.Model,
                             val router: TemplatesListContract.Router)
    : TemplatesListContract.ViewModel {

    init {
        view.run {
            // The flag is true when the model reports at most one template, so it is true for a
            // count of 0 or 1 and false for 2.
            addTemplatePressed = { id -> router.openTemplate(id, model.templatesCount() <= 1) }

            copyTemplatePressed = { id -> router.openCopyTemplate(id, model.templatesCount() <= 1) }

            removeTemplatePressed = { id ->
                setViewsVisibility(showLoader = true, showAddButton = false)
                model.removeTemplate(id) { loadTemplates() }
            }
        }
    }

    private fun loadTemplates(createIfEmpty: Boolean = false) {
        view.setViewsVisibility(true, false)

        model.loadTemplates { templates, showAddButton, textNewMaster ->
            view.run {
                // The loader hides only here, after the model answers, and the add button follows
                // the model's flag.
                setViewsVisibility(false, showAddButton)
                setAdditionText(textNewMaster)
                update(templates.map { it.adapt() }, textNewMaster)
            }
        }
    }

    override fun load() = loadTemplates(true)
}
