// Moved out of SwitchDispatchFunction.kt unchanged: kinds 7 and 13 (LayoutNodeDrawScope), 8 and 9 (material drawer/sheet confirmValueChange), 10 (placement scope), 11 (compose foundation LocalBringIntoViewSpec, built only by the library's LocalsKt) and 12 (semantics), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of SwitchDispatchFunction, named after its kind.
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.LocalContext
import com.vk.id.onetap.compose.progress.c

private fun SwitchDispatchFunction.kind7(input: Any?): Any? {
    when (caseId) {
            7 -> {
                val drawScope: LayoutNodeDrawScope = input as LayoutNodeDrawScope
                drawScope.a()
                Unit
            }
    }
    return Unit
}

private fun SwitchDispatchFunction.kind8(input: Any?): Any? {
    when (caseId) {
            // The drawer value is never read, so every target value gets true.
            8 -> {
                val value: BottomDrawerValue = input as BottomDrawerValue
                BottomDrawerState.c
                true
            }
    }
    return Unit
}

private fun SwitchDispatchFunction.kind9(input: Any?): Any? {
    when (caseId) {
            // Like case 8: every sheet value gets true, whatever it is.
            9 -> {
                val value: BottomSheetValue = input as BottomSheetValue
                BottomSheetState.b
                true
            }
    }
    return Unit
}

private fun SwitchDispatchFunction.kind10(input: Any?): Any? {
    when (caseId) {
            10 -> {
                val scope: Placeable.PlacementScope = input as Placeable.PlacementScope
                Unit
            }
    }
    return Unit
}

private fun SwitchDispatchFunction.kind11(input: Any?): Any? {
    when (caseId) {
            11 -> {
                val map: PersistentCompositionLocalHashMap = input as PersistentCompositionLocalHashMap
                // The Context comes from the composition-local map, not from a View, so the result
                // follows whatever LocalContext the map holds. If that entry is not a Context, the
                // cast throws.
                val context = CompositionLocalMaps.read(map, LocalContext) as Context
                // TV devices (leanback) get their own bring-into-view behaviour
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    // Devices without the leanback feature get the default spec, so a change to
                    // this branch reaches every non-TV device.
                    BringIntoViewSpec.Companion.c
                } else {
                    LeanbackBringIntoView.spec
                }
            }
    }
    return Unit
}

private fun SwitchDispatchFunction.kind12(input: Any?): Any? {
    when (caseId) {
            12 -> {
                val scope: SemanticsScope = input as SemanticsScope
                androidx.compose.ui.semantics.c.q(scope, 0)
                Unit
            }
    }
    return Unit
}

private fun SwitchDispatchFunction.kind13(input: Any?): Any? {
    when (caseId) {
            // Runs the same code as case 7. The two ids are interchangeable.
            13 -> {
                val drawScope: LayoutNodeDrawScope = input as LayoutNodeDrawScope
                drawScope.a()
                Unit
            }
    }
    return Unit
}
