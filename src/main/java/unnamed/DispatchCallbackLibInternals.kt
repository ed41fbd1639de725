// Moved out of DispatchCallback.kt unchanged: cases only library internals build; kept out of the build.
// Each function holds one `when (kind)` branch of DispatchCallback.invoke(), named after its kind. No app code builds
// these kinds: 3 (compose-material ripple, private member), 5 (built only by ContextMenuSupplier, decompiled compose
// text-context-menu code; StateHolderBase is declared nowhere), 12/13 (private coil/coil3 BitmapFactoryDecoder members),
// 23 (nothing builds it; ActionCallback/ItemCallback multi-kind classes over CollectionViewImpl do not exist).
package unnamed

import androidx.compose.material.ripple.AndroidRippleIndicationInstance

import coil3.decode.BitmapFactoryDecoder

import ru.zentevia.presentation.fragment.collection.CollectionAdapter
import ru.zentevia.presentation.fragment.collection.CollectionViewImpl
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder

private fun DispatchCallback.kind3() {
    when (kind) {
        3 -> with(target as AndroidRippleIndicationInstance) {
            j.value = !j.value
        }
    }
}

private fun DispatchCallback.kind5() {
    when (kind) {
        5 -> (target as StateHolder).readValue()
    }
}

private fun DispatchCallback.kind12() {
    when (kind) {
        12 -> BitmapFactoryDecoder.b(target as BitmapFactoryDecoder)
    }
}

private fun DispatchCallback.kind13() {
    when (kind) {
        13 -> coil.decode.BitmapFactoryDecoder.b(target as coil.decode.BitmapFactoryDecoder)
    }
}

private fun DispatchCallback.kind23() {
    when (kind) {
        23 -> with(target as CollectionViewImpl) {
            val builder = WorksBuilder(fragment.requireContext())
            // The callbacks for kinds 1-3 all act on this same view.
            val selectListener = ActionCallback(this, 1)
            CollectionAdapter(
                builder,
                selectListener,
                ItemCallback(this, 2),
                ItemCallback(this, 3),
                ActionCallback(this, 2),
                ActionCallback(this, 3)
            )
        }
    }
}
