// Moved out of ConstraintBlockLambda.kt unchanged: types 0 (compose drag-and-drop media types), 1 (TextFieldScrollerPosition), 6 (kotlinx TripleSerializer descriptor) and 9 (VK ID API service), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of ConstraintBlockLambda, named after its kind.
package unnamed

import com.vk.id.internal.api.VKIDApiService
import okhttp3.Response
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

private fun ConstraintBlockLambda.kind0(p1: Any?): Any? {
    when (type) {
            0 -> {
                val target = target as MediaTypeListProvider
                // A drop is accepted if any listed type is MediaType.All or matches a MIME type of
                // the clip. An empty list rejects every drop.
                val description = (p1 as DragAndDropEvent).toAndroidDragEvent().clipDescription
                (target.invoke() as Iterable<MediaType>).any { mimeType ->
                    mimeType == MediaType.All || description.hasMimeType(mimeType.representation)
                }
            }
    }
    return Unit
}

private fun ConstraintBlockLambda.kind1(p1: Any?): Any? {
    when (type) {
            // Clamps the delta so that offset plus delta stays within 0..maximum, and returns the
            // delta actually applied. Example: offset 90, maximum 100, delta 25 gives 10 and
            // leaves offset at 100.
            1 -> {
                val target = target as TextFieldScrollerPosition
                var p1 = p1 as Float
                val offset = target.a as SnapshotMutableFloatStateImpl
                val maximum = target.b as SnapshotMutableFloatStateImpl
                val forward = offset.c() + p1 > maximum.c()
                val backward = offset.c() + p1 < 0f

                when {
                    forward -> p1 = maximum.c() - offset.c()
                    backward -> p1 = -offset.c()
                }
                (target.a as SnapshotMutableFloatStateImpl).j(offset.c() + p1)
                p1
            }
    }
    return Unit
}

private fun ConstraintBlockLambda.kind6(p1: Any?): Any? {
    when (type) {
            6 -> {
                val target = target as TripleSerializer<*, *, *>
                p1 as ClassSerialDescriptorBuilder
                // These element names become the serialized field names. Renaming them changes the
                // encoded form.
                p1.element("first", target.a.descriptor)
                p1.element("second", target.b.descriptor)
                p1.element("third", target.c.descriptor)
                Unit
            }
    }
    return Unit
}

private fun ConstraintBlockLambda.kind9(p1: Any?): Any? {
    when (type) {
            9 -> VKIDApiService.e(target as VKIDApiService, p1 as Response)
    }
    return Unit
}
