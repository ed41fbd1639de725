/*
 * Routes one invoke call to one of ten behaviours chosen by kind, with index as the integer
 * parameter each behaviour needs. Each branch casts target and the incoming argument to the types
 * it expects, so a mismatched kind fails at those casts with a ClassCastException. Only the
 * WorkColors cast accepts null. The branches cover colour-field updates, height recording, text
 * insertion, lazy-layout prefetch, list insertion, share-target handling and map placemark setup.
 * Every branch returns Unit except the list insertion, which returns the Boolean from addAll.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.IntSize
import ru.zentevia.common.model.map.AddressPoint
import ru.zentevia.common.utils.YMapPlacemark
import ru.zentevia.presentation.fragment.shop.edit.WorkColors
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ColorFieldHandler
import ru.zentevia.presentation.fragment.topic.share.TopicPageShareDialog

/** Callbacks that carry one captured object and one int, selected by [kind]. */
class ActionDispatcher5(
    @JvmField val index: Int,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ValueFunction {

    /**
     * Takes the same three values with target first; both constructors build identical objects, so
     * callers may use either argument order.
     */
    constructor(target: Any?, index: Int, kind: Int) : this(index, target, kind)

    override fun invoke(`it`: Any?): Any? {
        return when (kind) {
            0 -> {
                // Sets the chosen colour's background and name, then stores index as the colour id
                // on both the fields entity and the work being edited, skipping either one when it
                // is absent; a null colors sets the name to an empty string.
                val handler = target as ColorFieldHandler
                val colors = `it` as WorkColors?
                // Old platforms get a fixed drawable instead of the generated one
                if (Build.VERSION.SDK_INT <= 23 && BooleanUtils.isTrue(colors?.isMultiColor)) {
                    handler.colorView?.setBackground(handler.context.getDrawable(2131231199))
                } else {
                    handler.colorView?.setBackground(colors?.createDrawable())
                }
                val nameView = handler.colorNameView
                val host = handler.fieldsHost
                nameView?.setText(colors?.name ?: "")
                val entity = host.fieldsEntity()
                if (entity != null) {
                    entity.colorId = index
                }
                host.workForEdit()?.setColorId(index)
                // Runs only after both ids already hold index, so the change notification is
                // reached with the new id stored.
                host.onFieldChanged()
                Unit
            }
            1 -> {
                val callback = target as ValueFunction
                val colors = `it` as List<*>
                // Passes on the colour whose id equals index; when none matches, including an
                // empty list, the callback receives null.
                callback.invoke(colors.firstOrNull { (it as WorkColors).id == index })
                Unit
            }
            2 -> {
                val heights = target as SnapshotStateMap<Int, Int>
                val size = `it` as IntSize
                // Stores the measured height under index; because this is a snapshot map,
                // composables that read this key observe the new value.
                heights[index] = size.height
                Unit
            }
            3 -> {
                val text = target as String
                val buffer = `it` as TextFieldBuffer
                val composition = buffer.f
                // Inserts text over the range in f when f is non-null, otherwise over the range in
                // e.
                if (composition != null) {
                    TextBufferEdits.replaceRange(buffer, composition.start, composition.end, text)
                } else {
                    val selection = buffer.e
                    TextBufferEdits.replaceRange(buffer, selection.start, selection.end, text)
                }
                val start = buffer.e.start
                // For start 10, index 2 gives cursor 11; index 0 with a three-character text gives
                // 7. The result is clamped to 0 through the length of buffer.c, so a negative
                // value becomes 0.
                val cursor = (if (index > 0) start + index - 1 else start + index - text.length)
                    .coerceIn(0, buffer.c.length)
                buffer.g(TextRangeUtils.textRange(cursor, cursor))
                Unit
            }
            4 -> {
                val callback = target as BiValueFunction
                val scope = `it` as LazyGridPrefetchResultScopeImpl
                val sizes = scope.a
                // Int.MIN_VALUE marks that nothing was seen: for sizes 40, 56 and 48 the callback
                // gets (index, 56), while an empty a skips the callback.
                var maxSize = Int.MIN_VALUE
                for (i in 0 until sizes.size) {
                    maxSize = maxOf(maxSize, (sizes[i] as Number).toInt())
                }
                if (maxSize != Int.MIN_VALUE) {
                    callback.invoke(index, maxSize)
                }
                Unit
            }
            5 -> {
                val state = target as LazyGridState
                val requestScope = `it` as PrefetchRequestScope
                // Reads the state outside snapshot read observation, so this prefetch callback
                // does not record a read of it.
                val prefetch = Snapshot.withoutReadObservation { state.a_4 }
                prefetch.onNestedPrefetch(requestScope, index)
                Unit
            }
            6 -> {
                val state = target as LazyListState
                val requestScope = `it` as PrefetchRequestScope
                // Same as the grid branch, but for a list state.
                val prefetch = Snapshot.withoutReadObservation { state.a_4 }
                prefetch.onNestedPrefetch(requestScope, index)
                Unit
            }
            7 -> {
                val items = target as Collection<Any?>
                val list = `it` as MutableList<Any?>
                // Inserts every item starting at position index and shifts later elements; an
                // index above the list size throws.
                list.addAll(index, items)
            }
            8 -> {
                val dialog = target as TopicPageShareDialog
                val topicInfo = dialog.topicInfo
                val context = dialog.context
                val targets = `it` as List<ResolveInfo>
                // index must be valid in the resolved list or this throws, whereas the generic
                // branch uses getOrNull on shareTargets() and passes null when index is past its
                // end.
                val packageName = targets[index].activityInfo.packageName
                if (packageName == "com.pinterest") {
                    ContextActions.shareToPinterest(context, topicInfo?.link, topicInfo?.imageUrl, dialog.shareText())
                } else if (packageName == "ru.zentevia.copy") {
                    val manager = context.getSystemService("clipboard") as ClipboardManager
                    manager.setPrimaryClip(ClipData.newPlainText("text", topicInfo?.link))
                    ContextActions.showToast(context, 2131953494)
                } else {
                    val shareText = dialog.shareText()
                    val intent = Intent()
                    intent.setAction("android.intent.action.SEND")
                    intent.setType("text/plain")
                    intent.putExtra("android.intent.extra.TEXT", shareText)
                    ContextActions.startShareTarget(context, intent, dialog.shareTargets().getOrNull(index))
                }
                Unit
            }
            else -> {
                val point = target as AddressPoint
                val placemark = `it` as YMapPlacemark
                placemark.label = point.label
                placemark.pointCode = point.pointCode
                placemark.isActive = false
                placemark.isSelected = false
                // An image URL takes priority over a numeric marker. Without one, index 0 shows
                // delivery converted to Int and any other index shows the index itself, so index 3
                // gives marker 3.
                if (point.imageUrl.length > 0) {
                    placemark.imageUrl = point.imageUrl
                } else {
                    placemark.markerValue = if (index == 0) point.delivery.toInt() else index
                }
                Unit
            }
        }
    }
}
