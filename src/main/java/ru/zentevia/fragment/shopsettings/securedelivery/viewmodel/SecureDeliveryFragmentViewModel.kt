/*
 * Loads the secure delivery screen. load asks the model for items and turns each into a view item
 * with a parser chosen by the item's templateId. It then passes the list to the view and, on
 * success, may open an on or off modal through the router. The init block registers reload and
 * progress callbacks on the model, so the model can start a new load with a modal choice, and
 * shows the progress bar as soon as the object is built. A loading flag drops overlapping load
 * calls until the success or error callback clears it.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.viewmodel

import android.content.Context

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentActionFactory
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.parser.TemplateParserFactory

class SecureDeliveryFragmentViewModel (
    private val actionProviderFactory : SecureDeliveryFragmentActionFactory,
    private val templateParserFactory : TemplateParserFactory,
    private val view : SecureDeliveryFragmentContract.View,
    private val model: SecureDeliveryFragmentContract.Model,
    private val router : SecureDeliveryFragmentContract.Router):
    SecureDeliveryFragmentContract.ViewModel {

    /**
     * Set by setLoadingState, which is public, so callers outside can clear it to let a new load
     * run.
     */
    private var inLoadingState : Boolean = false

    init {
        model.setReload { showModalType ->
            load(showModal = showModalType)
        }
        model.setShowProgress { show ->
            setProgressBar(show)
        }
        setProgressBar(true)
    }

    override fun load(context : Context?, showModal: ShowModalType) {

        // A second call made while a request is still pending returns without effect, and its
        // showModal choice is lost.
        if (inLoadingState) {
            return
        }

        // A fresh action provider is built on every load and is handed this view model along with
        // the router and model.
        val actionProvider = actionProviderFactory.getActionProvider(router,model,this)

        setLoadingState(true)
        model.loadSecureDeliveryFragment(
            success = {items ->
                val newItems = mutableListOf<Any>()
                items.forEach {
                    // Items whose templateId has no parser are skipped, so the view can receive
                    // fewer items than the model returned.
                    templateParserFactory.getTemplateParser(it.templateId)?.also { parser ->
                        newItems.add(parser.parseTemplate(it,actionProvider))
                    }
                }
                view.updateItems(newItems)

                when (showModal) {
                    // The modal is opened only after the view has its new items.
                    ShowModalType.ON_SAFE_DEAL -> {
                        router.showSecurePurchaseOnModal()
                    }
                    ShowModalType.OFF_SAFE_DEAL -> {
                        router.showSecurePurchaseOffModal()
                    }
                    ShowModalType.NONE -> {}
                }

                setLoadingState(false)
                setProgressBar(false)
            },
            error = {
                setProgressBar(false)
                setLoadingState(false)
            }
        )
    }

    override fun setLoadingState(state : Boolean) {
        inLoadingState = state
    }

    override fun setProgressBar(state : Boolean) {
        view.progressBar(state)
    }
}
