// Moved out of AppUtilsKt.kt unchanged: addTextContextMenuItems, appendToStreamLog, badPositionIndex, buildUriPath, checkElementIndex, checkPositionIndexes, createCropPaint, fileUri, findPolymorphicSerializer, findPolymorphicSerializerForValue, getMonotonicFrameClock, parseUri, recordTextChange, selectTextRange, splitUriPath, updateRangeAfterEdit that only library internals build; kept out of the build.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.RelativeLayout
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.`ContextMenu_androidKt$TextItem$1`
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextUndoManager
import androidx.compose.foundation.text.input.internal.ChangeTracker
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.`TextFieldSelectionState_androidKt$contextMenuBuilder$lambda$1$textFieldItem$$inlined$TextItem$1`
import androidx.compose.foundation.text.input.internal.undo.TextUndoOperation
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.room.util.MappedColumnsSQLiteStatementWrapper
import coil3.Uri
import coil3.decode.DecodeUtils
import coil3.size.Scale
import com.google.gson.Gson
import java.io.File
import java.io.FileWriter
import java.util.IdentityHashMap
import java.util.LinkedList
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import okio.Path
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.itemEntity.UpListOptionsData
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.LocalAppTypography
import ru.zentevia.core.compose_design_system.theme.values.typography.appTypography
import ru.zentevia.core.compose_design_system.theme.LocalAppButtonColors
import ru.zentevia.core.compose_design_system.theme.LocalAppCommonColors
import ru.zentevia.core.compose_design_system.theme.LocalAppDimens
import ru.zentevia.core.compose_design_system.theme.LocalAppPaletteColors
import ru.zentevia.core.compose_design_system.theme.values.colors.appButtonColorsPalette
import ru.zentevia.core.compose_design_system.theme.values.colors.appColorsPalettePart1
import ru.zentevia.core.compose_design_system.theme.values.colors.appColorsPalettePart2
import ru.zentevia.core.compose_design_system.theme.values.dimens.appDimens
import ru.zentevia.domain.entity.persistence.WorkEntity
import ru.zentevia.domain.entity.settings.DeliveryByAgreementDataEntity
import ru.zentevia.presentation.fragment.clubcard.payment.PaidService
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementDataUIModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethodUIModel

/**
 * Appends value plus a newline to meta.stream under the streams directory of the current stream,
 * creating that directory when needed, and returns whether the write went through. The stream name
 * and the counter are top-level state shared by every caller: the first call sets them, and later
 * calls keep writing to the same file while streamName stays set.
 */
public inline fun appendToStreamLog(value: String): Boolean {
    if (streamName == null) {
        // The name is the current time in milliseconds as text, and the counter restarts from 0
        // along with it.
        streamName = System.currentTimeMillis().toString()
        counter.set(0)
    }

    val path = buildString {
        append(userx.u.a())
        append("/streams/")
        append(streamName)
    }

    // If mkdirs leaves no directory, opening the writer below throws and the catch returns false.
    File(path).apply {
        if (!exists()) {
            mkdirs()
        }
    }

    return try {
        // The second argument opens the file in append mode, so earlier lines stay.
        FileWriter(File(path, "meta.stream"), true).use { writer ->
            writer.write(value)
            writer.write("\n")
            writer.flush()
            writer.close()
        }
        true
    } catch (e: Exception) {
        // Any exception from opening, writing or flushing is logged under the tag FileUtils and
        // turned into false instead of being thrown.
        logError("FileUtils", e.message, e)
        false
    }
}

/**
 * Builds a paint whose shader draws the bitmap scaled by one factor on both axes and centred in a
 * width by height area. For example, a 200 by 100 bitmap in a 100 by 100 area with a factor of 1.0
 * translates by (100 - 200) / 2 = -50 and 0, so the middle 100 columns show.
 */
public inline fun createCropPaint(bitmap: Bitmap, width: Int, height: Int): Paint {
    val matrix = Matrix()
    val multiplier = DecodeUtils.b(bitmap.width, bitmap.height, width, height, Scale.FILL).toFloat()
    // The offsets centre the scaled bitmap. preScale makes the scale act before the translation,
    // so the offsets are in target pixels.
    matrix.setTranslate((width - (bitmap.width * multiplier)) / 2.0f, (height - (bitmap.height * multiplier)) / 2.0f)
    matrix.preScale(multiplier, multiplier)

    // 3 is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, so edges are smoothed and the scaled bitmap is
    // filtered.
    return Paint(3).also {
        // CLAMP repeats the edge pixels wherever the area reaches past the scaled bitmap.
        it.shader = (BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)).apply { setLocalMatrix(matrix) }
    }
}

