// Stands in for the small screen helpers the app imports from here: px, rounded, showHint,
// service, requireModel, subscribeWithCallbacks and reportEvent. Where the work is already done
// elsewhere (AppMetricaReporter, common.mapper) these hand on to it. (tryMakeAction:
// ConfigApplierExt.kt; openInformationPopup: DialogUtilsExt.kt; putBooleanArg: AppUtils2Ext.kt;
// toPlacemarksJson: UserInfoMapperExt.kt.)
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.mapper.toEntityNew
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.domain.entity.common.UserInfoEntity

/** Pixels for this many dp. */
val Int.px: Int
    get() = dpToPx(this)

/** Rounds the view's corners to the given radius in dp by clipping it to a rounded outline. */
fun View.rounded(cornerRadiusDptoPx: Int) {
    val radius = dpToPx(cornerRadiusDptoPx).toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/**
 * Puts text into the hint view with the given visibility and returns the view with descriptionId
 * in root.
 */
fun showHint(text: String, visibility: Int, hintView: TextView?, root: View, descriptionId: Int): View? {
    hintView?.text = text
    hintView?.visibility = visibility
    return root.findViewById(descriptionId)
}

/** The instance of T that Koin holds. */
inline fun <reified T : Any> service(): T = KoinJavaComponent.get(T::class.java)

/** The counters of a user info that must be there. */
fun UserInfoEntity?.requireModel(): EntityNew = requireNotNull(this) { "user info is missing" }.toEntityNew()

/**
 * Subscribes: a successful response hands its data to onSuccess; a failed response or an error
 * in the stream calls onError.
 */
fun <T : EntityDefaultData> Observable<Response<T>>.subscribeWithCallbacks(
    onSuccess: (T) -> Unit,
    onError: () -> Unit
): LambdaObserver<Response<T>> {
    val observer = LambdaObserver<Response<T>>(
        Consumer { response -> if (response.withSuccess()) onSuccess(response.response!!) else onError() },
        Consumer { onError() },
        Functions.EMPTY_ACTION as Action,
        Functions.emptyConsumer()
    )
    subscribe(observer)
    return observer
}

fun AppMetricaEvent.reportEvent() = AppMetricaReporter.reportEvent(this)
