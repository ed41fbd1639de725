/*
 * Runs the digital purchase checkout screen: the constructor registers click handlers on the view,
 * and load fills the screen from the model. The done handler sends unauthorized users to the auth
 * screen, or else submits the purchase and opens the returned payment page. Every callback shown
 * hides the progress bar it turned on.
 */
package ru.zentevia.fragment.digital_goods.viewmodel

import ru.zentevia.fragment.digital_goods.model.CheckoutDigitalPurchaseModel
import ru.zentevia.fragment.digital_goods.router.CheckoutDigitalPurchaseRouter

class CheckoutDigitalPurchaseViewModel(
    private val view: CheckoutDigitalPurchaseView,
    private val model: CheckoutDigitalPurchaseModel,
    private val router: CheckoutDigitalPurchaseRouter
) {

    init {
        view.masterHeader(::masterHeaderAction)
        view.work(::workAction)
        // An unauthorized tap only opens the auth screen, so the spinner is never shown and no
        // purchase is sent.
        view.done { phone, email ->
            if (!model.isUserAuthorized()) {
                router.openAuthRegScreen()
                return@done
            }
            view.progressBar(true)
            // Both the success and error callbacks hide the spinner turned on just above.
            model.appendDigitalPurchase(
                email = email,
                phone = phone,
                onSuccess = { url, params ->
                    router.openOnlinePurchaseWebView(url, params)
                    view.progressBar(false)
                },
                onError = { view.progressBar(false) }
            )
        }
    }

    private fun masterHeaderAction() {
        router.openMasterProfile(model.masterId())
    }

    private fun workAction() {
        router.openWorkPage(model.workId())
    }

    fun showProgressBar() {
        view.progressBar(true)
    }

    fun hideProgressBar() {
        view.progressBar(false)
    }

    /**
     * Returns true once the router confirms permissions and links are requested. The download
     * result comes later through started, which gets false on error.
     */
    fun downloadFiles(started: (Boolean) -> Unit = {}): Boolean {
        view.progressBar(true)
        return if (router.showPermissionsDialogIfNeeded()) {
            model.getDownloadLinks(
                onLinksReceived = { links ->
                    view.progressBar(false)
                    model.downloadFiles(links)
                    started(true)
                },
                onError = {
                    view.progressBar(false)
                    started(false)
                }
            )
            true
        } else {
            view.progressBar(false)
            false
        }
    }

    /**
     * One callback fills the header, the work card and the done label, so the price appears in two
     * places.
     */
    fun load() {
        view.progressBar(true)
        model.digitalPurchaseInfo { purchaseInfo ->
            view.masterHeader(purchaseInfo.masterName, purchaseInfo.address)
            view.work(
                purchaseInfo.name,
                purchaseInfo.price,
                purchaseInfo.fileFormat,
                purchaseInfo.imageUrl
            )
            view.doneLabel(purchaseInfo.price)
            view.progressBar(false)
        }
    }

}
