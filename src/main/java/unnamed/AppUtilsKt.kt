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
import ru.zentevia.core.compose_design_system.theme.values.colors.DefaultButtonColorsCommon
import ru.zentevia.core.compose_design_system.theme.values.colors.DefaultColorsCommon
import ru.zentevia.core.compose_design_system.theme.values.colors.DefaultColorsPalette
import ru.zentevia.core.compose_design_system.theme.values.dimens.DefaultDimensCommon
import ru.zentevia.domain.entity.persistence.WorkEntity
import ru.zentevia.domain.entity.settings.DeliveryByAgreementDataEntity
import ru.zentevia.presentation.fragment.clubcard.payment.PaidService
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementDataUIModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethodUIModel

public fun addBackCallback(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    dialog: ComponentDialog,
    onBack: OnBackPressedCallback.() -> Unit
) {
    // The callback is enabled at once and tied to the dialog's lifecycle, so it is removed when
    // the dialog is destroyed.
    onBackPressedDispatcher.addCallback(dialog, true, onBack)
}

/**
 * Maps a zero-based ordinal to its one-based value, falling back to 1.
 */
public fun valueForOrdinal(ordinal: Int): Int {
    // Ordinals 0, 1 and 2 map to 1, 2 and 3. Any other value, including a negative one, gives 1.
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        if (value == 0) {
            throw NullPointerException()
        }
        if (value - 1 == ordinal) {
            return value
        }
    }
    return 1
}

public inline fun appendToStreamLog(value: String): Boolean {
    // The stream name is fixed on the first call. Every later call appends to the same meta.stream
    // file, and counter restarts at 0 only when a new name is chosen.
    if (streamName == null) {
        streamName = System.currentTimeMillis().toString()
        counter.set(0)
    }

    val path = buildString {
        append(userx.u.a())
        append("/streams/")
        append(streamName)
    }

    File(path).apply {
        if (!exists()) {
            mkdirs()
        }
    }

    // Each call appends one line and closes the file. Any failure is logged and returns false.
    return try {
        FileWriter(File(path, "meta.stream"), true).apply {
            write(value)
            write("\n")
            flush()
            close()
        }
        true
    } catch (e: Exception) {
        logError("FileUtils", e.message, e)
        false
    }
}

public inline fun appendIndent(indent: Int, sb: StringBuilder) {
    repeat(indent) {
        sb.append("\t")
    }
}

public fun appendThrowableTrace(
    throwable: Throwable,
    sb: StringBuilder,
    indent: Int,
    caption: String,
    trace: Array<out StackTraceElement?>,
    framesInCommon: Int,
    visitedThrowable: IdentityHashMap<Throwable, Unit>
) {
    // The identity map stops cycles in cause or suppressed chains from recursing forever. A
    // repeated throwable prints one marker line and nothing below it.
    if (visitedThrowable.containsKey(throwable)) {
        appendIndent(1, sb)
        sb.append("[CIRCULAR REFERENCE: ").append(throwable.toString()).append("]")
        sb.appendLine()
        return
    }
    visitedThrowable[throwable] = Unit
    appendIndent(indent, sb)
    sb.append(caption).append(throwable.toString())
    sb.appendLine()
    // For a stack overflow only the frames up to the first repetition of the top frame are printed
    val framesBeforeRecursiveTrace = if (throwable !is StackOverflowError) {
        0
    } else {
        var matchingLength = 0
        val firstFrame = trace[0]
        for (index in 1 until trace.size) {
            if (firstFrame == trace[index]) {
                matchingLength = index
                break
            }
        }
        matchingLength
    }
    // Otherwise, the frames shared with the enclosing trace are left out and summarised as "... n
    // more".
    val framesToPrint = if (framesBeforeRecursiveTrace > 0) framesBeforeRecursiveTrace else trace.size - framesInCommon
    var index = 0
    while (index < framesToPrint) {
        val frame = trace[index]
        appendIndent(indent + 1, sb)
        sb.append("at ")
        // Trace entries in the printed range must not be null.
        val location = if (frame!!.isNativeMethod) "Native Method" else frame.fileName ?: "Unknown Source"
        sb.append(frame.className).append(".").append(frame.methodName).append("(").append(location)
        val lineNumber: Int = frame.lineNumber
        // A negative line number means none is known and is left out.
        if (lineNumber >= 0) {
            sb.append(":").append(lineNumber.toString())
        }
        sb.append(")")
        sb.appendLine()
        index++
    }
    when {
        framesBeforeRecursiveTrace > 0 -> {
            appendIndent(indent + 1, sb)
            sb.append("... ").append(framesBeforeRecursiveTrace.toString()).append(" calls repeat")
            sb.appendLine()
        }
        framesInCommon != 0 -> {
            appendIndent(indent + 1, sb)
            sb.append("... ").append(framesInCommon.toString()).append(" more")
            sb.appendLine()
        }
    }

    val suppressed = throwable.suppressed
    // Suppressed exceptions go one level deeper and are printed before the cause, which keeps the
    // parent's indent.
    for (element in suppressed) {
        val stackTrace = element.stackTrace
        appendThrowableTrace(element, sb, indent + 1, "Suppressed: ", stackTrace, countCommonFrames(trace, stackTrace), visitedThrowable)
    }
    val cause = throwable.cause ?: return
    val causeStackTrace = cause.stackTrace
    appendThrowableTrace(cause, sb, indent, "Caused by: ", causeStackTrace, countCommonFrames(trace, causeStackTrace), visitedThrowable)
}

