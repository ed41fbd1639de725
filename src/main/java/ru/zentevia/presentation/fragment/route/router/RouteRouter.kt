/*
 * Navigation helper for the route screen, bound to a fragment and its presenter. openPopularBrand
 * shows the presenter's loading overlay and asks MasterFragmentFactory to load a profile. The
 * overlay is hidden when the factory returns, and the resulting fragment is added to MainActivity.
 * openBuyDigitalScreen builds a one-item purchase request from the stored user contacts and the
 * item data. On success it hands the payment link to the coordinator; otherwise it shows a dialog.
 * Both paths run in the fragment's lifecycleScope, so they stop when that lifecycle ends.
 */
package ru.zentevia.presentation.fragment.route.router

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.isCustomError
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.cart.AppendBlitzPurchaseUseCase
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import ru.zentevia.presentation.fragment.route.presenter.RoutePresenter
import unnamed.CommonCoordinator
import unnamed.Router

class RouteRouter(
    @JvmField val fragment: Fragment,
    private val presenter: RoutePresenter,
) : Router {
    /**
     * Both dependencies are resolved lazily from Koin on first use.
     */
    private val coordinator: CommonCoordinator by
        KoinJavaComponent.inject<CommonCoordinator>(CommonCoordinator::class.java)
    private val appendBlitzPurchaseUseCase: AppendBlitzPurchaseUseCase by
        KoinJavaComponent.inject<AppendBlitzPurchaseUseCase>(AppendBlitzPurchaseUseCase::class.java)

    fun openPopularBrand(userId: Long) {
        // The overlay stays visible until the factory calls back, and that callback hides it
        // whether or not a fragment came back.
        presenter.view.binding.bpLoading.progressLayout.visibility = View.VISIBLE
        val bundle = Bundle().apply {
            putLong("user_id", userId)
        }
        fragment.lifecycleScope.launch {
            MasterFragmentFactory.getFragmentAfterLoadProfile(
                bundle,
                null,
                { masterFragment ->
                    presenter.view.binding.bpLoading.progressLayout.visibility = View.GONE
                    // A failed load gives null and only hides the spinner.
                    if (masterFragment != null) (fragment.activity as? MainActivity)?.addFragment(masterFragment)
                })
        }
    }

    private fun openBuyDigitalScreen(data: IndexingInfo) {
        fragment.lifecycleScope.launch {
            val params = Bundle().apply {
                putString("phone", UserPersisted.getPhoneNumber2())
                putString("email", UserPersisted.getEmail2())
                // The key carries the item id, and the value is the quantity of one.
                putInt("items[${data.itemId}]", 1)
                // Strips everything but digits and dots before parsing. For example, "1 299.50"
                // becomes "1299.50", then 1299.5. Text with no parsable number, such as
                // "1.299.50", gives 0f.
                putFloat(
                    "total_item_price_orig",
                    data.sourcePrice.toString()
                        .replace(Regex("[^\\d.]"), "").toFloatOrNull() ?: 0f
                )
                putInt("pay_method_id", 101)
                putLong("time_show", data.timeShow)
                putInt("processing_time", 0)
            }

            appendBlitzPurchaseUseCase.invoke(params).onSuccess {
                // A successful but null response is ignored: no navigation and no dialog.
                if (it == null) return@onSuccess
                // A success value of 1 opens the purchase result with the payment link. When the
                // user leaves that result, the action pops this fragment's parent back stack.
                if (it.success == 1) {
                    coordinator.showPurchaseResult(
                        model = PurchaseResultNavigationModel(
                            paymentUrl = it.link,
                            objectId = data.itemId,
                        ),
                        action = { fragment.parentFragmentManager.popBackStack() }
                    )
                } else { //success != 1
                    // Any other value shows the server's message, but only while the fragment
                    // still has a context.
                    fragment.context?.let { context ->
                        DialogUtils.showMessage(
                            message = it.message,
                            context = context,
                        )
                    }
                }
            }.onFailure {
                // Custom errors get no dialog here. Any other failure shows the generic purchase
                // error, provided a context is still attached.
                if (!it.isCustomError()) {
                    fragment.context?.let { context ->
                        DialogUtils.showMessage(
                            message = context.getString(R.string.error_purchase),
                            context = context,
                        )
                    }
                }
            }
        }
    }
}
