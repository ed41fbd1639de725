/*
 * Connects the checkout screen to the model and router. The constructor registers header, item and
 * pay handlers on the view, load fills the view from the purchase info, and downloadFiles fetches
 * links once storage permission is granted. Each model call shows the progress bar first and hides
 * it in the result callbacks.
 */
package ru.zentevia.presentation.fragment.digital_goods.viewmodel

import androidx.fragment.app.Fragment

import org.koin.java.KoinJavaComponent.inject

import pro.userx.UserX

import ru.zentevia.MainActivity
import ru.zentevia.core.networking.entities.UserXEvent
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.utils.PermissionAwareRunner
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.digital_goods.model.CheckoutDigitalPurchaseModel
import ru.zentevia.presentation.fragment.digital_goods.router.CheckoutDigitalPurchaseRouter

class CheckoutDigitalPurchaseViewModel(
    private val view: CheckoutDigitalPurchaseView,
    private val model: CheckoutDigitalPurchaseModel,
    private val router: CheckoutDigitalPurchaseRouter,
    private val fragment: Fragment
) {

    /**
     * Koin resolves this lazily, on the first successful purchase request.
     */
    private val pushStatistics: PushStatistics by inject(PushStatistics::class.java)

    init {
        view.masterHeader { masterHeaderAction() }
        view.work { workAction() }
        view.done { phone, email ->
            UserX.addEvent(UserXEvent.TAP_ON_PURCHASE_DIGITAL_ITEM.tag)
            // An unauthorized user is sent to the auth screen, and no request or progress bar is
            // started.
            if (model.isUserAuthorized().not()) return@done router.openAuthRegScreen()
            view.progressBar(true)
            // On success the returned link and params open the payment web view. On failure the
            // message is shown in a dialog. Both paths hide the progress bar.
            model.appendDigitalPurchase(fragment.viewLifecycleOwner, email, phone, { link, params ->
                router.openOnlinePurchaseWebView(link, params)
                view.progressBar(false)
                pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.INIT_PURCHASE_STAT.param)
            }, {
                // requireContext throws if the fragment is no longer attached when the error
                // arrives.
                DialogUtils.showMessage(it, fragment.requireContext())
                view.progressBar(false)
            })
        }
    }

    private fun masterHeaderAction() =
        router.openMasterProfile(model.masterId())

    private fun workAction() =
        router.openWorkPage(model.workId())

    fun showProgressBar() =
        view.progressBar(true)

    fun hideProgressBar() =
        view.progressBar(false)

    fun downloadFiles(started: () -> Unit = {}) {
        // If the activity is not a MainActivity, the runner is null and nothing runs, so started
        // is never called.
        fragment.requireActivity().let { activity ->
            (activity as? MainActivity)?.permissionRunner.let { permissionsRunner ->
                permissionsRunner?.requestPermissions(PermissionAwareRunner.storagePermissions, onGranted = {
                    view.progressBar(true)
                    model.getDownloadLinks(fragment.viewLifecycleOwner, { links ->
                        view.progressBar(false)
                        model.downloadFiles(links)
                        started.invoke()
                    }, {
                        // started also runs on failure, so the caller learns that the attempt
                        // ended either way.
                        view.progressBar(false)
                        started.invoke()
                    })
                })
            }
        }
    }

    fun load() {

        view.progressBar(true)

        model.digitalPurchaseInfo { info ->

            view.masterHeader(info.masterName, info.address)

            view.work(info.name, info.price, info.fileFormat, info.imageUrl)

            view.doneLabel(info.price)

            view.progressBar(false)

            // The rules and privacy callbacks are registered only once the info has arrived.
            view.onNeedOpenRules {
                router.openRules()
            }

            view.onNeedOpenPrivacyPolicy {
                router.openPrivacyPolicy()
            }

        }
    }

}
