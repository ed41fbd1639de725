// Moved out of SwitchThunk.kt unchanged: kinds 2, 3, 24, 25, 26 and 27, which nothing in the app builds (compose
// LazyLayoutItemAnimator / LegacyTextInputMethodRequest, coil3 RealImageLoader and VK ID OneTap internals); kept out of the build.
// Each function holds one `when (kind)` branch of SwitchThunk.invoke(), named after its kind.
package unnamed

import android.view.inputmethod.BaseInputConnection
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import coil3.RealImageLoader
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState
import com.vk.id.onetap.compose.onetap.sheet.f
import com.vk.id.onetap.xml.OneTap
import com.vk.id.onetap.xml.OneTapBottomSheet

private fun SwitchThunk.kind2(): Any? = when (kind) {
        2 -> {
            val animator = target as LazyLayoutItemAnimator

            // The node is invalidated only when j is non-null.
            animator.j?.run(ModifierNodeUtils::invalidateIfAttached)
            Unit
        }
    else -> Unit
}

private fun SwitchThunk.kind3(): Any? = when (kind) {
        3 -> {
            val method = target as LegacyTextInputMethodRequest

            // fullEditor is false, so the connection is built in its basic editing mode.
            BaseInputConnection(method.a, false)
        }
    else -> Unit
}

private fun SwitchThunk.kind24(): Any? = when (kind) {
        24 -> {
            val loader = target as ImageLoaderApi

            // The loader must be the RealImageLoader implementation of ImageLoaderApi. Any other
            // implementation throws ClassCastException.
            val realLoader = loader as RealImageLoader

            // Returns the current value rather than Unit.
            realLoader.a_4.e.value
        }
    else -> Unit
}

private fun SwitchThunk.kind25(): Any? = when (kind) {
        25 -> {
            OneTap.v(

                target as OneTap,
            )
        }
    else -> Unit
}

private fun SwitchThunk.kind26(): Any? = when (kind) {
        26 -> {
            OneTapBottomSheet.c(

                target as OneTapBottomSheet,
            )
        }
    else -> Unit
}

private fun SwitchThunk.kind27(): Any? = when (kind) {
        27 -> {
            f(

                target as OneTapBottomSheetState,
            )
        }
    else -> Unit
}
