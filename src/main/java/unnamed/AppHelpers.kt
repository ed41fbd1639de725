package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import com.google.gson.Gson
import retrofit2.Response
import ru.zentevia.common.mapper.toUserInfoEntity
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import ru.zentevia.domain.entity.common.UserInfoEntity

/**
 * Stands in for the helper object the app's screens call for unit conversion and a few small
 * reads, written from its callers. Sizes use the system display metrics, as dpToPx in DpToPx.kt.
 */
object AppHelpers {

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

    /** Pixels for a size in dp, truncated. */
    @JvmStatic fun dpToPx(dp: Int): Int = dp(dp.toFloat()).toInt()
    @JvmStatic fun dpToPx(dp: Float): Int = dp(dp).toInt()
    @JvmStatic fun dp2Px(dp: Int): Int = dpToPx(dp)
    @JvmStatic fun dpIntToPx(dp: Int): Int = dpToPx(dp)
    @JvmStatic fun dpToPxFloat(dp: Float): Int = dpToPx(dp)
    @JvmStatic fun floatDpToPx(dp: Float): Int = dpToPx(dp)

    /** A size in pixels expressed in sp, for setTextSize. */
    @JvmStatic
    fun pxToSp(px: Int): Float = px / Resources.getSystem().displayMetrics.scaledDensity

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getStringResource(context: Context, resId: Int): String = context.getString(resId)

    @JvmStatic
    fun hasErrorHeader(response: Response<*>): Boolean = response.hasErrorHeader()

    @JvmStatic
    fun toUserInfoEntityFromResponse(response: UserInfoResponse): UserInfoEntity = response.toUserInfoEntity()

    @JvmStatic
    fun toUserInfoEntity(entity: EntityNew): UserInfoEntity = entity.toUserInfoEntity()

    @JvmStatic
    fun toJson(value: Any?): String = Gson().toJson(value)

    /** Runs the task's release() on the main thread: at once when called there, else posted. */
    @JvmStatic
    fun runOnMainThread(task: Releasable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.release()
        else Handler(Looper.getMainLooper()).post { task.release() }
    }
}
