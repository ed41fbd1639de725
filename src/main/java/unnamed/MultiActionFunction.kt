/*
 * Adapts one captured set of values to a single-argument callback: the caller builds a
 * MultiActionFunction with three values and a kind, and invoke casts those values and its argument
 * to the types that kind expects. The kinds shown keep a text field's state in step with its text,
 * refresh a payment-variant list, register a keyboard layout listener for a DisposableEffect,
 * build a configured WebView, finish an ad-service purchase flow with navigation, and render
 * secure-delivery templates with an optional dialog. Every field and the argument are cast without
 * checks, so building a kind with values of other types fails with ClassCastException when it is
 * invoked. Any kind not listed returns Unit and does nothing.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.common.model.paymentVariant.PaymentVariant
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.core.compose_design_system.utils.`KeyboardKt$keyboardAsState$lambda$1$0$$inlined$onDispose$1`
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.features.basket.ui.webView.components.CustomWebViewClient
import ru.zentevia.presentation.fragment.advertising.list.Router
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment
import ru.zentevia.presentation.fragment.shop.edit.rootpage.ChoosePaymentAdapterItem
import ru.zentevia.presentation.fragment.shop.edit.rootpage.ChoosePaymentVariantsFragment
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.router.SecureDeliveryFragmentRouter
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SecureDeliveryFragmentView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.SecureDeliveryFragmentViewModel
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType

/**
 * Single-argument function shared by many call sites; [kind] selects the behaviour of [invoke]
 * and [first], [second] and [third] hold the values captured for it.
 */
