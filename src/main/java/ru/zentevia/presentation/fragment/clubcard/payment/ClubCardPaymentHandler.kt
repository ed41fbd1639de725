/*
 * Loads and applies club card payment data for the payment screen reached through the callback's
 * fragment. makeRequests starts two independent coroutines in the host fragment's lifecycle scope.
 * One maps the service list into EntityClubCardTypesData and fills the details, title and
 * safe-deal blocks, the card-type spinner and an optional countdown banner. The other fills the
 * saved-card spinner, and each turns the pay button on only when both adapters have items and
 * showPrice is set, so whichever finishes last enables it. getPayParams requests payment info for
 * a chosen sale and period, then either opens a web view or schedules the success runnable, and
 * every outcome posts a boolean to the no-connection holder event on RxBus.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.clubcard.types.EntityClubCardMethods
import ru.zentevia.core.networking.entities.clubcard.types.EntityClubCardTypes
import ru.zentevia.core.networking.entities.clubcard.types.EntityClubCardTypesData
import ru.zentevia.core.networking.entities.clubcard.types.PaymentTitleBlockData
import ru.zentevia.core.networking.entities.clubcard.types.SafeDealActionData
import ru.zentevia.core.networking.entities.clubcard.types.TariffPromotionData
import ru.zentevia.core.networking.entities.main.ResponseMetaData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.common.mapper.toEntityNew
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.domain.entity.payment.ClubCardPaymentEntity
import ru.zentevia.domain.entity.payment.GetListServicesEntity
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity
import ru.zentevia.domain.usecase.payment.GetListServicesUseCase
import ru.zentevia.domain.usecase.payment.GetPaymentCardUseCase
import ru.zentevia.domain.usecase.payment.GetPaymentInfoUseCase
import ru.zentevia.presentation.fragment.clubcard.model.ClubCardPaymentUI
import server.PrepareCall
import server.ResponseType
import ru.zentevia.presentation.fragment.clubcard.payment.PayParamsCallback
import unnamed.ViewUtils2
import unnamed.toEntity

/**
 * Holds two things: the host fragment, whose lifecycle scope runs every request, and the callback,
 * whose fragment owns the payment views that the results update.
 */
