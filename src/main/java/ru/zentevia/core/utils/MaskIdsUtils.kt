/*
 * Turns text into a Spannable in which each MaskId's mask becomes a colored, non-underlined link.
 * Only the first occurrence of each mask gets a span. On click, the span looks up an action by the
 * MaskId's id through ActionProviderImpl and builds parameters from actionParams. It then either
 * posts a profile navigation event that replaces the current screen, or runs the action through
 * ActionExecutor.
 */
package ru.zentevia.core.utils

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.actions.OpenProfileScreen
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import unnamed.ActionExecutor
import com.google.gson.annotations.SerializedName
import unnamed.AppUtils3
import java.io.Serializable

class MaskIdsUtils {
    fun bindActionsProvider(
        text: String?,
        maskIds: List<MaskId>?,
        context: Context,
        fromSheetId: Boolean = false
    ): Spannable {
        val spannableString = SpannableString(text ?: "")
        val actionProvider = ActionProviderImpl(CommonRouterImpl(context))

        // Null text gives an empty Spannable, and null maskIds gives the text with no spans.
        if (maskIds == null || text == null) return spannableString

        maskIds.forEach { item ->

            val clickableSpan = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    // The action and its parameters are resolved on every click, not when the span
                    // is built.
                    val action = actionProvider.getAction(item.id)
                    // actionParams may be a JSON String or an already parsed Map. Any other type,
                    // including null, gives no parameters.
                    val params: Map<String, Any?> = when (val actionParams = item.actionParams) {
                        is String -> AppUtils3.parseJsonMap(actionParams)
                        is Map<*, *> -> actionParams as Map<String, Any>
                        else -> mapOf()
                    }

                    // Profile links opened from a sheet replace the current screen
                    if (fromSheetId && action is OpenProfileScreen) {
                        val bundle = Bundle().apply {
                            putLong("user_id", ConvertUtils.toLong(params["user_id"]))
                        }
                        RxBus.postEvent(
                            NavigationByInstance(
                                ProfileFragment.newInstance(bundle),
                                NavigationType.REPLACE
                            ),
                            NavigationEvent.NAVIGATION_EVENT_BY_INSTANCE
                        )
                        return
                    }
                    // If no action is found for the id, the click does nothing.
                    if (action != null) {
                        ActionExecutor.execute(
                            action = action,
                            params = params
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot read, and this happens when the text is drawn.
                    ds.color = Color.parseColor(item.color)
                    ds.isUnderlineText = false
                }
            }

            // indexOf returns -1 when the mask is missing, and the check below skips that case. A
            // second occurrence of the same mask stays plain text.
            val startIndex = spannableString.indexOf(item.mask)
            val endIndex = startIndex + item.mask.length
            if (startIndex >= 0 && endIndex <= spannableString.length) {
                spannableString.setSpan(
                    clickableSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableString
    }

    /**
     * The SerializedName values set the JSON keys Gson uses. Being Serializable lets the class be
     * stored in a Bundle.
     */
    data class MaskId(
        @SerializedName("mask")
        val mask: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("color")
        val color: String,
        @SerializedName("action_params")
        var actionParams: Any? = null
    ) : Serializable
}