public fun clearArrayRange(startIndex: Int, endIndex: Int, array: Array<Any?>) {
    // endIndex is exclusive. startIndex >= endIndex clears nothing.
    for (i in startIndex until endIndex) {
        array[i] = null
    }
}

/**
 * This counts matching frames from the bottom of both traces. For example, [x, m, main] against
 * [y, z, m, main] gives 2.
 */
public inline fun countCommonFrames(trace: Array<out StackTraceElement?>, parentTrace: Array<out StackTraceElement?>): Int {
    var localIndex = trace.size - 1
    var parentIndex = parentTrace.size - 1

    while (parentIndex >= 0 && localIndex >= 0 && trace[localIndex] == parentTrace[parentIndex]) {
        localIndex -= 1
        parentIndex -= 1
    }
    return trace.size - 1 - localIndex
}

public inline fun createCropPaint(bitmap: Bitmap, width: Int, height: Int): Paint {
    val matrix = Matrix()
    val multiplier = DecodeUtils.b(bitmap.width, bitmap.height, width, height, Scale.FILL).toFloat()
    // Scaling is applied first and translation second, so the scaled bitmap is centred. With a
    // multiplier of 1, a 200x100 bitmap in a 100x100 target is offset by (-50, 0).
    matrix.setTranslate((width - (bitmap.width * multiplier)) / 2.0f, (height - (bitmap.height * multiplier)) / 2.0f)
    matrix.preScale(multiplier, multiplier)

    return Paint(3).also {
        // CLAMP repeats the edge pixels wherever the scaled bitmap does not cover the target.
        it.shader = (BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)).apply { setLocalMatrix(matrix) }
    }
}

public inline fun createWrapLayoutParams(width: Int, mask: Int): RelativeLayout.LayoutParams {
    // Bit 0x1 of mask forces the width to WRAP_CONTENT (-2). The height is always WRAP_CONTENT.
    val newWidth: Int = if (mask and 0x1 != 0) -2 else width
    return RelativeLayout.LayoutParams(newWidth, -2)
}

@Composable
public fun ProvideThemeContent(
    appContent: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColorsCommon provides DefaultColorsCommon,
        LocalColorsPalette provides DefaultColorsPalette,
        LocalButtonColorsCommon provides DefaultButtonColorsCommon,
        LocalDimensCommon provides DefaultDimensCommon,
        LocalAppTypography provides appTypography,
        LocalIndication provides ripple(),
    ) {
        appContent()
    }
}