/**
 * Builds a Uri with the text "file:" followed by the receiver, or just "file:" for null. It sets
 * the scheme "file", uses the receiver as the path and gives no authority, query or fragment.
 * Path.c goes in the same position where parseUri passes its separator.
 */
public inline fun String?.fileUri(): Uri {
    val scheme = Path.c
    val segment = this
    val uri = buildString {
        append("file")
        append(':')
        segment?.let { append(it) }
    }
    return Uri(uri, scheme, "file", null, segment, null, null)
}

/**
 * Returns the frame clock of this context, reporting an error when none is present.
 */
public fun p30.getMonotonicFrameClock(): ys1? {
    // A non-null result of L(ys1.c0) is returned as is. Otherwise raiseError gets the message, and
    // if that call returns, the function yields null.
    val clock = L(ys1.c0) as ys1?
    if (clock != null) {
        return clock
    }
    raiseError("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
}

/**
 * Records at most one undo operation per call. With size above 1, the whole old text is replaced
 * by the whole new text from index 0, and the operation can never merge. With size 1, only the
 * single pair of ranges is recorded, and it may merge when isSameTextContent is true. With size 0
 * or below, nothing is recorded.
 */
public inline fun recordTextChange(
    textUndoManager: TextUndoManager,
    oldValue: TextFieldCharSequence,
    newValue: TextFieldCharSequence,
    changes: ChangeTracker,
    isSameTextContent: Boolean
) {
    val size = changes.a.c
    when {
        size > 1 -> {
            textUndoManager.b(TextUndoOperation(0, oldValue.c.toString(), newValue.c.toString(), oldValue.d, newValue.d, canMerge = false))
        }
        size == 1 -> {
            val oldRange = changes.c(0)
            val newRange = changes.d(0)

            // The operation is skipped only when TextRange.e holds for both the old and the new
            // range. It starts at TextRange.h of the old range.
            if (!TextRange.e(oldRange) || !TextRange.e(newRange)) {
                textUndoManager.b(TextUndoOperation(TextRange.h(oldRange), oldRange.partialcons(oldValue), newRange.partialcons(newValue), oldValue.d, newValue.d, canMerge = isSameTextContent))
            }
        }
    }
}

public fun addTextContextMenuItems(
    scope: ContextMenuScope,
    contextMenuState: ContextMenuState,
    content: ComposableContent,
    state: TextFieldSelectionState,
    contextMenuBuilder: TextContextMenuItems,
    isPassword: Boolean
) {
    // Adds one item to the scope only when isPassword is true; with false the menu is left
    // untouched. The last argument, 14, is passed through as it stands.
    if (isPassword) {
        ContextMenuScope.b(
            scope, `ContextMenu_androidKt$TextItem$1`(contextMenuBuilder), null,
            `TextFieldSelectionState_androidKt$contextMenuBuilder$lambda$1$textFieldItem$$inlined$TextItem$1`(contextMenuState, content, state, contextMenuBuilder), 14
        )
    }
}

public inline fun selectTextRange(textFieldBuffer: TextFieldBuffer, start: Int, end: Int) {
    // Both ends are clamped to 0..length of the buffer text, each on its own and without
    // reordering. With length 5, start -2 and end 9 give 0 and 5, while start 4 and end 1 stay 4
    // and 1.
    textFieldBuffer.g(rectOrRange(start.coerceIn(0, textFieldBuffer.c.length), end.coerceIn(0, textFieldBuffer.c.length)))
}

/**
 * Returns quietly when 0 <= index < size. A negative index is reported first, whatever the size.
 * Index 3 with size 3 throws "index (3) must be less than size (3)".
 */
public fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        // A negative size with a non-negative index goes to reportNegativeSize, and the function
        // returns without throwing if that call returns.
        if (size < 0) {
            // 15 is the length of "negative size: ", so the first argument is the length of the
            // full message: size -4 gives 15 + 2 = 17.
            reportNegativeSize(size.toString().length + 15, size, "negative size: ")
            return
        }
        message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

public fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Accepts 0 <= start <= end <= size. The message comes from the first failing rule: start
    // outside 0..size, then end outside 0..size, then end before start. Start 2, end 1 and size 5
    // throw "end index (1) must not be less than start index (2)".
    if (start < 0 || end < start || end > size) {
        val message = if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            } else {
                badPositionIndex(end, size, "end index")
            }
        } else {
            badPositionIndex(start, size, "start index")
        }
        // With a negative size, badPositionIndex returns null, so the exception is built with a
        // null message.
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Checks only the signs of index and size. A negative index gives the "must not be negative" text.
 * Otherwise a non-negative size gives the "greater than size" text without comparing index with
 * size. A negative size is reported, and null is returned.
 */
