/*
 * SwitchLambdaFunction is a single two-argument function object whose invoke picks one of several
 * unrelated behaviours by the integer __kindZ. Each branch casts the two captured values, first
 * and second, and the two call arguments, p1 and p2, to the types that kind expects, so a
 * mismatched argument ends in a ClassCastException. Kinds 3, 11 and 27 act as Compose content
 * lambdas: p1 is the composer and p2 its changed-flags int, and each either emits UI or skips its
 * group. The other kinds handle responses or dispatch actions. Kind 28 returns null, and every
 * other kind, including unknown ones, returns Unit.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Ref
import ru.zentevia.MainActivity
import ru.zentevia.MainActivityPushListener
import ru.zentevia.R
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel
import ru.zentevia.features.basket.logic.purchasePaymentWebView.model.PurchasePaymentUIState
import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment
import ru.zentevia.presentation.fragment.chat.ChatInputAppender
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsModelImpl
import ru.zentevia.presentation.fragment.favorites.collection.model.EntityFavoriteCollectionsData
import ru.zentevia.presentation.fragment.shop.draft.DraftHandler
import ru.zentevia.presentation.fragment.shop.draft.ProgressHandler
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider
import ru.zentevia.push.PushHandler
import server.ResponseType

/** Two-argument callback whose behaviour is selected by [__kindZ]; [first] and [second] are the captured values. */
class SwitchLambdaFunction(
    val __kindZ: Int,
    val first: Any?, val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    // The (Ref.FloatRef, ScrollConsumer, kind) constructor (library scroll internals; nothing calls it) moved to
    // SwitchLambdaFunctionLibInternals.kt as a factory function.

    @Suppress("UNCHECKED_CAST")
    // Kinds 0, 1, 6, 7, 8, 9, 12, 22, 23, 24, 26 and the old else branch moved to SwitchLambdaFunctionLibInternals.kt (library
    // internals; nothing in the app builds them).
    override fun invoke(p1: Any?, p2: Any?): Any? = when (__kindZ) {
        // The profile is saved before isMailConfirmed is queried. The callback runs in both
        // branches, and only the unconfirmed branch follows it with a dialog built from the
        // activity behind the appender.
        2 -> {
            val callback = first as DispatchCallback
            val appender = second as ChatInputAppender
            val data = p1 as EntityOwnProfileData
            val type = p2 as ResponseType
            UserPersisted.saveProfileData(data)
            if (!UserPersisted.isMailConfirmed()) {
                callback.invoke()
                DialogUtils.showMessage(appender.activity.getString(R.string.confirm_mail_to_add_text), appender.activity)
            } else callback.invoke()
            Unit
        }
        // The low two bits of idx decide skipping. With idx = 2, shouldExecute gets false and bit
        // 0 of 0, which allows the composer to skip. With idx = 3 it gets true and 1, so the
        // button image is emitted.
        3 -> {
            val buttonSize = first as ButtonSize
            val painter = second as Painter
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            if (composer.shouldExecute((idx and 3) != 2, idx and 1)) ZenteviaButtons.ButtonImage(buttonSize, painter, null, composer, 0)
            else composer.skipToGroupEnd()
            Unit
        }
        // p2 is not read. The label is recomposed with updateChangedFlags(1) rather than the
        // caller's flags.
        4 -> { ZenteviaButtons.ButtonLabel(first as ButtonSize, second as String, p1 as Composer, updateChangedFlags(1)); Unit }
        10 -> {
            // Dispatch happens only when getAction finds an action for the template's action id.
            // Otherwise the toggle does nothing, and Unit is still returned.
            val actionProvider = first as ShopRulesFragmentActionProvider
            val template = second as ShopRulesFragmentContract.Model.Template
            val templateId = p1 as Int
            val isChecked = p2 as Boolean
            // The payload map always carries the keys "id" and "state", and the third dispatch
            // argument is null.
            actionProvider.getAction(template.action.id)?.let { action ->
                action.dispatch(mapOf(Pair("id", templateId), Pair("state", isChecked)), DeferredUnitAction(4), null)
            }
            Unit
        }
        // The cancel button's click handler is cached in the composition's remember slot, so the
        // same handler instance survives recompositions until the view holder or adapter instance
        // changes.
        11 -> {
            val viewHolder = first as DealsAdapter.ViewHolderDealItem
            val adapter = second as DealsAdapter
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            if (composer.shouldExecute((idx and 3) != 2, idx and 1)) {
                val buttonSize = ButtonSize.S
                // `or` on Booleans does not short-circuit, so changedInstance runs for both viewHolder and
                // adapter every time.
                val needsReset = composer.changedInstance(viewHolder) or composer.changedInstance(adapter)
                var callback = composer.rememberedValue()
                // A new pay action (ActionDispatcher4 kind 12) is built and handed to updateRememberedValue only when a
                // change was flagged or rememberedValue returned Composer.Empty. Otherwise the remembered value is reused.
                if (needsReset || callback == Composer.Empty) {
                    callback = ActionDispatcher4(12, viewHolder, adapter)
                    composer.updateRememberedValue(callback)
                }
                (@Composable { ZenteviaButton(text = stringResource(R.string.cancel_button_title), buttonSize = buttonSize, onClick = { (callback as NoArgAction2).invoke() }) } as (Composer, Int) -> Unit)
                    .invoke(composer, 0)
            } else {
                // When skipped, the remembered handler is neither read nor replaced.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // p1 is ignored here. The switch-off path looks up its provider by switchOffId and hands
        // p2 through as the completion callback, so the caller learns of the state change only if
        // a provider exists.
        14 -> {
            val secureDeliveryActionProvider = first as SecureDeliveryFragmentActionProvider
            val contractTemplate = second as SecureDeliveryFragmentContract.Model.Template
            val onStateChanged = p2 as NoArgFunction
            secureDeliveryActionProvider.getProvider(contractTemplate.action.switchOffId)?.let { action ->
                action.dispatch(contractTemplate.params, null, onStateChanged)
            }
            Unit
        }
        // The draft handler sees the response before the progress dialog is dismissed, and the
        // toast comes last. The response type is fixed to NETWORK whatever the caller's context.
        15 -> {
            val isBannedDraftHandler = first as DraftHandler
            val dialogHandler = second as ProgressHandler
            val selectedImageType = p1 as EntityNew
            val selectedImageFilePath = p2 as EntityWarningData
            isBannedDraftHandler.onResponse(selectedImageType, selectedImageFilePath, ResponseType.NETWORK)
            dialogHandler.dialog.dismiss()
            ToastUtils.show(isBannedDraftHandler.activity, 0, isBannedDraftHandler.activity.getString(R.string.error_development_mode_title))
            Unit
        }
        // The page index is already advanced when the data is delivered. For example, index 2
        // becomes 3 before the callback runs with the new page.
        17 -> {
            (first as FavoriteCollectionsModelImpl).pageIndex++
            (second as Function1<Any?, Any?>).invoke(p1 as EntityFavoriteCollectionsData)
            Unit
        }
        // The activity processes the fresh profile first, and only then does the captured
        // follow-up action run. p2 plays no part.
        25 -> {
            val mainActivity = first as MainActivity
            val onActionCache = second as NoArgFunction
            val result = p1 as EntityOwnProfileData
            val type = p2 as ResponseType
            mainActivity.onProfileUpdated(result)
            onActionCache.invoke()
            Unit
        }
        // Two remember slots are read in a fixed sequence. Each rememberedValue call moves to the
        // next slot, so swapping or removing one pair would shift which cached function the other
        // receives.
        27 -> {
            val viewModel = first as PurchasePaymentWebViewViewModel
            val uiState = second as State<*>
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            if (composer.shouldExecute((idx and 3) != 2, idx and 1)) {
                val url = (uiState.value as PurchasePaymentUIState).url
                // Both change checks look at the same view model, so a new view model replaces
                // both cached functions together.
                val onInteracedResource = composer.changedInstance(viewModel)
                var f = composer.rememberedValue()
                if (onInteracedResource || f == Composer.Empty) { f = PaymentViewModelAction(viewModel, 1); composer.updateRememberedValue(f) }
                val onLoadError = composer.changedInstance(viewModel)
                var ff = composer.rememberedValue()
                if (onLoadError || ff == Composer.Empty) { ff = PurchasePaymentWebViewLambda(viewModel, 2, 0.toByte()); composer.updateRememberedValue(ff) }
                (@Composable { ShowComposableContent(url, f as () -> Unit, ff as (String, String?) -> Unit) } as (Composer, Int) -> Unit)
                    .invoke(composer, 0)
            } else {
                // When skipped, neither slot is touched and the url is not read from uiState.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Runs the forced-relogin flow for a push notification. Unlike the other kinds it returns
        // null.
        28 -> {
            val pushHandler = first as PushHandler
            val fromNotification = second as Bundle
            val entityNew = p1 as EntityNew?
            val sessionId = p2 as String?
            val activity = pushHandler.activity
            // The order here is fixed: clear the data-changed and logout flags, pop the back stack,
            // update cart and session, log out, show the authorization screen, then force the auth dialog.
            SettingsPersisted.setUserDataWasChanged(activity, false)
            SettingsPersisted.setJustLogout(activity, false)
            (activity as MainActivity).popFragmentBackStack()
            // Because type is set to NETWORK here, the CACHE test below always passes, and the
            // cart update depends only on entityNew being non-null.
            val type = ResponseType.NETWORK
            if (entityNew != null && type != ResponseType.CACHE) {
                val cartCount = entityNew.cartCount
                // The counter is written only when it differs. A stored 3 and an incoming 3 cause
                // no write, while an incoming 5 replaces it.
                if (cartCount != UserPersisted.getCartCounter()) {
                    UserPersisted.setCartCounter(cartCount)
                }
            }
            // sessionId is passed through as given, even when it is null.
            UserPersisted.setSessionId(sessionId)
            activity.logoutAndClear(false)
            // The dialog flag is always true. modal_text is copied from the notification bundle,
            // so it is null when the notification carried none.
            val args = Bundle().apply {
                putBoolean(AuthorizationKeys.userDataChangedDialogKey, true)
                putString("modal_text", fromNotification.getString("modal_text"))
            }
            val authFragment = AuthorizationFragment().apply { arguments = args }
            (pushHandler.navigator as MainActivityPushListener).activity.showFragmentAfterDelay(authFragment)
            // The force-auth flag is set only after the authorization fragment has been scheduled,
            // as the last step of the flow.
            SettingsPersisted.setForceShowAuthDialog(activity, true)
            null
        }
        else -> Unit
    }
}