class ClubCardPaymentHandler(
    val fragment: Fragment,
    val callback: PayParamsCallback,
) {
    var prepareCall: PrepareCall? = null

    /**
     * Each use case is a Koin lazy delegate, so it is resolved on first access inside a coroutine
     * rather than at construction.
     */
    private val listServicesUseCase by KoinJavaComponent.inject<GetListServicesUseCase>(GetListServicesUseCase::class.java)
    private val paymentInfoUseCase by KoinJavaComponent.inject<GetPaymentInfoUseCase>(GetPaymentInfoUseCase::class.java)
    private val paymentCardUseCase by KoinJavaComponent.inject<GetPaymentCardUseCase>(GetPaymentCardUseCase::class.java)

    /**
     * The two launches run concurrently with no fixed completion order, which is why each one
     * checks the other adapter before enabling pay.
     */
    fun makeRequests() {
        fragment.lifecycleScope.launch {
            // On success the response is mapped and applied to the views; on failure no view is
            // touched and only the no-connection holder is shown.
            listServicesUseCase()
                .onSuccess { result: GetListServicesEntity ->

                    val dataMapping: EntityClubCardTypesData = EntityClubCardTypesData().apply {
                        // Network DTOs are copied field by field into the entity types that the
                        // views and the RxBus listeners consume.
                        entityNew = result.userInfo.toEntityNew()
                        cardTypes =
                            EntityClubCardTypes(
                                result.data.methods?.map {
                                    EntityClubCardMethods(
                                        it.group,
                                        it.groupName,
                                        it.quantity,
                                        it.periods.map { period ->
                                            period.toEntity()
                                        },
                                        it.autopayEnabled,
                                        it.actionService?.let { data ->
                                            TariffPromotionData(
                                                data.period?.toEntity(),
                                                data.title,
                                                data.subtitle,
                                                data.quantityTitle,
                                                data.groupName,
                                                data.group,
                                                data.quantity
                                            )
                                        },
                                        it.isBonusKK,
                                        it.tariffSaveCardEnabled
                                    )
                                },
                                result.data.paymentTitleBlock?.let { data ->
                                    PaymentTitleBlockData(
                                        data.text,
                                        data.hint,
                                        data.buttonLabel,
                                        data.image,
                                        data.buttonActionId,
                                        data.buttonParams,
                                        data.backgroundColor
                                    )
                                },
                                result.data.blockSafeDealAction?.let { data ->
                                    SafeDealActionData(
                                        data.title,
                                        data.iconUrl,
                                        data.buttonText,
                                        data.actionId,
                                        data.params
                                    )
                                },
                                result.data.buyNextTariffInfo,
                                result.data.buyNextTariffInfoDt,
                                result.data.buyNextTariffSubInfo,
                                result.data.buyNextTariffIcon,
                                result.data.buyButtonEnable
                            )
                    }

                    val responseType = ResponseType.NETWORK
                    val paymentFragment = callback.fragment
                    paymentFragment.payment?.apply {
                        detailsBlock.let {
                            val cardTypes = dataMapping.cardTypes
                            // showPrice is true only when the buy button flag is exactly true; a
                            // null cardTypes or a null flag both count as false and show the
                            // details block with the next-tariff text instead.
                            showPrice = cardTypes?.isBuyButtonEnable == true
                            if (!showPrice) {
                                it.visibility = View.VISIBLE
                                detailsText.text =
                                    cardTypes?.buyNextTariffSubInfo
                                // Missing info strings become empty strings, so setBoldText and
                                // setLeftImage always get non-null input.
                                it.setBoldText(
                                    cardTypes?.buyNextTariffInfo ?: "",
                                    cardTypes?.buyNextTariffInfoDt ?: ""
                                )
                                it.setLeftImage(cardTypes?.buyNextTariffIcon ?: "")
                            }
                        }
                    }


                    if (dataMapping.cardTypes?.paymentTitleBlockData != null) {

                        paymentFragment.payment?.also { layout ->

                            val infoBlock = layout.infoBlock
                            val entity = dataMapping.cardTypes?.paymentTitleBlockData
                            val logoImage = layout.logoImage
                            val helpButton = layout.helpButton

                            // Visibility is first set from entity presence and then overridden by
                            // the persisted active_card flag: a stored 1 hides the block, and any
                            // other value, including the default 0, shows it.
                            infoBlock.visibility =
                                if (entity != null) View.VISIBLE else View.GONE
                            if (entity != null) {
                                if (UserPersisted.persisted.getInt("active_card", 0) == 1) {
                                    infoBlock.visibility = View.GONE
                                } else {
                                    infoBlock.visibility = View.VISIBLE
                                }

                                logoImage.loadImage(entity.image)
                                ViewUtils2.setRoundedBackground(logoImage, 8, null)

                                // A non-empty label shows the help button wired to the title block
                                // action; an empty label hides the button.
                                if (entity.buttonLabel.isNotEmpty()) {
                                    helpButton.text = entity.buttonLabel
                                    helpButton.setOnClickListener {
                                        layout.performTitleBlockAction(entity)
                                    }
                                    helpButton.visibility = View.VISIBLE
                                } else {
                                    ViewUtils2.hide(helpButton)
                                }
                            }
                        }
                    }

                    // Only methods with a group name go into the spinner; for example, three
                    // methods where one has a null groupName give a list of two.
                    val saleList: List<EntityClubCardMethods>? = dataMapping.cardTypes!!
                        .methods
                        ?.filter { it: EntityClubCardMethods ->
                            it.groupName != null
                        }

                    val entityNew = dataMapping.entityNew
                    val warningData = dataMapping.warningData


                    // The user entity and warning data are wrapped with the NETWORK response type
                    // for subscribers of entity_new_received.
                    val data: ResponseMetaData = ResponseMetaData().apply {
                        this.entityNew = entityNew
                        this.responseType = responseType
                        this.warningData = warningData
                    }

                    RxBus.postEvent(data, "entity_new_received")

                    paymentFragment.payment?.apply {
                        cardTypesAdapter.run {
                            val paymentAdapter = this
                            // periodList keeps its own copy of the filtered methods alongside the
                            // adapter items; both are cleared before refilling, so a repeated call
                            // does not accumulate duplicates.
                            val initialMethods = periodList
                            initialMethods.clear()
                            initialMethods.addAll(saleList.orEmpty())
                            clear()
                            addAll(saleList.orEmpty())
                            cardTypeSpinner.apply {
                                this.adapter = paymentAdapter
                                // This step only ever enables the button. If the card list is
                                // still empty here, the card coroutine enables it when it
                                // finishes.
                                if (!paymentsAdapter.isEmpty && !paymentAdapter.isEmpty && showPrice) {
                                    payButton.isEnabled = true
                                }
                            }
                            // savedIndex is compared with each item's group, not with a position,
                            // and 0 skips the search. With savedIndex 5 and groups [2, 5, 7],
                            // position 1 is selected; if no group matches, the selection is left
                            // as it is.
                            if (savedIndex != 0) {
                                for (i in 0 until count) {
                                    if (getItem(i)?.group == savedIndex) {
                                        cardTypeSpinner.setSelection(i)
                                        break
                                    }
                                }
                            }
                        }
                    }

                    paymentFragment.payment?.bindSafeDeal(dataMapping.cardTypes?.safeDealActionData)

                    val returnMastersBanner =
                        dataMapping.cardTypes?.returnMastersBanner
                    // The banner is filled only while the fragment still has both a binding and a
                    // view, because this coroutine can finish after the view is gone.
                    if (returnMastersBanner != null && paymentFragment.binding != null && paymentFragment.view != null) {
                        val binding = paymentFragment.binding!!
                        val viewModel = paymentFragment.viewModel
                        binding.container.visibility = View.VISIBLE
                        // The view model timer is started with the banner time; its day, minute
                        // and second flows are bound below, and the container hides once
                        // isFinishedFlow emits true.
                        viewModel.startTimer(returnMastersBanner.time)
                        binding.firstText.text = returnMastersBanner.text
                        // The whole link text is underlined, from index 0 to its length, and a tap
                        // forwards the banner to the fragment.
                        binding.secondText.text =
                            SpannableString(returnMastersBanner.textUrl).apply {
                                setSpan(
                                    UnderlineSpan(),
                                    0,
                                    returnMastersBanner.textUrl.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        binding.secondText.setOnClickListener {
                            paymentFragment.onReturnMastersBannerClick(returnMastersBanner)
                        }

                        // Each flow is bound with viewLifecycleOwner as owner, so the updates
                        // follow the fragment's current view.
                        viewModel.isTextHiddenFlow.bind(paymentFragment.viewLifecycleOwner) {
                            binding.firstText.visibility =
                                if (it) View.GONE else View.VISIBLE
                        }

                        viewModel.daysFlow.bind(paymentFragment.viewLifecycleOwner) {
                            binding.days.text = it.toString()
                        }

                        viewModel.minutesFlow.bind(paymentFragment.viewLifecycleOwner) {
                            binding.minutes.text = it.toString()
                        }

                        viewModel.secondsFlow.bind(paymentFragment.viewLifecycleOwner) {
                            binding.seconds.text = it.toString()
                        }

                        viewModel.isFinishedFlow.bind(paymentFragment.viewLifecycleOwner) {
                            binding.container.visibility = if (it) View.GONE else View.VISIBLE
                        }
                    }

                    // This is posted only after all view updates, so the no-connection holder
                    // hides once the screen has been filled.
                    RxBus.postEvent(false, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")

                }.onFailure {
                    RxBus.postEvent(true, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")
                }
        }

        fragment.lifecycleScope.launch {

            // Saved cards are reduced to token and amount pairs for the payment spinner.
            paymentCardUseCase.invoke().onSuccess { result: List<ClubCardPaymentEntity> ->

                val paymentCards = result.map { card ->
                    ClubCardPaymentUI(
                        card.token,
                        card.amount
                    )
                }

                val responseType = ResponseType.NETWORK

                callback.fragment.payment?.apply {

                    paymentsAdapter.run {

                        // cardList always keeps every card, while the adapter may show only a
                        // subset of them.
                        cardList.clear()

                        cardList.addAll(paymentCards)

                        clear()

                        // With autopay checked, only the first card is offered; firstOrNull yields
                        // null when no cards came back. Otherwise all cards are listed.
                        if (autopayCheckBox.isChecked) {
                            add(paymentCards.firstOrNull())

                        } else {
                            addAll(paymentCards)
                        }
                    }

                    paymentSpinner.apply {

                        this.adapter = paymentsAdapter

                        // This mirrors the check in the service-list coroutine, so the order in
                        // which the two requests complete does not matter.
                        if (!paymentsAdapter.isEmpty && !cardTypesAdapter.isEmpty && showPrice) {
                            payButton.isEnabled = true
                        }
                    }
                }

                RxBus.postEvent(false, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")

            }.onFailure {
                RxBus.postEvent(true, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")
            }
        }

    }


    /**
     * Requests payment parameters for the chosen sale and period, with the booleans sent as 1 or
     * 0: a credit, non-renewing payment sends 1 and 0, and the other arguments are null. Both
     * success and failure hide the progress view and re-enable pay when showPrice is set.
     */
    fun getPayParams(
        sale: Int,
        period: Int,
        isCreditPayment: Boolean,
        isAutoRenew: Boolean,
    ) {
        fragment.lifecycleScope.launch {

            paymentInfoUseCase(
                null,
                sale,
                period,
                null,
                null,
                if (isCreditPayment) 1 else 0,
                if (isAutoRenew) 1 else 0,
                null
            ).onSuccess { response: GetPaymentInfoDataEntity ->

                val link = response.toEntity()

                callback.fragment.apply {

                    payment?.apply {
                        progressView.visibility = View.GONE
                        if (showPrice) {
                            payButton.isEnabled = true
                        }
                    }

                    // A pay link that needs a web view is opened there with an empty second
                    // argument and the TARIFF service type; otherwise the payment is handled as
                    // completed right here.
                    if (link.entityPayLink.isNeedWebView) {
                        webViewHandler?.openPayLink(link, "", PaidService.TARIFF)
                    } else {
                        // The success runnable runs on the main looper after 200 ms, while autopay
                        // is unchecked and the message dialog is shown immediately.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(PaymentSuccessRunnable(this), 200L)
                        this.payment?.autopayCheckBox?.isChecked = false
                        // context is null when the fragment is not attached, and in that case no
                        // dialog is shown.
                        context?.let { context ->
                            DialogUtils.showMessage(context.getString(2131953282), context)
                        }
                    }
                    RxBus.postEvent(false, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")
                }
            }.onFailure {

                // Failure restores the same button state as success, so the pay button is usable
                // again.
                callback.fragment.payment?.apply {
                    progressView.visibility = View.GONE
                    if (showPrice) {
                        payButton.isEnabled = true
                    }
                }

                RxBus.postEvent(true, "ClubCardFragment.CHANGE_NO_CONNECTION_HOLDER_VISIBILITY")


            }
        }

    }
}
