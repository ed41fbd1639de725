/*
 * Top-level helpers for string building, hash mixing, Compose runtime and drawing internals,
 * analytics and screen navigation. The suppressions allow calls to internal Compose members such
 * as ComposerImpl. The navigation helpers cast the router or coordinator interface to its
 * implementation, put arguments into a Bundle and push the new fragment through
 * NavigationEvent.navigate. Several string helpers create a StringBuilder from the prefix and
 * append the remaining parts in argument order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.text.TextStyle
import java.util.HashMap
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.coroutines.CoroutineScope
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.ciceroneCoordinator.basket.PurchaseResultCoordinatorImpl
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordFragment
import ru.zentevia.presentation.fragment.account.auth.firststep.ImplScreenNavigator
import ru.zentevia.presentation.fragment.account.auth.firststep.ScreenNavigator
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment
import ru.zentevia.presentation.fragment.account.confirmation.AuthVariant
import ru.zentevia.presentation.fragment.account.confirmation.adapters.AuthorizationByCodeDataAdapter
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment
import ru.zentevia.domain.entity.authorization.AuthMethod
import ru.zentevia.presentation.fragment.account.models.auth.UserAuthorizationData
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.SecureDeliveryFragmentViewModel
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType

// registerProviders, registerDispatchers, registerCallbacks and withSpacing (extensions of ProviderRegistry, DispatcherRegistry,
// CallbackRegistry and SpacingProvider, types that exist nowhere) moved unchanged to NavigationHelpersLibInternals.kt: no file
// calls them (the Java callers of NavigationHelpers.registerX name a class and argument lists these never had).

fun defaultTouchBounds(): Long = TouchBoundsExpansion.None.packedValue

/**
 * Because this extension requires a context, the one-argument call inside resolves to the view
 * model's own showModal(type).
 */
fun SecureDeliveryFragmentViewModel.showModal(
    context: Context,
    type: ShowModalType = ShowModalType.NONE
) {
    this.showModal(type)
}

/**
 * Int arithmetic wraps on overflow; with hashCode 10, seed 1 and multiplier 31 the result is (10 +
 * 1) * 31 = 341.
 */
fun hashStyle(
    seed: Int,
    multiplier: Int,
    style: TextStyle
): Int = (style.hashCode() + seed) * multiplier

/**
 * "ab".hashCode() is 97 * 31 + 98 = 3105, so seed 0 and multiplier 31 give 96255.
 */
fun hashString(
    seed: Int,
    multiplier: Int,
    value: String
): Int = (value.hashCode() + seed) * multiplier

/**
 * The new canceller is stored as the composer's current remembered value, and that same instance
 * is returned.
 */
internal fun CoroutineScope.rememberCanceller(composer: ComposerImpl): CompositionScopedCoroutineScopeCanceller =
    CompositionScopedCoroutineScopeCanceller(this).also {
        composer.updateRememberedValue(it)
    }

/**
 * All params are copied into the bundle before the lookup, so the bundle is filled even when key
 * is absent and null is returned.
 */
fun PushStatistics.getPushValue(bundle: Bundle, params: Map<String, String>, key: String): Any? {
    PushStatistics.copyParamsToBundle(bundle, params)
    return params[key]
}

/**
 * The char comes last: ('!', "a", "b") gives "ab!".
 */
