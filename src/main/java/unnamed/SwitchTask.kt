/*
 * Runs one of several unrelated jobs chosen by kind against a single untyped target, casting
 * target to the type that branch expects. Some branches build and return objects: parametersOf
 * wrappers around fragment arguments, DAO implementations over their databases, or a
 * PrefixDrawable. Others act only for their side effects and return Unit or null. Two of them
 * report an analytics event and then navigate to a new fragment. Pairing a kind with a target of
 * the wrong type throws ClassCastException, and kinds with no branch return Unit.
 */
package unnamed

import android.view.View
import android.os.Bundle
import android.os.Parcelable
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ConfirmPaymentFragment
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment
import ru.zentevia.presentation.fragment.route.RouteScreenContract
import ru.zentevia.presentation.fragment.works.WorksFragment


import com.google.android.material.button.MaterialButton





import ru.zentevia.core.design_system.textField.PrefixDrawable
import ru.zentevia.core.design_system.textField.PrefixSuffixEditText
import ru.zentevia.data.persistence.recommendations.RecommendationDatabase_Impl
import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl
import ru.zentevia.data.persistence.requests.RequestsDataBase_Impl
import ru.zentevia.data.persistence.requests.dao.RequestsDao_Impl
import ru.zentevia.features.basket.ui.pickUpPoint.PickUpPointFragment
import ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultFragment
import ru.zentevia.features.basket.ui.webView.PurchasePaymentWebViewFragment
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineDialogFragment
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineFragment
import ru.zentevia.presentation.fragment.route.parser.RouteParser
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.viewmodel.PayDeliveryFragmentViewModel
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriViewHolder

/**
 * The target is read only inside invoke, so it must match the cast used by the kind it is paired
 * with.
 */
class SwitchTask(
    val target: Any, val kind: Int
) : Function0<Any?> {

    /**
     * The parser argument is dropped; only target and kind are kept.
     */
    constructor(parser: RouteParser, target: Any, kind: Int) : this(target, kind)

    override fun invoke(): Any? {
        // Kinds 0, 1, 2, 4, 5, 7, 9, 11, 14, 18, 19, 21, 27, 28, else moved to SwitchTaskLibInternals.kt (nothing in the app builds them).
        return when (kind) {
            3 -> {
                (target as PayDeliveryFragmentViewModel).run {
                    // The progress panel is hidden and the isLoading flag cleared.
                    showProgress(false)
                    isLoading = false
                }
            }

            // requireArguments throws if the fragment has no arguments, while a missing
            // ARG_DATA_TO_MAP key puts null into the parameters.
            6 -> parametersOf((target as PickUpPointFragment).requireArguments().getParcelable<Parcelable>("ARG_DATA_TO_MAP"))

            8 -> PrefixDrawable((target as PrefixSuffixEditText).paint)

            12 -> parametersOf((target as PurchasePaymentWebViewFragment).requireArguments().getParcelable<Parcelable>("ARG_PAYMENT_PURCHASE_NAV_MODEL"))

            13 -> parametersOf((target as PurchaseResultFragment).requireArguments().getParcelable<Parcelable>("ARG_DATA_TO_END_PURCHASE"))

            15 -> {
                // Unlike kinds 6, 12 and 13, this passes the whole arguments Bundle, which is null
                // when none were set.
                parametersOf((target as ReasonForDeclineDialogFragment).arguments)
            }

            16 -> {
                parametersOf((target as ReasonForDeclineFragment).arguments)
            }

            17 -> RecommendationsDao_Impl(target as RecommendationDatabase_Impl)

            20 -> RequestsDao_Impl(target as RequestsDataBase_Impl)

            22 -> {
                val imagesAdapter = target as ReviewImageUriViewHolder
                // The remove callback receives the holder itself before deleteAction runs.
                imagesAdapter.onRemoveClick.invoke(imagesAdapter)
                imagesAdapter.deleteAction.invoke()
                Unit
            }

            25 -> {
                (target as CampaignListAction).invoke()
                Unit
            }

            26 -> {
                (target as MaterialButton).setVisibility(View.GONE)
                // This branch returns null instead of Unit.
                null
            }

            // This throws if the presenter's view is not a ConfirmPaymentFragment or its
            // loadingView is null.
            10 -> ((target as ru.zentevia.presentation.fragment.advertising.confirmPayment.Presenter).view as ConfirmPaymentFragment).loadingView!!.setVisibility(View.GONE)

            23 -> {
                val popularRubric = target as RouteScreenContract.Model.PopularRubric
                // rubricsId is stored as the rubric timestamp and sent unquoted in the event JSON,
                // so an id of 42 gives {"rubric_id":42}.
                val rubricTimestamp = popularRubric.rubricsId
                val slug = popularRubric.path

                AnalyticsTracker.reportEvent(
                    AppMetricaEvent().apply {
                        setEvent(AppmetricaEventType.ROUTE_SCREEN_POPULAR_RUBRIC_CLICK.eventName)
                        setParams("{\"rubric_id\":$rubricTimestamp}")
                    }
                )

                val rubricParams = RubricParams()
                rubricParams.rubricTimestamp = rubricTimestamp
                rubricParams.rubricSlug = slug
                val bundle = Bundle()
                // RubricParams is stored as a Serializable under rubric_params, and WorksFragment
                // reads it from its arguments.
                bundle.putSerializable("rubric_params", rubricParams)

                val fragment = WorksFragment()
                fragment.arguments = bundle
                NavigationEvent.navigateTo(fragment)
            }

            24 -> {
                val routeData = target as RouteScreenContract.Model.RouteData
                val intId = routeData.selection.id
                val string = routeData.selection.link
                val bundle = Bundle()
                // The numeric id takes priority: id 15 stores landing_integer_id=15, and only an
                // id of 0 makes the link go in as landing_string_id.
                if (intId != 0L) {
                    bundle.putLong("landing_integer_id", intId)
                } else {
                    bundle.putString("landing_string_id", string)
                }

                AnalyticsTracker.reportEvent(
                    AppMetricaEvent().apply {
                        // Unlike kind 23, this event carries no params.
                        setEvent(AppmetricaEventType.ROUTE_SCREEN_LANDING_CLICK.eventName)
                    }
                )

                val fragment = LandingViewFragment()
                fragment.arguments = bundle
                NavigationEvent.navigateTo(fragment)
            }

            else -> Unit
        }
    }
}