public fun badPositionIndex(index: Int, size: Int, description: String): String? {
    if (index < 0) {
        return lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size >= 0) {
        return lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
    }
    reportNegativeSize(size.toString().length + 15, size, "negative size: ")
    return null
}

/**
 * Joins the non-empty segments of the path with uri.b, putting uri.b in front only when the path
 * itself begins with it. With uri.b as "/", the path "/a//b/" gives "/a/b". A null path, or one
 * with no non-empty segment such as "/", gives null.
 */
public fun Uri.buildUriPath(): String? {
    val uri = this
    val segments = splitUriPath(uri)

    val separator = uri.b
    return if (segments.isEmpty()) {
        null
    } else {
        // e cannot be null here, because splitUriPath returns an empty list for a null path.
        val path = uri.e!!
        val prefix = if (path.startsWith(separator)) separator else ""
        segments.joinToString(separator = uri.b, prefix = prefix)
    }
}

/**
 * Splits the path on '/' and drops empty pieces, so repeated, leading and trailing slashes leave
 * nothing behind. A null path gives an empty list.
 */
public fun splitUriPath(uri: Uri): List<String> {
    val path = uri.e ?: return emptyList()
    val segments = ArrayList<String>()
    // Starting at -1 makes the first piece begin at index 0, and each turn starts one past the
    // last slash. Tracing "a//b" gives the pieces "a", "" (dropped) and "b"; then index reaches 4
    // and the loop stops.
    var index = -1
    while (index < path.length) {
        val start = index + 1
        var end = path.indexOf('/', start)
        if (end == -1) {
            end = path.length
        }
        val segment = path.substring(start, end)
        if (segment.isNotEmpty()) {
            segments.add(segment)
        }
        index = end
    }
    return segments
}

/**
 * Splits [data] into scheme, authority, path, query and fragment and percent-decodes each part.
 */
public fun parseUri(data: String): Uri {
    val separator = Path.c
    // Any other separator is replaced by '/' before the scan, so the markers below are found in
    // normalized.
    val normalized = if (separator != "/") data.replace(separator, "/") else data

    // openScheme stays true until the first '/' or a "://", so only a colon before any slash can
    // end a scheme.
    var openScheme = true
    var fragmentStart = -1
    var pathStart = -1
    var queryStart = -1
    var authorityStart = -1
    var schemeEnd = -1
    var index = 0
    while (index < normalized.length) {
        when (normalized[index]) {
            '#' -> {
                if (fragmentStart == -1) {
                    fragmentStart = index + 1
                }
            }
            '/' -> {
                // Only the first slash before any '?' or '#' counts. Without an authority, the
                // path starts at index 0, so "a/b?c" gets the path "a/b" and no scheme.
                if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    pathStart = if (authorityStart == -1) 0 else index
                    openScheme = false
                }
            }
            ':' -> {
                if (openScheme && queryStart == -1 && fragmentStart == -1) {
                    val slashesEnd = index + 2
                    if (slashesEnd < data.length && data[index + 1] == '/' && data[slashesEnd] == '/') {
                        authorityStart = index + 3
                        openScheme = false
                        schemeEnd = index
                        index = slashesEnd
                    } else if (normalized == data) {
                        pathStart = index + 1
                        schemeEnd = index
                        index = pathStart
                        authorityStart = index
                    }
                }
            }
            '?' -> {
                if (queryStart == -1 && fragmentStart == -1) {
                    queryStart = index + 1
                }
            }
        }
        index++
    }

    val fragmentEnd = minOf(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, normalized.length)
    val queryEnd = minOf(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, fragmentEnd)
    val scheme: String?
    val authority: String?
    if (authorityStart != -1) {
        scheme = normalized.substring(0, schemeEnd)
        authority = normalized.substring(authorityStart, minOf(if (pathStart != -1) pathStart else Int.MAX_VALUE, queryEnd))
    } else {
        scheme = null
        authority = null
    }
    // A string with neither '/' nor a colon gets no path at all, so "abc" yields only null parts.
    val path = if (pathStart != -1) normalized.substring(pathStart, queryEnd) else null
    val query = if (queryStart != -1) normalized.substring(queryStart, fragmentEnd) else null
    val fragment = if (fragmentStart != -1) normalized.substring(fragmentStart, normalized.length) else null

    val longestPart = maxOf(
        scheme?.length ?: 0,
        authority?.length ?: 0,
        path?.length ?: 0,
        query?.length ?: 0,
        fragment?.length ?: 0
    )
    // Shared scratch buffer for decoding every part
    val bytes = ByteArray(maxOf(0, longestPart - 2))
    // The second argument is the separator. The decoded parts follow in the order scheme,
    // authority, path, query, fragment, and absent parts stay null.
    return Uri(
        normalized,
        separator,
        scheme?.let { percentDecode(it, bytes) },
        authority?.let { percentDecode(it, bytes) },
        path?.let { percentDecode(it, bytes) },
        query?.let { percentDecode(it, bytes) },
        fragment?.let { percentDecode(it, bytes) }
    )
}

