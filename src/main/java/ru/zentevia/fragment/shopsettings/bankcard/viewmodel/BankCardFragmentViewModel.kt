/*
 * Loads the bank card screen's templates from the model, turns each one into a display item
 * through a parser chosen by its template id, and passes the resulting list to the view. At
 * construction the model gets a reload hook, so it can start a new load itself. A boolean flag
 * guards load, so a call made while a request is in flight does nothing. Both the success and
 * failure callbacks clear that flag and hide the progress bar, so the screen is ready for the next
 * load either way.
 */
package ru.zentevia.fragment.shopsettings.bankcard.viewmodel

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentActionFactory
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.fragment.shopsettings.bankcard.parser.TemplateParserFactory

class BankCardFragmentViewModel(
    private val actionProviderFactory: BankCardFragmentActionFactory,
    private val templateParserFactory: TemplateParserFactory,
    private val view: BankCardFragmentContract.View,
    private val model: BankCardFragmentContract.Model,
    private val router: BankCardFragmentContract.Router
) : BankCardFragmentContract.ViewModel {

    private var inLoadingState = false

    init {
        // Because load is the reload hook, a refresh from the model still passes through the same
        // in-flight guard.
        model.setReload { load() }
    }

    override fun load() {
        if (!inLoadingState) {
            setLoadingState(true)
            setProgressBar(true)

            // One action provider is built per load and shared by every item parsed in it.
            val actionProvider = actionProviderFactory.getActionProvider(router, model)

            model.loadBankCardFragment(
                onSuccess = {
                    val parsedTemplate = mutableListOf<Any>()

                    it.forEach { template ->
                        val templateParser = templateParserFactory.getTemplateParser(template.templateId)
                        // Templates whose id has no parser are skipped, so the item list can be
                        // shorter than the loaded list.
                        templateParser?.let {
                            val item = templateParser.parseTemplate(template, actionProvider)
                            parsedTemplate.add(item)
                        }
                    }

                    view.updateItems(parsedTemplate)

                    setLoadingState(false)
                    setProgressBar(false)
                },
                onFailure = {
                    setLoadingState(false)
                    setProgressBar(false)
                }
            )
        }
    }

    fun showModal(needPhone: Boolean) {
        model.showActivateServiceOnlineOrderModal(
            needPhone
        )
    }

    fun setLoadingState(state: Boolean) {
        inLoadingState = state
    }

    fun setProgressBar(state: Boolean) {
        view.progressBar(
            isVisible = state
        )
    }

}