public class MultiActionFunction(
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val kind: Int,
) : ValueFunction {

    /**
     * Stores url as second and requestHandler as third, the reverse of the parameter order,
     * because kind 17 reads second as the String and third as the handler.
     */
    public constructor(pageAction: NoArgAction2, requestHandler: Function2<Any?, Any?, Any?>, url: String) :
        this(pageAction, url, requestHandler, 17)

    // The constructors for the library kinds 7, 10 and 11 (ContentInViewNode, CoroutineLauncher; nothing in the tree
    // calls them) moved to MultiActionFunctionLibInternals.kt as factory functions.

    public override fun invoke(param: Any?): Any? {
        // Kinds 1, 5, 6, 7, 8, 9, 10, 11, 14, 21, 22, 23, 24, 25 and 26 moved to MultiActionFunctionLibInternals.kt (library
        // internals; nothing in the app builds them).
        when (kind) {
            2 -> {
                val onTextChange = first as ValueFunction
                val valueState = second as MutableState<Any?>
                val textState = third as MutableState<Any?>
                val value = param as TextFieldValue
                valueState.value = value
                val unchanged = (textState.value as String?) == value.annotatedString.text
                val text = value.annotatedString
                textState.value = text.text
                if (!unchanged) {
                    onTextChange.invoke(text.text)
                }
                return Unit
            }
            4 -> {
                val variants = first as ArrayList<PaymentVariant>
                val recyclerView = second as RecyclerView
                val fragment = third as ChoosePaymentVariantsFragment
                val selected = param as List<PaymentVariant>
                // Mutates the captured variants in place. A variant is selected only if the first
                // entry in selected with the same id is itself selected. For ids 1, 2 and 3 with
                // selected holding only id 2 marked selected, the result is false, true, false.
                val updated = variants.map { variant ->
                    val match = selected.firstOrNull { it.id == variant.id }
                    variant.isSelected = match?.isSelected ?: false
                    variant
                }
                val items = updated.map { ChoosePaymentAdapterItem(it) }
                // Posting defers the adapter update to the RecyclerView's message queue rather
                // than applying it during the current call.
                recyclerView.post(DispatchingRunnable(5, fragment, items))
                return Unit
            }
            13 -> {
                val observer = first as ViewTreeObserver
                val keyboardState = second as MutableState<Any?>
                val rootView = third as View
                param as DisposableEffectScope
                // The listener writes into keyboardState and measures rootView on each global
                // layout pass.
                val listener = LayoutListener(keyboardState, rootView, 1)
                observer.addOnGlobalLayoutListener(listener)
                // Returned as the DisposableEffect result; it carries the same observer and
                // listener so the registration can be undone when the effect leaves composition.
                return `KeyboardKt$keyboardAsState$lambda$1$0$$inlined$onDispose$1`(observer, listener)
            }
            17 -> {
                val pageAction = first as NoArgAction2
                val requestHandler = third as Function2<Any?, Any?, Any?>
                val url = second as String
                val context = param as Context
                // Each call creates a new WebView from the supplied Context, which suits a view
                // factory that receives a Context.
                val webView = WebView(context)
                webView.getSettings().setJavaScriptEnabled(true)
                webView.getSettings().setDomStorageEnabled(true)
                webView.getSettings().setLoadWithOverviewMode(true)
                webView.getSettings().setUseWideViewPort(true)
                webView.getSettings().setSupportZoom(true)
                // The client receives the page action and the two-argument request handler wrapped
                // as lambdas, so it calls them without depending on these function types.
                webView.setWebViewClient(CustomWebViewClient({ pageAction.invoke() }, { bill, timestamp -> requestHandler.invoke(bill, timestamp) }))
                webView.loadUrl(url)
                return webView
            }
            18 -> {
                val onCreated = first as ValueFunction
                val onNotCreated = second as ValueFunction
                val router = third as Router
                val result = param as SelectServiceFragment.CreateResult
                if (result.paymentStatus) {
                    onCreated.invoke(result)
                } else {
                    onNotCreated.invoke(result)
                }
                val fragment = router.fragment
                NavigationEvent.popBackStackByTargetFragment(fragment)
                return Unit
            }
            19 -> {
                val onCreated = first as ValueFunction
                val fragment = (second as ru.zentevia.presentation.fragment.advertising.viewCampaign.Router).fragment2
                val onNotCreated = third as ValueFunction
                val result = param as SelectServiceFragment.CreateResult
                if (result.paymentStatus) {
                    onCreated.invoke(result)
                    (fragment as ViewCampaignInfoFragment).promoKeyListener.invoke()
                } else {
                    onNotCreated.invoke(result)
                }
                NavigationEvent.popBackStackByTargetFragment(fragment)
                return Unit
            }
            20 -> {
                val model = first as SecureDeliveryFragmentViewModel
                val modalType = second as ShowModalType
                val actionProvider = third as SecureDeliveryFragmentActionProvider
                val templates = param as List<SecureDeliveryFragmentContract.Model.Template>
                val models = ArrayList<Any?>()
                for (template in templates) {
                    // A template whose templateId has no registered factory is skipped, so models
                    // can be shorter than templates.
                    val factory = model.parserFactory.parsersByType.get(template.templateId) as SecureDeliveryModelFactory?
                    if (factory != null) {
                        models.add(factory.createModel(template, actionProvider))
                    }
                }
                val router = model.navigator
                val view = model.fragmentView as SecureDeliveryFragmentView
                val items = view.items
                // The adapter's backing list is replaced in place and fully refreshed, because
                // notifyDataSetChanged reports no item-level changes.
                items.clear()
                items.addAll(models)
                view.binding.recyclerView.getAdapter()?.notifyDataSetChanged()
                when (modalType) {
                    ShowModalType.ON_SAFE_DEAL -> {
                        val activity = (router as SecureDeliveryFragmentRouter).activity
                        // The enable dialog shows one of two string resources: one when an account
                        // type is stored and the master type is legal, the other in every
                        // remaining case.
                        val text = if (UserPersisted.hasAccountType() && MasterType.isLegal(UserPersisted.getMasterType())) {
                            activity?.getString(2131953378)
                        } else {
                            activity?.getString(2131953377)
                        }
                        DialogUtils.showIconDialog(2131231371, text!!, activity!!)
                    }
                    ShowModalType.OFF_SAFE_DEAL -> {
                        val activity = (router as SecureDeliveryFragmentRouter).activity!!
                        val text = activity.getString(2131953376)
                        DialogUtils.showIconDialog(2131231365, text, activity)
                    }
                    else -> {}
                }
                // Load state is reset only after the list and any dialog are handled, so the
                // progress indicator stays visible while they are applied.
                model.loadStarted = false
                model.setProgressVisible(false)
                return Unit
            }
            else -> return Unit
        }
    }
}
