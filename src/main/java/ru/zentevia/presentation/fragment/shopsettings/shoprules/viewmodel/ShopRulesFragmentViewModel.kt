/*
 * Loads the shop's payment or delivery rule templates and puts them into the fragment's list.
 * Creating the object shows the progress layout and subscribes to a reload event that always
 * reloads the payment rules. loadRules asks the model for templates, using the loading flag to
 * ignore calls made while a request is pending. Both callbacks hide the progress layout, and on
 * success showTemplates turns each template into view data through its type's parser. The
 * contract-typed v and m are cast to concrete classes, so other implementations fail with
 * ClassCastException.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.viewmodel

import android.view.View

import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider
import ru.zentevia.presentation.fragment.shopsettings.shoprules.model.ShopRulesFragmentModel
import ru.zentevia.presentation.fragment.shopsettings.shoprules.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.ShopRulesFragmentView

import unnamed.ShopRulesRouter as ShopRulesActionSource
import unnamed.CurrencyRequestModel as ShopRulesModelContract
import unnamed.ShopRulesOwner
import unnamed.ShopRulesView as ShopRulesViewContract

class ShopRulesFragmentViewModel(
    owner: ShopRulesOwner,
    @JvmField
    val parserFactory: TemplateParserFactory,
    @JvmField
    val v: ShopRulesViewContract,
    @JvmField
    val m: ShopRulesModelContract,
    val source: ShopRulesActionSource
) {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * True from the start of a request until either callback runs; loadRules does nothing during
     * that time.
     */
    @JvmField
    var loading = false

    init {
        // The progress layout is shown before any data arrives and hidden by the first callback.
        setHeaderVisible(true)

        RxBusSession().subscribeMessage(
            "SHOP_RULES_NEED_RELOAD_EVENT",
            { loadRules(true) }
        )
    }

    fun loadRules(isPayment: Boolean) {
        val model = m as ShopRulesFragmentModel
        System.currentTimeMillis()
        if (!loading) {
            // A new action provider is made for each load and passed to every parser that builds
            // an item.
            val actionProvider = ShopRulesFragmentActionProvider(
                source, m
            )

            // Set before the request, so a second call made before the callback returns at once.
            loading = true

            if (isPayment) {
                model.loadPaymentRulesData(
                    {
                        loading = false
                        setHeaderVisible(false)
                        showTemplates(it, actionProvider)
                    },
                    {
                        // On failure the existing items are left as they were; only the flag and
                        // the progress layout are reset.
                        loading = false
                        setHeaderVisible(false)
                    }
                )
            } else {
                model.loadDeliveryRulesData(
                    {
                        loading = false
                        setHeaderVisible(false)
                        showTemplates(it, actionProvider)
                    },
                    {
                        loading = false
                        setHeaderVisible(false)
                    }
                )
            }
        }
    }

    /** Each template becomes the view data of its type's parser; templates of unknown types are skipped. */
    private fun showTemplates(templates: List<ShopRulesFragmentContract.Model.Template>, actionProvider: ShopRulesFragmentActionProvider) {
        val view = v as ShopRulesFragmentView
        // The view's own list is cleared and refilled in place. Templates A, B and one of an
        // unknown type give two items.
        view.items.clear()
        templates.mapNotNullTo(view.items) { parserFactory.parsersByType[it.templateId]?.create(it, actionProvider) }
        // If the recycler view has no adapter yet, the list changes but nothing is refreshed.
        view.binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden progress layout takes no space.
     */
    fun setHeaderVisible(visible: Boolean) {
        (v as ShopRulesFragmentView).binding.progressLayout.progressLayout.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
}
