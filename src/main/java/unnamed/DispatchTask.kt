/*
 * Wraps a target object and an integer kind into a zero-argument function whose call performs one
 * fixed action chosen by kind. Each branch casts target to the one type that kind expects, so a
 * mismatched pair makes invoke throw ClassCastException. Most branches run a side effect and
 * return Unit, kinds 8, 12 and 20 return a value, and any kind not matched here yields null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import coil.decode.DecodeResult
import coil.request.Parameters

import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.serialization.descriptors.SerialDescriptorImpl

import org.koin.core.Koin
import org.koin.core.logger.Level
import org.koin.core.scope.Scope

import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl

class DispatchTask(
    val target: Any?, val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        // Kinds 0-3, 6, 7, 9, 10, 13-18, 21, 24-26, 28 and the old else branch moved to DispatchTaskLibInternals.kt.
        when (kind) {
            // Asks the view model to show the NONE modal type; a null viewModel skips the call,
            // and Unit is still returned.
            4 -> {
                val fragment = target as ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragment
                fragment.viewModel?.showModal(ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType.NONE)
                Unit
            }
            // Hides the progress indicator and resets loadStarted in one step on the same view
            // model.
            5 -> {
                (target as ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.SecureDeliveryFragmentViewModel).apply {
                    setProgressVisible(false)
                    loadStarted = false
                }
                Unit
            }
            // Builds and returns the view model factory for the auth variant screen. The host
            // activity must be a MainActivity and binding must be non-null, or binding!! throws.
            // Each navigation flag defaults to false, and a missing arguments bundle also ends up
            // false through orFalse.
            8 -> {
                with(target as ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment) {
                    ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantViewModel.providesFactory(
                        ru.zentevia.presentation.fragment.account.auth.firststep.ImplScreenNavigator(requireActivity() as ru.zentevia.MainActivity, this),
                        ru.zentevia.presentation.fragment.account.auth.ErrorFieldsExceptionHandler(
                            linkedMapOf(ru.zentevia.domain.entity.authorization.AuthorizationField.LOGIN to binding!!.login),
                            this,
                        ),
                        ru.zentevia.presentation.fragment.account.OtpBlockHandler(requireActivity() as ru.zentevia.MainActivity),
                        arguments?.getBoolean("IS_NAVIGATE_TO_BASKET", false).orFalse(),
                        arguments?.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false).orFalse(),
                        arguments?.getBoolean("IS_NAVIGATE_TO_BLOG", false).orFalse(),
                    )
                }
            }
            // model is cast to the pay delivery model, so any other model type throws before
            // progress is hidden.
            11 -> {
                (target as ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.SendRequestWithSrcViewParamsAction).apply {
                    (model as ru.zentevia.presentation.fragment.shop.edit.paydelivery.model.PayDeliveryFragmentModel).showProgress(
                        false,
                    )
                }
                Unit
            }
            // Returns the target itself, unchanged.
            12 -> target
            // Rebuilds the host activity's options menu; a null mainActivity makes this a no-op.
            19 -> {
                with(target as ru.zentevia.presentation.fragment.shoprules.ShopRulesFragment) {
                    mainActivity?.invalidateOptionsMenu()
                }
                Unit
            }
            // Returns a new action provider whose router is built from the target's context.
            20 -> {
                with(target as ru.zentevia.presentation.fragment.trades.trade.objectmethods.ShowInitialized) {
                    ActionProviderImpl(CommonRouterImpl(context))
                }
            }
            22 -> {
                with(target as ru.zentevia.presentation.fragment.shop.statistics.StatisticsFragment) {
                    activity.invalidateOptionsMenu()
                }
                Unit
            }
            23 -> {
                (target as ru.zentevia.features.debugger.logic.storybook.StorybookViewModel).onEvent(
                    ru.zentevia.features.debugger.logic.storybook.model.StorybookEvent.OnRefreshScreen,
                )
                Unit
            }
            27 -> {
                (target as ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.TemplatesListViewModel).loadTemplates()
                Unit
            }
            else -> null
        }
}
