/*
 * Wires the collection screen's actions to navigation and to two network flows: downloading a
 * digital item's files and buying a digital item directly. Navigation methods push a new fragment
 * onto the hosting activity. The download and purchase methods run a use case in the activity's
 * lifecycle coroutine scope and branch on its Result. On success they hand off to the download
 * helper or the coordinator. On failure they show a generic message only when the error is not a
 * custom one.
 */
package ru.zentevia.presentation.fragment.collection

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.isCustomError
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.cart.AppendBlitzPurchaseUseCase
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import unnamed.CollectionRouter
import unnamed.CommonCoordinator
import unnamed.toDownloadFiles

class CollectionRouterImpl(
    @JvmField val activity: MainActivity
) : CollectionRouter {

    /**
     * These four dependencies are resolved lazily from Koin on first access, so they must be
     * registered before any router method that uses them is called.
     */
    private val downloadLinksUseCase: GetDownloadLinksUseCase by inject(GetDownloadLinksUseCase::class.java)
    private val coordinator: CommonCoordinator by inject(CommonCoordinator::class.java)
    private val appendBlitzPurchaseUseCase: AppendBlitzPurchaseUseCase by inject(AppendBlitzPurchaseUseCase::class.java)
    private val commonDownloadUtils: CommonDownloadUtils by inject(CommonDownloadUtils::class.java)

    fun openMasterProfile(masterId: Long) {
        // The profile screen reads the master's id from the "user_id" argument.
        activity.addFragment(ProfileFragment.newInstance(Bundle().apply { putLong("user_id", masterId) }))
    }

    fun openWorkPageInSlider(allWorksInSlider: IndexingInfo) {
        // The slider always opens at its first entry, position 0.
        activity.addFragment(WorkPageFragment.newInstance(allWorksInSlider, Bundle().apply { putInt("position", 0) }))
    }

    fun openAuthRegPage() {
        activity.addFragment(SelectAuthVariantFragment.newInstance())
    }

    /**
     * The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
     * destroyed before the links arrive.
     */
    override fun downloadDigital(itemId: Long) {
        activity.lifecycleScope.launch {
            downloadLinksUseCase(itemId)
                .onSuccess { response ->
                    commonDownloadUtils.downloadFiles(
                        response.data?.toDownloadFiles() ?: emptyList(),
                        listener = {
                            activity.runOnUiThread {
                                DialogUtils.showMessage(activity.getString(R.string.download_start), activity)
                            }
                        }
                    )
                }
                .onFailure { error ->
                    if (!error.isCustomError()) {
                        Toast.makeText(activity, activity.getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    override fun moveOnBuyDigitalItem(info: IndexingInfo) {
        activity.lifecycleScope.launch {
            appendBlitzPurchaseUseCase(
                Bundle().apply {
                    putString("phone", UserPersisted.getPhoneNumber2())
                    putString("email", UserPersisted.getEmail2())
                    // Builds a one-line cart keyed by item id, for example "items[42]" with
                    // quantity 1.
                    putInt("items[" + info.itemId + "]", 1)
                    // Strips every character except digits and dots before parsing. For example,
                    // "1 200.50 ₽" becomes "1200.50", which parses to 1200.5. A value with no
                    // digits, or one with two dots such as "1.2.3", yields null and falls back to
                    // 0.
                    val price = info.sourcePrice.toString().replace("[^\\d.]".toRegex(), "")
                        .toFloatOrNull() ?: 0f
                    putFloat("total_item_price_orig", price)
                    putInt("pay_method_id", 101)
                    putLong("time_show", info.timeShow)
                    putInt("processing_time", 0)
                }
            )
                .onSuccess { buyResponse ->
                    if (buyResponse == null) return@onSuccess
                    // Only success == 1 leads to the payment result screen. Any other value shows
                    // the server's message as a dialog.
                    if (buyResponse.success == 1) {
                        (coordinator as CommonCoordinatorImpl).showPurchaseResult(
                            PurchaseResultNavigationModel(
                                paymentUrl = buyResponse.link,
                                objectId = info.itemId
                            )
                        ) { message -> Toast.makeText(activity, message.toString(), Toast.LENGTH_SHORT).show() }
                    } else {
                        DialogUtils.showMessage(
                            message = buyResponse.message,
                            context = activity
                        )
                    }
                }
                .onFailure { error ->
                    if (!error.isCustomError()) {
                        DialogUtils.showMessage(
                            message = activity.getString(R.string.operationFailed),
                            context = activity
                        )
                    }
                }
        }
    }
}
