// Moved out of DispatchAction.kt unchanged: kinds 0 (Koin root-scope get), 1 (lifecycle observer removal), 9 and 11 (VK ID analytics), 10 and 24 (kotlinx.serialization descriptors), 21 (compose ScatterSet walk), 26, 28 and the old else branch (compose text selection / text field internals), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of DispatchAction, named after its kind.
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import com.vk.id.VKIDUser
import com.vk.id.multibranding.OAuthListWidgetAnalytics
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import org.koin.core.context.GlobalContext

private fun DispatchAction.kind0(): Any? {
    when (kind) {
            0 -> {
                val kClass = subject as Class<*>
                val parameters = argument as ValueProvider3?
                val kClass_koin = Reflection.getOrCreateKotlinClass(kClass)
                val koinApplication = GlobalContext.get()
                // Resolves the class from the Koin root scope with no qualifier; parameters may be
                // null.
                return koinApplication.scopeRegistry.rootScope.get<Any?>(kClass_koin, parameters, null)
            }
    }
    return Unit
}

private fun DispatchAction.kind1(): Any? {
    when (kind) {
            1 -> {
                val lifecycle = subject as Lifecycle
                val observer = argument as LifecycleEventHandler
                lifecycle.c(observer)
            }
    }
    return Unit
}

private fun DispatchAction.kind9(): Any? {
    when (kind) {
            9 -> {
                return OAuthListWidgetAnalytics.d(subject as OAuthListWidgetAnalytics, argument as Set<*>)
            }
    }
    return Unit
}

private fun DispatchAction.kind10(): Any? {
    when (kind) {
            10 -> {
                val serialName = subject as String
                val serializer = argument as ObjectSerializer<*>
                val SerialKind = StructureKind.OBJECT
                // An object descriptor with no type parameters.
                return buildSerialDescriptor(
                    serialName,
                    SerialKind,
                    emptyArray(),
                    ActionHandler(serializer, 23)
                )
            }
    }
    return Unit
}

private fun DispatchAction.kind11(): Any? {
    when (kind) {
            11 -> {
                return OneTapBottomSheetAnalytics.q(subject as VKIDUser, argument as String)
            }
    }
    return Unit
}

private fun DispatchAction.kind21(): Any? {
    when (kind) {
            21 -> {
                val compositeKeyHashCode = subject as MutableScatterSet<*>
                val composition = argument as StateHolder
                val elements = compositeKeyHashCode.elements
                val metadata = compositeKeyHashCode.metadata
                // Each metadata long holds the control bytes of 8 slots; this is the index of the
                // last group.
                val size = metadata.size - 2
                // Walks the metadata groups and passes every occupied slot's element on
                if (size >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Marks the bytes of full slots; a group where none is marked is skipped.
                        val m = slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L
                        if (m != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 slots for every group but the last, which gives 7, after
                            // which the walk stops.
                            val expand = (i - size).inv() ushr 31
                            val cnt = 8 - expand
                            var j = 0
                            while (j < cnt) {
                                // A control byte below 128 marks an occupied slot; group 2, slot 5
                                // is element 21.
                                if ((slot and 255L) < 128L) {
                                    val o = elements[(i shl 3) + j]
                                    (composition as CompositionImpl).B(o)
                                }
                                slot = slot shr 8
                                j++
                            }
                            if (cnt != 8) {
                                break
                            }
                        }
                        if (i == size) {
                            break
                        }
                        i++
                    }

                }
            }
    }
    return Unit
}

private fun DispatchAction.kind24(): Any? {
    when (kind) {
            24 -> {
                val serialName = subject as String
                val serializer = argument as SealedClassSerializer<*>
                return buildSerialDescriptor(
                    serialName, PolymorphicKind.SEALED, emptyArray(), SealedDescriptorBuilder(
                        serializer, 0
                    )
                )
            }
    }
    return Unit
}

private fun DispatchAction.kind26(): Any? {
    when (kind) {
            26 -> {
                val selectionText = subject as SelectionManager
                val containerSize = (argument as MutableState<*>).value as IntSize
                val selection: Selection? = selectionText.selection
                // With no selection, or with any handle other than the cursor, the result is
                // Offset.Unspecified.
                return if (selection == null) Offset.Unspecified
                else {
                    when (selectionText.draggingHandle) {
                        Handle.SelectionStart -> if (selectionText.getAnchorSelectable(selection.start) == null) Offset.Unspecified else Offset.Unspecified
                        Handle.SelectionEnd -> if (selectionText.getAnchorSelectable(selection.end) == null) Offset.Unspecified else Offset.Unspecified
                        // A cursor handle throws IllegalStateException.
                        Handle.Cursor -> error("SelectionContainer does not support cursor")
                        null -> Offset.Unspecified
                    }
                }
            }
    }
    return Unit
}

private fun DispatchAction.kind28(): Any? {
    when (kind) {
            28 -> {
                val modifierNode = subject as TextFieldCoreModifierNode
                val layoutDirection = argument as Ref.IntRef

                modifierNode.t.d()

                // Factor is 1 only when n_2 is set and a() is true, else 2.
                val factor = if (modifierNode.n_2 &&
                    (currentLocalValue(modifierNode, androidx.compose.ui.platform.b.t) as androidx.compose.ui.platform.j).a()
                ) 1 else 2
                var filterScrollFlag = layoutDirection.element
                // Flips the sign kept in the ref, so calls alternate: starting from 1 with factor
                // 2 they return 2, then -2.
                layoutDirection.element = filterScrollFlag * -1

                // Uses the value read before the flip.
                return factor * filterScrollFlag
            }
    }
    return Unit
}

private fun DispatchAction.kindelse(): Any? {
    when (kind) {
            else -> {
                val selectionState = subject as TextFieldSelectionState
                val modifierNode = argument as TextFieldDecoratorModifierNode
                // The keyboard is shown only when f_2 is false and the focus node's n_2 is set.
                if (!selectionState.f_2) {
                    val textFocusModifierNode = modifierNode.B
                    val isEnabled = textFocusModifierNode.n_2
                    if (isEnabled) {
                        TextViewFactory.showKeyboard(textFocusModifierNode.v)
                    }
                }
            }
    }
    return Unit
}
