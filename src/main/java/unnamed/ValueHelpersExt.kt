// Stands in for the small value, action and lookup helpers the screens and repositories import
// from here: null-to-zero numbers, flags, JSON and bundle conversions, action params, the global
// Koin and the error-shown flag of responses. (Running a ConfigApplier action: ConfigApplierExt.kt;
// the profile conversion: CommonUtils2Ext.kt; the CAS works call: CasApiProvider.kt.)
package unnamed

import android.app.Activity
import android.os.Bundle
import android.util.Log
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import retrofit2.Response
import ru.zentevia.common.ext.toMap
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI
import ru.zentevia.core.ciceroneCoordinator.basket.PurchaseResultCoordinatorImpl
import ru.zentevia.core.utils.ext.isActivityDestroyed
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun Long?.longOrZero(): Long = this ?: 0L

val Long?.longOrZero: Long
    get() = this ?: 0L

fun Float?.floatOrZero(): Float = this ?: 0f

@JvmName("isTrueOf")
fun Boolean?.isTrue(): Boolean = this == true

val Boolean?.isTrue: Boolean
    get() = this == true

/** How many letters and digits the text holds, spaces and hyphens left out. */
fun String.countCharacters(): Int = count { it.isLetterOrDigit() }

/** The amount with its thousands grouped by spaces, e.g. 12500 gives "12 500"; null stays null. */
fun formatPrice(amount: Number?): String? = amount?.let {
    DecimalFormat("#,###.##", DecimalFormatSymbols().apply { groupingSeparator = ' ' }).format(it)
}

fun formatPrice(amount: String?): String? = amount?.toDoubleOrNull()?.let { formatPrice(it) } ?: amount

fun Any?.asJson(): String = AppHelpers.toJson(this)

fun Bundle.asStringMap(): Map<String, String> = toMap()

fun Bundle.bundleToStringMap(): Map<String, String> = toMap()

@JvmName("bundleToStringMapOf")
fun bundleToStringMap(bundle: Bundle): Map<String, String> = bundle.toMap()

fun PropertyUI.findActionProperty(): PropertyUI.ActionPropertyUI? = UiElementUtils.findActionProperty(this)

fun Activity.isActivityFinishedOrDestroyed(): Boolean = isActivityDestroyed()

/** Action params from a JSON object text; "" gives none. */
fun actionArgsOf(json: String?): Map<String, Any?> = json.parseJsonMap()

fun logError(message: String?) {
    Log.e("AppError", message.orEmpty())
}

/** Leaves the payment result, telling the basket step that set the listener that payment failed. */
fun PurchaseResultCoordinator.goBackWithError() {
    (this as PurchaseResultCoordinatorImpl).router.apply {
        sendResult("ARG_BASKET_ERROR_PAYMENT", Unit)
        exit()
    }
}

fun appKoin(): Koin = GlobalContext.get()

// AppException's third argument: whether the errors interceptor already showed this error.
fun Response<*>.hasThrottlingError(): Boolean = hasErrorHeader()

fun Response<*>.isHttpError(): Boolean = hasErrorHeader()

fun Response<*>.isUnauthorized(): Boolean = hasErrorHeader()

fun Response<*>.ex(): Boolean = hasErrorHeader()

val Response<*>.header: Boolean
    get() = hasErrorHeader()