/**
 * Identity is checked first, so two nulls are equal. A null first argument never calls equals.
 */
public inline fun equalsNullSafe(first: Any?, second: Any?): Boolean =
    first === second || first != null && first == second

public inline fun String?.fileUri(): Uri {
    val scheme = Path.c
    val segment = this
    // A null receiver gives "file:" with a null path.
    val uri = buildString {
        append("file")
        append(':')
        segment?.let { append(it) }
    }
    return Uri(uri, scheme, "file", null, segment, null, null)
}

public fun findColumnIndex(statement: ol2, name: String): Int {
    // The mapped wrapper answers from its map. Other statements are scanned linearly, and the
    // first exact, case-sensitive name match wins. A missing name gives -1.
    if (statement is MappedColumnsSQLiteStatementWrapper) {
        val c = statement.c
        return c[name] ?: -1
    }

    for (i in 0 until statement.getColumnCount()) {
        if (name == statement.getColumnName(i)) {
            return i
        }
    }
    return -1
}

public fun getColumnIndexOrThrow(statement: ol2, name: String): Int {
    val index = resolveColumnIndex(statement, name)
    if (index >= 0) {
        return index
    }
    // The message lists every available column name.
    val columnCount = statement.getColumnCount()
    val columnNames = ArrayList<String>(columnCount)
    for (i in 0 until columnCount) {
        columnNames.add(statement.getColumnName(i))
    }
    reportMissingColumn("Column '", name, "' does not exist. Available columns: [", columnNames.joinToString(), 93)
    return 0
}

/**
 * Returns the frame clock of this context, reporting an error when none is present.
 */
