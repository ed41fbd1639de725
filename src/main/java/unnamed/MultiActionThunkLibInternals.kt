// Moved out of MultiActionThunk.kt unchanged: kinds 3 of MultiActionThunk.invoke(), that only library internals build (or nothing builds); kept out of the build.
// Kind 3 (PresetStrings, which exists nowhere): no file builds MultiActionThunk with kind 3.
package unnamed

import android.view.View
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import kotlin.jvm.internal.Ref
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.feedbackwork.FeedbackWorkFragment
import ru.zentevia.presentation.fragment.newmain.MainScreenContract
import ru.zentevia.presentation.fragment.newmain.view.MainScreenAdapter
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment

private fun MultiActionThunk.kind3(): Any? =
    when (caseIndex) {
        3 -> {
            // The counter is read and then incremented, so calls cycle through the values, with
            // position as the cycle length. For example, position 3 gives indexes 0, 1, 2, 0. A
            // position of zero throws ArithmeticException.
            val index = (target as Ref.IntRef).element
            target.element = target.element + 1
            PresetStrings.values[index % position]
        }
        else -> null
    }
