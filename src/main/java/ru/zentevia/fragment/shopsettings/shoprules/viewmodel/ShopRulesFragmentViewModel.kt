/*
 * Builds the shop-rules list for the view. load asks the model for raw template data and turns
 * each item into a parsed template, using a parser chosen by its templateId. It then hands the
 * list to the view. A private flag blocks overlapping loads. The progress bar is switched on at
 * construction and off when the model reports success or failure.
 */
package ru.zentevia.fragment.shopsettings.shoprules.viewmodel

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentActionFactory
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import ru.zentevia.fragment.shopsettings.shoprules.TemplateParser
import ru.zentevia.fragment.shopsettings.shoprules.parser.TemplateParserFactory

class ShopRulesFragmentViewModel(
    private val actionProviderFactory: ShopRulesFragmentActionFactory,
    private val templateParserFactory: TemplateParserFactory,
    private val view: ShopRulesFragmentContract.View,
    private val model: ShopRulesFragmentContract.Model,
    private val router: ShopRulesFragmentContract.Router
) : ShopRulesFragmentContract.ViewModel {

    /**
     * Set while a model request is in flight and cleared in both callbacks, so the next load can
     * run.
     */
    private var inLoadingState = false

    init {
        setProgressBar(true)
    }

    override fun load(forced: Boolean) {
        // Loads only when the model asks for it or forced is true, and a call made while loading
        // does nothing.
        if ((model.needReload() || forced) && !inLoadingState) {
            val actionProvider = actionProviderFactory.getActionProvider(router, model)
            setLoadingState(true)
            model.loadShopRulesFragment(
                {data ->
                    val list = mutableListOf<TemplateParser.ParsedTemplate<*>>()

                    data.forEach {
                        // Items whose templateId has no parser are skipped, so the list can be
                        // shorter than data.
                        templateParserFactory.getTemplateParser(it.templateId)?.let {templateParser ->
                            list.add(templateParser.parseTemplate(it, actionProvider))
                        }
                    }
                    view.updateItems(list)
                    setProgressBar(false)
                    setLoadingState(false)
                },
                {
                    setProgressBar(false)
                    setLoadingState(false)
                }
            )
        }
    }

    fun setLoadingState(state : Boolean) {
        inLoadingState = state
    }

    fun setProgressBar(state : Boolean) {
        view.progressBar(state)
    }
}