public fun p30.getMonotonicFrameClock(): ys1? {
    val clock = L(ys1.c0) as ys1?
    if (clock != null) {
        return clock
    }
    raiseError("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
}

@Composable
public inline fun getStringResource(resId: Int): String {
    // Read so that the string is resolved again after a configuration change
    LocalConfiguration.current
    val context = LocalContext.current
    return context.resources.getString(resId)
}

/**
 * t = 0 gives a and t = 1 gives b. For example, a = 10, b = 20 and t = 0.25 gives 12.5.
 */
public inline fun lerpFloat(a: Float, b: Float, t: Float): Float = t * b + (1.0f - t) * a

public inline fun lerpInt(
    p1: Float,
    p2: Int,
    p3: Int,
): Int {
    // Math.round rounds halves up. For example, p2 = 0, p3 = 10 and p1 = 0.25 gives round(2.5) =
    // 3.
    return p2 + Math.round((p3 - p2).toDouble() * p1).toInt()
}

public inline fun calculateFileSize(file: File): Long {
    // A missing path counts as size 0.
    if (!file.exists()) return 0L
    if (!file.isDirectory) return file.length()

    var result = 0L
    val queue = LinkedList<File>().also { it.add(file) }

    while (queue.isNotEmpty()) {
        val currentFile = queue.removeAt(0)

        // Directories are walked breadth-first. Only file lengths are summed, and directories that
        // are gone, unreadable or empty add nothing.
        currentFile
            .takeIf { it.exists() }
            ?.listFiles()
            ?.takeIf { it.isNotEmpty() }
            ?.let { files ->
                for (fileItem in files) {
                    if (fileItem.isDirectory) queue.add(fileItem)
                    else {
                        result += fileItem.length()
                    }
                }
            }
            ?: continue
    }

    return result
}

public inline fun recordTextChange(
    textUndoManager: TextUndoManager,
    oldValue: TextFieldCharSequence,
    newValue: TextFieldCharSequence,
    changes: ChangeTracker,
    isSameTextContent: Boolean
) {
    val size = changes.a.c
    // Several changes are recorded as one replacement of the whole text from index 0 that never
    // merges. A single change records only its changed slices. No change records nothing.
    when {
        size > 1 -> {
            textUndoManager.b(TextUndoOperation(0, oldValue.c.toString(), newValue.c.toString(), oldValue.d, newValue.d, canMerge = false))
        }
        size == 1 -> {
            val oldRange = changes.c(0)
            val newRange = changes.d(0)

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
    if (isPassword) {
        ContextMenuScope.b(
            scope, `ContextMenu_androidKt$TextItem$1`(contextMenuBuilder), null,
            `TextFieldSelectionState_androidKt$contextMenuBuilder$lambda$1$textFieldItem$$inlined$TextItem$1`(contextMenuState, content, state, contextMenuBuilder), 14
        )
    }
}

public fun IntArray.resolveStringResources(context: Context): Array<String> {
    // The result keeps the order and size of the resource ids.
    return Array(size) {
        context.getString(this[it])
    }
}

public inline fun drawableToBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable && drawable.bitmap != null) {
        return drawable.bitmap
    }

    var bitmap: Bitmap?
    bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    } else {
        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    }

    val canvas = Canvas(bitmap!!)
    // This overwrites the drawable's bounds with the bitmap size.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

public inline fun formatArrayElements(buffer: Array<Any?>, leftIndex: Int, elementsCount: Int, thisCollection: AbstractMutableList<*>): String {
    // The capacity guesses about three characters per element plus the two brackets. leftIndex +
    // elementsCount must stay within buffer.
    val builder = StringBuilder(elementsCount * 3 + 2)
    builder.append("[")
    for (i in 0 until elementsCount) {
        if (i > 0) {
            builder.append(", ")
        }

        val element = buffer[leftIndex + i]
        // A list containing itself prints a marker here instead of recursing.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    builder.append("]")
    return builder.toString()
}

public fun deleteRecursively(path: String) {
    val file = File(path)
    if (!file.exists()) {
        return
    }
    if (file.isDirectory) {
        val files = file.listFiles() ?: emptyArray()
        // Children are deleted first because a directory must be empty before it can be deleted. A
        // null listing counts as empty.
        for (child in files) {
            deleteRecursively(child.path)
        }
    }
    file.delete()
}

@Composable
public fun resolveTextStyle(style: String?): TextStyle {
    // Unknown or null style names fall back to font_body_normal_M.
    return when (style) {
        "font-capt-hard-tight-XXS" -> ZenteviaTheme.typography.captHardTightXXS
        "font-capt-hard-XS" -> ZenteviaTheme.typography.captHardXS
        "font-capt-hard-XXS" -> ZenteviaTheme.typography.captHardXXS
        "font-capt-normal-tight-XS" -> ZenteviaTheme.typography.captNormalTightXS
        "font-subheading-normal" -> ZenteviaTheme.typography.subheadingNormal
        "font-heading-normal-L" -> ZenteviaTheme.typography.headingNormalL
        "font-heading-normal-M" -> ZenteviaTheme.typography.headingNormalM
        "font-heading-normal-S" -> ZenteviaTheme.typography.headingNormalS
        "font-capt-normal-tight-XXS" -> ZenteviaTheme.typography.captNormalTightXXS
        "font-heading-very_hard-XS" -> ZenteviaTheme.typography.headingVeryHardXS
        "font-body-normal-airy_M" -> ZenteviaTheme.typography.bodyNormalAiryM
        "font-body-normal-tight_S" -> ZenteviaTheme.typography.bodyNormalTightS
        "font-capt-normal-XXS" -> ZenteviaTheme.typography.captNormalXXS
        "font-body-very_hard-M" -> ZenteviaTheme.typography.bodyVeryHardM
        "font-body-normal-very_airy-M" -> ZenteviaTheme.typography.bodyNormalVeryAiryM
        "font-heading-hard-XS" -> ZenteviaTheme.typography.headingHardXS
        "font-body-hard-M" -> ZenteviaTheme.typography.bodyHardM
        "font-body-hard-S" -> ZenteviaTheme.typography.bodyHardS
        "font-heading-very_hard-L" -> ZenteviaTheme.typography.headingVeryHardL
        "font-heading-very_hard-M" -> ZenteviaTheme.typography.headingVeryHardM
        "font-heading-very_hard-S" -> ZenteviaTheme.typography.headingVeryHardS
        "font-body-normal-M" -> ZenteviaTheme.typography.bodyNormalM
        "font-body-normal-S" -> ZenteviaTheme.typography.bodyNormalS
        "font-capt-normal-XS" -> ZenteviaTheme.typography.captNormalXS
        "font-heading-normal-XS" -> ZenteviaTheme.typography.headingNormalXS
        "font-heading-hard-L" -> ZenteviaTheme.typography.headingHardL
        "font-heading-hard-M" -> ZenteviaTheme.typography.headingHardM
        "font-heading-hard-S" -> ZenteviaTheme.typography.headingHardS
        else -> ZenteviaTheme.typography.bodyNormalM
    }
}

public inline fun selectTextRange(textFieldBuffer: TextFieldBuffer, start: Int, end: Int) {
    // Both ends are clamped to [0, length], and start may exceed end. With length 5, (-3, 10)
    // becomes (0, 5).
    textFieldBuffer.g(rectOrRange(start.coerceIn(0, textFieldBuffer.c.length), end.coerceIn(0, textFieldBuffer.c.length)))
}

public inline fun setMarginsWithDefaults(layoutParams: RelativeLayout.LayoutParams, left: Int, right: Int, top: Int, bottom: Int, mask: Int) {
    // Mask bits zero the margins: 0x1 left, 0x2 right, 0x4 top, 0x8 bottom. setMargins takes its
    // arguments in the order left, top, right, bottom.
    layoutParams.setMargins(if (mask and 0x1 != 0) 0 else left, if (mask and 0x4 != 0) 0 else top, if (mask and 0x2 != 0) 0 else right, if (mask and 0x8 != 0) 0 else bottom)
}

public fun checkElementIndex(index: Int, size: Int) {
    // A valid index satisfies 0 <= index < size. A negative index is reported before the size is
    // looked at.
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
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
    // start == end == size is valid and denotes an empty range at the end. Start is blamed first,
    // then end, then their order.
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
        throw IndexOutOfBoundsException(message)
    }
}

public fun badPositionIndex(index: Int, size: Int, description: String): String? {
    if (index < 0) {
        return lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size >= 0) {
        return lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
    }
    // The extra 15 is the length of "negative size: ". A size of -3 gives 2 + 15 = 17, the length
    // of "negative size: -3".
    reportNegativeSize(size.toString().length + 15, size, "negative size: ")
    return null
}

public fun isLoggable(level: Int): Boolean {
    if (!Log.isLoggable("GoogleTagManager", level)) {
        return false
    }
    return true
}

public fun paymentErrorCode(service: PaidService): String {
    // The when is exhaustive, so adding a PaidService entry does not compile until it is mapped
    // here.
    val textResource = when (service) {
        PaidService.TARIFF -> "TARIFF_PAYMENT_ERROR"
        PaidService.UPLIST -> "UPLIST_PAYMENT_ERROR"
        PaidService.CONTEXTUAL -> "CONTEXTUAL_ADVERTISING_PAYMENT_ERROR"
        PaidService.MONEY_BOX -> "MONEYBOX_PAYMENT_ERROR"
    }

    return textResource
}

public fun Uri.buildUriPath(): String? {
    val uri = this
    val segments = splitUriPath(uri)

    val separator = uri.b
    // Empty segments are dropped, and a leading separator is kept while a trailing one is not. For
    // example, "//a//b/" becomes "/a/b".
    return if (segments.isEmpty()) {
        null
    } else {
        val path = uri.e!!
        val prefix = if (path.startsWith(separator)) separator else ""
        segments.joinToString(separator = uri.b, prefix = prefix)
    }
}

public fun splitUriPath(uri: Uri): List<String> {
    val path = uri.e ?: return emptyList()
    val segments = ArrayList<String>()
    // Starting at -1 lets the first segment begin at 0. "/a//b/" splits to [a, b], and a null path
    // gives an empty list.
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
    // Every separator is turned into '/' before scanning.
    val normalized = if (separator != "/") data.replace(separator, "/") else data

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
                // The first '/' before any '?' or '#' starts the path. If no "://" was seen, the
                // path starts at 0 and no scheme is recognised afterwards. For example, "a/b:c" is
                // all path.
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

/**
 * Decodes %XX escapes into [bytes] and returns [value] itself when it has none.
 */
public fun percentDecode(value: String, bytes: ByteArray): String {
    val length = value.length
    // An escape needs '%' plus two hex digits, so no escape can start within the last two
    // characters.
    val decodeLimit = maxOf(0, length - 2)
    var readIndex = 0
    var writeIndex = 0
    while (true) {
        if (readIndex >= decodeLimit) {
            // readIndex equals writeIndex only while no escape has been decoded, because each
            // escape consumes three characters but writes one byte. Input without escapes is
            // therefore returned unchanged.
            if (readIndex == writeIndex) {
                return value
            }
            if (readIndex >= length) {
                return bytes.decodeToString(0, writeIndex)
            }
        } else if (value[readIndex] == '%') {
            // Invalid hex after '%' throws NumberFormatException. The '%' is then copied as a
            // plain character and decoding carries on. For example, "a%20b" decodes to "a b" and
            // "a%zzb" stays as it is.
            try {
                bytes[writeIndex] = value.substring(readIndex + 1, readIndex + 3).toInt(16).toByte()
                writeIndex++
                readIndex += 3
                continue
            } catch (e: NumberFormatException) {
            }
        }
        // Each character is stored as the low 8 bits of its code.
        bytes[writeIndex] = value[readIndex].code.toByte()
        writeIndex++
        readIndex++
    }
}

/**
 * Fast cube root: a bit-level initial guess refined by two Newton iterations.
 */
public inline fun Float.cubeRoot(): Float {
    val estimate = Float.fromBits(((this.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
    val refined = estimate - (estimate - this / (estimate * estimate)) * 0.33333334f
    return refined - (refined - this / (refined * refined)) * 0.33333334f
}

public fun findPolymorphicSerializer(
    serializer: AbstractPolymorphicSerializer<*>,
    decoder: dz,
    klassName: String?
): q90 {
    // reportUnregisteredSubtype is reached only when the lookup returns null.
    return serializer.f(decoder, klassName) ?: reportUnregisteredSubtype(serializer.h(), klassName)
}

public fun findPolymorphicSerializerForValue(
    serializer: AbstractPolymorphicSerializer<*>,
    encoder: mg0,
    value: Any
): q81 {
    // When the class reference yields no name, its toString is used in the report.
    val result = serializer.g(encoder, value) ?: run {
        val reference = Reflection.a(value.javaClass)
        val baseClass = serializer.h()
        val name = reference.f()
        reportUnregisteredSubtype(baseClass, name ?: reference.toString())
    }

    return result
}

public fun toWorkInfoList(items: List<WorkEntity>): ArrayList<EntityWorkInfo> {
    return items.mapTo(ArrayList(items.size)) { item ->
        EntityWorkInfo().apply {
            setItemId(item.itemId)
            setTitle(item.title)
            setItemType(item.itemType)
            setPrice(item.price)
            setRating(item.rating)
            setUserId(item.userId)
            setSmallImgUrl(item.smallImgUrl)
            setUserName(item.userName)
            setUserAddress(item.userAddress)
            setmDiscount(item.discount)
            setmOldPrice(item.oldPrice)
            setInFavorite(item.inFavorite)
            setInBasket(item.inBasket)
            setUnavailable(item.unavailable)
            setSafeDeal(item.safeDeal)
            // Null or empty stored text leaves the field null instead of being parsed. The same
            // applies to badge and bonusBadge.
            setUpListOptions(item.upListOptions?.takeIf { it.isNotEmpty() }?.let {
                Gson().c(UpListOptionsData::class.java, it) as UpListOptionsData?
            })
            setOwnItem(item.ownItem)
            setTimeShow(item.timeShow)
            setFileType(item.fileType)
            setSourcePrice(item.sourcePrice)
            setBadge(item.badge?.takeIf { it.isNotEmpty() }?.let {
                Gson().c(EntityBadgeData::class.java, it) as EntityBadgeData?
            })
            setExclusive(item.exclusive)
            setContainsAdultImage(item.containsAdultImage)
            setNeedBlurOnPreload(item.needBlurOnPreload)
            setIsPurchasedDG(item.purchasedDG)
            setBonusBadge(item.bonusBadge?.takeIf { it.isNotEmpty() }?.let {
                Gson().c(BonusBadgeData::class.java, it) as BonusBadgeData?
            })
            setSaleFasterBackgroundColor(item.saleFasterBackgroundColor)
        }
    }
}

public fun DeliveryByAgreementDataEntity.toUiModel(): DeliveryByAgreementDataUIModel {
    return DeliveryByAgreementDataUIModel(
        id,
        title,
        sortOrder,
        isEnabled,
        deliveryMethods?.map { entity ->
            DeliveryMethodUIModel(
                entity.id,
                entity.order,
                entity.name,
                entity.priceUsd,
                entity.priceRuble,
                entity.priceUah,
                entity.priceThreshold,
                entity.deliveryTime
            )
        },
        isDefault,
        isVisible,
        minPrice,
        maxPrice,
        description
    )
}

/**
 * Moves a selection or composition range over a replacement of [originalStart, originalEnd)
 * by text of length [lengthChange].
 */
public fun updateRangeAfterEdit(originalStart: Int, originalEnd: Int, lengthChange: Int, selection: Long): Long {
    var start = TextRange.h(selection)
    var end = TextRange.g(selection)

    // A range that ends before the edited region keeps its position.
    if (end < originalStart) return selection

    when {
        // A range covering the whole edited region keeps its start and moves its end by the net
        // change. A collapsed cursor can only land here when the edit is an insertion at the
        // cursor, and then it moves with the end: a cursor at 5 with 3 characters inserted there
        // ends at 8.
        start <= originalStart && originalEnd <= end -> {
            val dif = (originalEnd - originalStart)
            val resultLengthChange = lengthChange - dif
            if (start == end) {
                start += resultLengthChange
            }
            end += resultLengthChange
        }
        // A range strictly inside the replaced text collapses to the end of the new text.
        start > originalStart && end < originalEnd -> {
            start = originalStart + lengthChange
            end = start
        }
        // Partial overlap. A range starting inside the edit moves its start to the end of the new
        // text, while a range ending inside it is cut back to originalStart.
        start < originalEnd -> {
            if (originalStart < start) {
                start = originalStart + lengthChange
                end = lengthChange - (originalEnd - originalStart) + end
            } else {
                end = originalStart
            }
        }
        else -> {
            // Everything at or after originalEnd shifts by the net change.
            val dif = (originalEnd - originalStart)
            val resultLengthChange = lengthChange - dif
            start += resultLengthChange
            end += resultLengthChange
        }
    }
    return rectOrRange(start, end)
}

public fun throwCastError(actual: Class<*>, expected: Class<*>) {
    // canonicalName is null for local and anonymous classes and then shows as "null" in the
    // message.
    val actualName = actual.canonicalName
    val expectedName = expected.canonicalName
    throw RuntimeException("Cast error! \nExpected: " + expectedName + "\nActual:" + actualName)
}

public fun failCast(actual: Class<*>, expected: Class<*>) {
    val actualName = actual.canonicalName
    val expectedName = expected.canonicalName
    throw RuntimeException("Cast error! \nExpected: " + expectedName + "\nActual:" + actualName)
}

public fun reportCastError(actual: Class<*>, expected: Class<*>) {
    val actualName = actual.canonicalName
    val expectedName = expected.canonicalName
    throw RuntimeException("Cast error! \nExpected: " + expectedName + "\nActual:" + actualName)
}

public fun raiseCastError(actual: Class<*>, expected: Class<*>) {
    val actualName = actual.canonicalName
    val expectedName = expected.canonicalName
    throw RuntimeException("Cast error! \nExpected: " + expectedName + "\nActual:" + actualName)
}