public fun findPolymorphicSerializer(
    serializer: AbstractPolymorphicSerializer<*>,
    decoder: dz,
    klassName: String?
): q90 {
    // When serializer.f returns null, the result of reportUnregisteredSubtype for serializer.h()
    // and the same klassName is returned in its place. A null klassName is passed on as null.
    return serializer.f(decoder, klassName) ?: reportUnregisteredSubtype(serializer.h(), klassName)
}

public fun findPolymorphicSerializerForValue(
    serializer: AbstractPolymorphicSerializer<*>,
    encoder: mg0,
    value: Any
): q81 {
    // When serializer.g gives null, the subtype is reported with the name from reference.f(), or
    // with reference.toString() when that name is null.
    val result = serializer.g(encoder, value) ?: run {
        val reference = Reflection.getOrCreateKotlinClass(value.javaClass)
        val baseClass = serializer.h()
        val name = reference.f()
        reportUnregisteredSubtype(baseClass, name ?: reference.toString())
    }

    return result
}

/**
 * Moves a selection or composition range over a replacement of [originalStart, originalEnd)
 * by text of length [lengthChange].
 */
public fun updateRangeAfterEdit(originalStart: Int, originalEnd: Int, lengthChange: Int, selection: Long): Long {
    var start = TextRange.h(selection)
    var end = TextRange.g(selection)

    // A selection that ends before the edit starts is returned untouched. One ending exactly at
    // originalStart still goes through the cases.
    if (end < originalStart) return selection

    when {
        // The selection covers the whole edit, so its end moves by the net change lengthChange -
        // (originalEnd - originalStart): an edit [2,4) replaced by 5 characters turns [1,6] into
        // [1,9]. A collapsed cursor fits here only for an insertion at its own spot, and then it
        // moves past the new text: 2 characters inserted at 3 move [3,3] to [5,5].
        start <= originalStart && originalEnd <= end -> {
            val dif = (originalEnd - originalStart)
            val resultLengthChange = lengthChange - dif
            if (start == end) {
                start += resultLengthChange
            }
            end += resultLengthChange
        }
        // A selection strictly inside the edit collapses to the end of the new text: [3,3] in an
        // edit [2,4) of 5 characters becomes [7,7].
        start > originalStart && end < originalEnd -> {
            start = originalStart + lengthChange
            end = start
        }
        // The selection overlaps the edit partly. If it starts inside the edit, start goes to the
        // end of the new text and end shifts by the net change, so an edit [2,6) by 1 character
        // turns [4,8] into [3,5]. If it starts at or before originalStart, end is cut back to
        // originalStart, so [1,4] becomes [1,2].
        start < originalEnd -> {
            if (originalStart < start) {
                start = originalStart + lengthChange
                end = lengthChange - (originalEnd - originalStart) + end
            } else {
                end = originalStart
            }
        }
        else -> {
            val dif = (originalEnd - originalStart)
            val resultLengthChange = lengthChange - dif
            start += resultLengthChange
            end += resultLengthChange
        }
    }
    return rectOrRange(start, end)
}
