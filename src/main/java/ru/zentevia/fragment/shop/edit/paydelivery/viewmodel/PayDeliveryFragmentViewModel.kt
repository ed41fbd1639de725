/*
 * Loads pay and delivery items from the model and turns each into view data through a parser
 * chosen by its templateId, then hands the list to the view and the action provider. Init
 * registers reload and progress callbacks on the model and shows the progress bar; inLoadingState
 * keeps a second load from starting while one is pending.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.viewmodel

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentActionFactory
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.parser.TemplateParserFactory

class PayDeliveryFragmentViewModel(
    private val actionProviderFactory: PayDeliveryFragmentActionFactory,
    private val templateParserFactory: TemplateParserFactory,
    private val view: PayDeliveryFragmentContract.View,
    private val model: PayDeliveryFragmentContract.Model,
    private val router: PayDeliveryFragmentContract.Router
): PayDeliveryFragmentContract.ViewModel
{

    // Set true before the model request and cleared in both the success and the failure callback;
    // while it is true, load() returns without doing anything.
    private var inLoadingState = false

    init {
        model.setReload { load() }
        model.setShowProgress { setProgressBar(it) }
        setProgressBar(true)
    }

    override fun load()
    {
        if(!inLoadingState)
        {
            // A new action provider is made for each load, and the parsers receive it so they can
            // build actions for their items.
            val actionProvider = actionProviderFactory.getActionProvider(router, model, this)
            setLoadingState(true)
            model.loadPayDeliveryFragment({ list ->
                val viewDataList = mutableListOf<PayDeliveryFragmentContract.View.ViewData>()
                for (item in list)
                {
                    val parser = templateParserFactory.getTemplateParser(item.templateId)
                    // Items whose templateId has no parser are skipped, so the view can receive
                    // fewer entries than the model returned.
                    if(parser != null)
                    {
                        viewDataList.add(parser.parseTemplate(item, actionProvider))
                    }
                }
                view.updateItems(viewDataList)
                // Only SourceViewData entries from the list just shown are passed to the provider.
                actionProvider.updateSourceViewDatas(viewDataList.filterIsInstance<PayDeliveryFragmentContract.View.SourceViewData>())
                setLoadingState(false)
                setProgressBar(false)
            }, {
                setProgressBar(false)
                setLoadingState(false)
            })
        }
    }

    override fun setLoadingState(state: Boolean)
    {
        inLoadingState = state
    }

    override fun setProgressBar(state: Boolean)
    {
        view.progressBar(state)
    }

}
