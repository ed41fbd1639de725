// Moved out of CaseCallback.kt unchanged: cases 0 and 1 (stdlib AbstractCollection/AbstractMap toString), 7 (compose cursor-handle semantics), 8 (fragment-compose AndroidFragment removal), 9 (ui-tooling animation search), 11 (material BackdropScaffoldState), 12 (text context menu provider) and 25 (ClickableNode), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of CaseCallback, named after its kind.
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

private fun CaseCallback.kind7(p1: Any?): Any? {
    when (caseIndex) {
            7 -> {
                val sizeHolder = target as SizeHolder
                val configuration = p1 as SemanticsConfiguration
                val key: SemanticsPropertyKey<SelectionHandleInfo> = SelectionSemantics.handleInfoKey
                // The cursor handle is reported at the holder's current position, anchored in the
                // middle and marked visible.
                configuration[key] = SelectionHandleInfo(
                    Handle.Cursor, sizeHolder.handlePosition(), SelectionHandleAnchor.Middle, true
                )
                return Unit
            }
    }
    return Unit
}

private fun CaseCallback.kind8(p1: Any?): Any? {
    when (caseIndex) {
            8 -> {
                val currentFragmentManager = target as FragmentManager?
                val it = p1 as FragmentContainerView
                val switchFragment = currentFragmentManager?.findFragmentById(it.id)
                if (switchFragment != null) {
                    // A null manager, or a container id with no fragment in it, does nothing. The
                    // transaction is only started while the manager's state is not saved. Once it
                    // is saved, the fragment stays as it is.
                    if (!currentFragmentManager!!.isStateSaved) {
                        val mainTransaction = currentFragmentManager.beginTransaction()
                        mainTransaction.l(switchFragment)
                        mainTransaction.f()
                        return Unit
                    }
                }
                return Unit
            }
    }
    return Unit
}

private fun CaseCallback.kind9(p1: Any?): Any? {
    when (caseIndex) {
            9 -> {
                val animateContentSizeSearch = target as AnimationSearch.AnimateContentSizeSearch
                val modifier = p1 as ModifierElement
                // Matching is by fully qualified class name, so only that exact class name counts.
                // Matching modifiers are collected, and the Boolean result tells the caller
                // whether this one matched.
                return (modifier.javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement").also {
                    if (it) animateContentSizeSearch.b_2.add(modifier)
                }
            }
    }
    return Unit
}

private fun CaseCallback.kind11(p1: Any?): Any? {
    when (caseIndex) {
            11 -> {
                val backdropScaffoldState = target as BackdropScaffoldState
                p1 as Float
                // Always throws. The Float is never read, and this branch is reached only when the
                // density was not set.
                throw IllegalArgumentException("The density on BackdropScaffoldState ($backdropScaffoldState) was not set. Did you use BackdropScaffoldState with the BackdropScaffold composable?")
            }
    }
    return Unit
}

private fun CaseCallback.kind12(p1: Any?): Any? {
    when (caseIndex) {
            12 -> {
                val basicTextContextMenuProvider = target as BasicTextContextMenuProvider
                p1 as DisposableEffectScope
                return androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`(basicTextContextMenuProvider)
            }
    }
    return Unit
}

private fun CaseCallback.kind25(p1: Any?): Any? {
    when (caseIndex) {
            25 -> {
                val clickableNode: AbstractClickableNode = target as ClickableNode
                p1 as Offset
                if (clickableNode.v) {
                    clickableNode.w.invoke()
                }
                return Unit
            }
    }
    return Unit
}

private fun CaseCallback.kind0and1(p1: Any?): Any? {
    when (caseIndex) {
            // A collection that contains itself prints a marker here instead of recursing into its
            // own toString. A null element prints "null".
            0 -> return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            1 -> return buildString {
                val map = target as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                // Both key and value are checked against the map itself. A map holding itself as a
                // key with value 1 renders "(this Map)=1".
                append(if (entry.key === map) "(this Map)" else entry.key.toString())
                append('=')
                append(if (entry.value === map) "(this Map)" else entry.value.toString())
            }
    }
    return Unit
}