fun concatWithChar(suffixChar: Char, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(suffix).append(suffixChar).toString()

/**
 * (1, 2, "x", "-") gives "x1-2".
 */
fun concatWithInt(first: Int, second: Int, prefix: String, middle: String): String =
    StringBuilder(prefix).append(first).append(middle).append(second).toString()

/**
 * (5, "id=", ";") gives "id=5;".
 */
fun concatWithLong(value: Long, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun Context.getStringResource(resId: Int): String = getString(resId)

/**
 * The Uri is appended through its toString.
 */
fun Uri.concatUri(prefix: String): String = StringBuilder(prefix).append(this).toString()

/**
 * Class.toString adds "class " or "interface " before the name, so that text follows the prefix.
 */
fun Class<*>.concatClass(prefix: String): String = StringBuilder(prefix).append(this).toString()

fun concat(prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).toString()

/**
 * Appends the list's toString, such as "[1, 2]", to the receiver, which is changed, and returns
 * the builder's full contents.
 */
fun StringBuilder.appendListAndChar(list: List<Any?>, suffix: Char): String = append(list).append(suffix).toString()

/**
 * A missing key yields null, which is passed to the static ConvertUtils.toStringSafe.
 */
fun Map<String, Any?>.getConvertedValue(key: String, utils: ConvertUtils): String =
    ConvertUtils.toStringSafe(this[key])

/**
 * The builder is returned rather than a String, so the caller can keep appending.
 */
fun buildLongString(value: Long, prefix: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

/**
 * Starts a replace group with key, then ends it with value, and returns the exception for the
 * caller to throw instead of throwing it here.
 */
internal fun throwNoWhenBranch(key: Int, composer: ComposerImpl, value: Boolean): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.end(value)
    return NoWhenBranchMatchedException()
}

/**
 * Builds a property reference on the receiver class from the name, JVM signature and flags.
 */
fun Class<*>.createMutableProperty(name: String, signature: String, flags: Int, factory: ReflectionFactory): MutablePropertyReference1Impl =
    MutablePropertyReference1Impl(this, name, signature, flags)

/**
 * When both keys are equal, the second put wins and the map keeps secondValue.
 */
fun putIntPair(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
    map[firstKey] = firstValue
    map[secondKey] = secondValue
}

/**
 * The Long bits are reinterpreted as ULong, the packed form Color is built from, before its
 * toString is appended.
 */
fun appendColor(color: Long, suffix: String, builder: StringBuilder) {
    builder.append(Color(color.toULong()).toString())
    builder.append(suffix)
}

/**
 * canvas.restore needs an earlier matching save; the size is then set from the packed Long.
 */
fun DrawContext.drawWithTransform(size: Long) {
    canvas.restore()
    this.size = Size(size)
}

/**
 * ("a=", ", b=", builder, true, false) appends "a=true, b=false".
 */
fun appendFlags(firstLabel: String, secondLabel: String, builder: StringBuilder, firstFlag: Boolean, secondFlag: Boolean) {
    builder.append(firstLabel)
    builder.append(firstFlag)
    builder.append(secondLabel)
    builder.append(secondFlag)
}

/**
 * (3, "n", "-", "x") appends "n3-x".
 */
fun StringBuilder.appendParts(number: Int, prefix: String, middle: String, suffix: String) {
    append(prefix)
    append(number)
    append(middle)
    append(suffix)
}

fun ScreenRouter.navigateToAuthVariant(
    direction: ScreenNavigator.Direction,
    payload: ScreenNavigator.Payload? = null,
    registrationFlag: Boolean = false,
    isNavigateToBasket: Boolean,
    isNavigateToPayForm: Boolean,
    isNavigateToBlog: Boolean
) {
    // A receiver that is not an ImplScreenNavigator makes this cast throw before anything is
    // shown.
    val navigator = this as ImplScreenNavigator
    val fragment = navigator.fragment
    // Progress stays visible while the next screen is opening
    fragment.binding?.progressPanel?.progressLayout?.visibility = View.VISIBLE
    // The flag is set before the direction is checked, so it stays set even when the BY_CODE
    // branch returns early; requireArguments throws if the fragment has no arguments.
    fragment.requireArguments().putBoolean("IS_SHOW_PROGRESSBAR_ON_NAVIGATE", true)
    when (direction) {
        ScreenNavigator.Direction.REGISTER -> {
            val cityFragment = EnterCityFragment.newInstance(
                registrationFlag, false, isNavigateToBasket, isNavigateToPayForm, isNavigateToBlog
            )
            NavigationEvent.navigate(cityFragment)
        }
        ScreenNavigator.Direction.ENTER_PASSWORD -> {
            // The payload must be an AuthByPasswordPayload; null or another payload type makes the
            // cast throw.
            val passwordPayload = payload as ScreenNavigator.AuthByPasswordPayload
            val email = passwordPayload.login
            val passwordFragment = AuthByPasswordFragment()
            val bundle = Bundle()
            // The login goes under the "EMAIL" key, together with the three navigation flags.
            bundle.putString("EMAIL", email)
            bundle.putBoolean("IS_NAVIGATE_TO_BASKET", isNavigateToBasket)
            bundle.putBoolean("IS_NAVIGATE_TO_PAY_FORM", isNavigateToPayForm)
            bundle.putBoolean("IS_NAVIGATE_TO_BLOG", isNavigateToBlog)
            passwordFragment.arguments = bundle
            NavigationEvent.navigate(passwordFragment)
        }
        ScreenNavigator.Direction.BY_CODE -> {
            val codePayload = payload as ScreenNavigator.AuthByCodePayload
            val login = codePayload.entity.login
            // Only the two OTP methods map to a variant; any other method calls failIllegalState
            // and returns without navigating, while the progress panel stays visible.
            val variant = when (codePayload.authMethodVariant) {
                AuthMethod.EMAIL_OTP_REQUIRED -> AuthVariant.EMAIL
                AuthMethod.PHONE_OTP_REQUIRED -> AuthVariant.PHONE
                else -> {
                    Checks.failIllegalState("unknown type")
                    return
                }
            }
            // The login and password are wrapped in an AuthorizationByCodeDataAdapter, and the
            // payload's cooldownUnixTime is passed through unchanged.
            val confirmationFragment = AccountConfirmationFragment.newInstanceWithoutPhone(
                codePayload.screenText,
                variant,
                AuthorizationByCodeDataAdapter(UserAuthorizationData(login, codePayload.entity.password)),
                isNavigateToBasket,
                codePayload.cooldownUnixTime,
                isNavigateToPayForm,
                isNavigateToBlog
            )
            NavigationEvent.navigate(confirmationFragment)
        }
    }
}

fun PurchaseResultCoordinator.exitWithPaymentError() {
    val router = (this as PurchaseResultCoordinatorImpl).router
    // The result is sent before exit so it is delivered while this screen is still on the router;
    // a non-PurchaseResultCoordinatorImpl receiver makes the cast throw first.
    router.sendResult("", "ARG_BASKET_ERROR_PAYMENT")
    router.exit()
}

/**
 * One analytics event is reported before navigation, and its params JSON is built by hand:
 * rubricId 42 gives {"rubric_id":42}.
 */
fun Router.openRubric(rubricId: Long, rubricPath: String = "", isPopular: Boolean = false) {
    val bundle = Bundle()
    // Popular rubrics are reported under their own event type
    if (isPopular) {
        val event = AppMetricaEvent()
        event.event = AppmetricaEventType.ROUTE_SCREEN_POPULAR_RUBRIC_CLICK.id
        event.params = "{\"rubric_id\":$rubricId}"
        AppMetricaReporter.reportEvent(event)
    } else {
        val event = AppMetricaEvent()
        event.event = AppmetricaEventType.ROUTE_SCREEN_RUBRIC_CLICK.id
        event.params = "{\"rubric_id\":$rubricId}"
        AppMetricaReporter.reportEvent(event)
    }
    // "from_route" is always true here, and rubric_path is the empty default unless a path is
    // given.
    bundle.putBoolean("from_route", true)
    bundle.putLong("rubric_id", rubricId)
    bundle.putString("rubric_path", rubricPath)
    val fragment = CatalogRubricsFragment()
    fragment.arguments = bundle
    NavigationEvent.navigate(fragment)
}
