/*
 * Loads the preferred payment variants through an injected get use case and renders each one as a
 * PaymentByAgreementItem in the view's infoLayout. It saves the checked variants through an
 * injected set use case. The constructor installs the save listener on the view, and the fragment
 * then calls load to fill the rows. Both use cases run as coroutines in the fragment's
 * lifecycleScope, and a successful save goes back through the fragment's activity.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.viewmodel

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.domain.usecase.settings.GetPreferredPaymentMethodsUseCase
import ru.zentevia.domain.usecase.settings.SetPreferredPaymentMethodsUseCase
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model.PaymentVariantUIModel
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.router.PaymentByAgreementRouter
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementItem
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementView

import unnamed.AppHelpers
import unnamed.PaymentByAgreementNavigator as PaymentRouter
import unnamed.PaymentByAgreementViewContract as PaymentView
import unnamed.ValueFunction

/**
 * Although view and router are typed as the contract interfaces, the code casts them to
 * PaymentByAgreementView and PaymentByAgreementRouter. Passing any other implementation throws
 * ClassCastException.
 */
internal class PaymentByAgreementViewModel(
    private val fragment: Fragment,
    private val view: PaymentView,
    private val router: PaymentRouter
) {
    /**
     * Each use case is resolved lazily from the global Koin context, so a missing definition fails
     * on first use inside a coroutine, not at construction.
     */
    private val setPaymentMethodsUseCase: SetPreferredPaymentMethodsUseCase by
        KoinJavaComponent.inject<SetPreferredPaymentMethodsUseCase>(SetPreferredPaymentMethodsUseCase::class.java)
    private val getPaymentMethodsUseCase: GetPreferredPaymentMethodsUseCase by
        KoinJavaComponent.inject<GetPreferredPaymentMethodsUseCase>(GetPreferredPaymentMethodsUseCase::class.java)

    /**
     * Runs once at construction and replaces any listener already on the view. Elements that are
     * not PaymentVariantUIModel are dropped before filtering: three rows with the first and third
     * checked send a JSON array of two objects.
     */
    init {
        // The pay button hands the listener the variants of all rows.
        (view as PaymentByAgreementView).listener = ValueFunction { variants ->
            fragment.lifecycleScope.launch {
                // Only the checked variants are sent
                val result = setPaymentMethodsUseCase(
                    AppHelpers.toJson((variants as List<*>).filterIsInstance<PaymentVariantUIModel>().filter { uiModel -> uiModel.isChecked })
                )
                // A failed save leaves the screen open and shows nothing.
                if (result.isSuccess) {
                    (router as PaymentByAgreementRouter).fragment.activity?.onBackPressed()
                }
            }
            // Returning Unit explicitly makes it the lambda's value instead of the Job that launch
            // returns.
            Unit
        }
    }

    fun load() {
        (view as PaymentByAgreementView).setProgressVisible(true)
        fragment.lifecycleScope.launch {
            // A failed Result skips rendering and falls through to hiding the progress.
            val result = getPaymentMethodsUseCase()
            if (result.isSuccess) {
                // getOrThrow cannot throw here, because isSuccess was checked just above.
                val domainModel = result.getOrThrow()
                // A null variants list renders as no rows.
                val variants = domainModel.variants?.map { variantEntity ->
                    PaymentVariantUIModel(
                        variantEntity.id,
                        variantEntity.isChecked,
                        variantEntity.title,
                        variantEntity.text
                    )
                } ?: emptyList()
                // The cast on the first line of load smart-casts the stable view property for the
                // rest of the method, which is why binding is reachable here.
                val itemsLayout = view.binding.infoLayout
                // Clearing first makes a repeated load replace the rows instead of adding to them.
                itemsLayout.removeAllViews()
                // Inserted at index 0 in reverse order, so the views keep the list order
                for (variant in variants.reversed()) {
                    val item = PaymentByAgreementItem(itemsLayout.context)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Every row, the first included, gets a 2 dp gap above it.
                    params.topMargin = AppHelpers.dpToPx(2)
                    itemsLayout.addView(item, 0, params)
                    item.title = variant.title
                    item.description = variant.text
                    item.setChecked(variant.isChecked)
                    // The tag keeps the source model on the row.
                    item.tag = variant
                }
                // children.first() would throw on an empty layout, hence the count check; with no
                // variants, no row gets the error setup.
                val firstItem = if (itemsLayout.childCount != 0) {
                    itemsLayout.children.first() as? PaymentByAgreementItem
                } else {
                    null
                }
                if (firstItem != null) {
                    firstItem.descriptionError =
                        firstItem.context.getString(R.string.payment_by_agreement_description_error)
                    // The predicate is true only for an empty list, so listOf() gives true and
                    // listOf("x") gives false.
                    firstItem.descriptionErrorCondition = { values -> values.isEmpty() }
                }
            }
            // A failed fetch hides the progress overlay too, rather than leaving it over the screen.
            view.setProgressVisible(false)
        }
    }
}
