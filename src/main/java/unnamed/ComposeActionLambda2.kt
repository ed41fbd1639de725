/*
 * Runs one of two actions chosen by kind: kind 0 invokes a composable by class and method name
 * through ComposableInvoker, and any other kind shows a dialog for the selected profile-editing
 * entry. Each branch casts the untyped fields to the types it needs, so whoever builds the object
 * must place the values in the order that branch expects. When rendering fails, the cause is
 * unwrapped past reflective wrappers and stored on the view adapter under its lock before the
 * original throwable is rethrown.
 */
package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.tooling.ComposableInvoker
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.ThreadSafeException
import java.io.Serializable
import kotlin.jvm.internal.Ref
import ru.zentevia.domain.entity.profile.ProfileEditingSaveDataEntity
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel

class ComposeActionLambda2(
    val left: Any?,
    val right: Serializable?,
    val first: Any?,
    val second: Any?,
    val third: Int,
    val fourth: Any?,
    val kind: Int
) : Action {

    /**
     * Both branches receive the same six fields. render ignores p5 and reads third directly, while
     * authClick casts p5 to Int as editMode.
     */
    override fun invoke() = when (kind) {
        0 -> render(left, right, first, second, third, fourth)
        else -> authClick(left, right, first, second, third, fourth)
    }

    /**
     * Render compose view
     */
    private fun render(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?
    ) {
        // Each cast throws ClassCastException if the field holds another type, and a null field
        // fails the cast to a non-null type.
        val className = p1 as String
        val composableName = p2 as String
        val composer = p3 as ComposerImpl
        val viewClass = p4 as Class<*>
        val view = p6 as ComposeViewAdapter
        try {
            // The argument array is built from viewClass and third, then spread into the invoker
            // call.
            val parameters = androidx.compose.ui.tooling.b.c(viewClass, this.third)
            ComposableInvoker.c(className, composableName, composer, *parameters)
        } catch (th: Throwable) {
            // Walks down the cause chain while the throwable is a ReflectiveOperationException
            // with a non-null cause. For example, an InvocationTargetException wrapping an
            // IllegalStateException yields the IllegalStateException.
            var root = th
            var cause: Throwable?
            while (root is ReflectiveOperationException && root.cause.also { cause = it } != null) {
                root = cause!!
            }
            val threadSafeException: ThreadSafeException = view.i
            // The root is written while holding the adapter's lock object b. The throwable
            // rethrown afterwards is the original one, not the root.
            synchronized(threadSafeException.b) { threadSafeException.a = root }
            throw th
        }
    }

    private fun authClick(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?
    ) {
        @Suppress("UNCHECKED_CAST")
        val authProfileContext = p1 as List<ProfileEditingSaveDataEntity>
        val selectedItem1 = p2 as Ref.IntRef
        val wasSelected1 = p3 as Ref.BooleanRef
        val viewModel = p4 as ProfileEditingViewModel
        val objectRef = p6 as Ref.ObjectRef<*>

        // selectedItem1.element indexes the list, so an index outside the list throws
        // IndexOutOfBoundsException.
        val id = authProfileContext[selectedItem1.element].title
        val code = authProfileContext[selectedItem1.element].code
        val text = authProfileContext[selectedItem1.element].message

        // The flag stays true only if it was already true and code is 0. Any nonzero code clears
        // it.
        wasSelected1.element = wasSelected1.element && code == 0
        // Only code 10 gets an extra DispatchAction built with code 18. For every other code,
        // showAuthCallback is null.
        val showAuthCallback = if (code == 10) {
            DispatchAction(
                code = 18,
                wasSelected = wasSelected1,
                viewModel = viewModel
            )
        } else {
            null
        }
        viewModel.router.showDialog(
            title = id,
            text = text,
            authCode = code,
            callback = TemplatesNavigationAction(
                selectedItem1 = selectedItem1,
                code = code,
                viewModel = viewModel,
                editMode = p5 as Int,
                router = objectRef,
                wasSelected = wasSelected1
            ),
            showAuthCallback = showAuthCallback
        )
    }
}
