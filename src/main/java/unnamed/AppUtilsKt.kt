/*
 * Standalone top-level helpers, with no state shared between them. They register back-press
 * handling for a dialog and render a throwable, with its suppressed and cause chain, as indented
 * text. They look up SQL result columns by name, provide the Compose theme values and map style
 * keys to text styles. They also measure and delete files, render drawables to bitmaps,
 * percent-decode strings, copy persistence or settings entities into UI models and throw
 * cast-error exceptions. The trace writer is a multi-step path: appendThrowableTrace recurses
 * through suppressed and cause throwables, uses countCommonFrames to trim frames shared with the
 * enclosing trace, and keeps an identity map to stop on cycles.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.room.util.MappedColumnsSQLiteStatementWrapper
import com.google.gson.Gson
import java.io.File
import java.util.IdentityHashMap
import java.util.LinkedList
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
 * Registers onBack on the dispatcher with the dialog as lifecycle owner and enabled from the
 * start, so androidx keeps the callback active only while the dialog is started and removes it
 * when the dialog is destroyed.
 */
public fun addBackCallback(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    dialog: ComponentDialog,
    onBack: OnBackPressedCallback.() -> Unit
) {
    onBackPressedDispatcher.addCallback(dialog, true, onBack)
}

/**
 * Maps a zero-based ordinal to its one-based value, falling back to 1.
 */
public fun valueForOrdinal(ordinal: Int): Int {
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        if (value == 0) {
            throw NullPointerException()
        }
        // Ordinal 0 gives 1, 1 gives 2 and 2 gives 3; any other ordinal, such as -1 or 5, matches
        // no value and falls through to 1.
        if (value - 1 == ordinal) {
            return value
        }
    }
    return 1
}

/**
 * Writes one tab per indent level; zero or a negative indent writes nothing.
 */
public inline fun appendIndent(indent: Int, sb: StringBuilder) {
    repeat(indent) {
        sb.append("\t")
    }
}

/**
 * Writes the throwable in the printStackTrace layout: a caption line, one "at" line per frame, a
 * tail line for omitted frames, then suppressed throwables and the cause, each recursing.
 * framesInCommon is the count of trailing frames shared with the enclosing trace that are replaced
 * by "... N more"; 0 prints every frame. visitedThrowable is shared across the whole recursion.
 */
public fun appendThrowableTrace(
    throwable: Throwable,
    sb: StringBuilder,
    indent: Int,
    caption: String,
    trace: Array<out StackTraceElement?>,
    framesInCommon: Int,
    visitedThrowable: IdentityHashMap<Throwable, Unit>
) {
    // The map compares by identity, so a throwable reached again through a cause or suppressed
    // cycle is printed as a one-line marker at indent 1 instead of recursing forever.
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
        // Finds the first later frame equal to the top frame; for trace A, B, C, A, B, C… the
        // match is at index 3, so only A, B, C are printed. With no repeat the length stays 0 and
        // the normal rule below applies.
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
    // The recursion cut wins over the common-frame trim; for 12 frames with 4 in common, 8 frames
    // are printed.
    val framesToPrint = if (framesBeforeRecursiveTrace > 0) framesBeforeRecursiveTrace else trace.size - framesInCommon
    var index = 0
    while (index < framesToPrint) {
        val frame = trace[index]
        appendIndent(indent + 1, sb)
        sb.append("at ")
        // Native frames show "Native Method" and frames without a file name show "Unknown Source";
        // a negative line number, used when it is unknown, is left out below.
        val location = if (frame!!.isNativeMethod) "Native Method" else frame.fileName ?: "Unknown Source"
        sb.append(frame.className).append(".").append(frame.methodName).append("(").append(location)
        val lineNumber: Int = frame.lineNumber
        if (lineNumber >= 0) {
            sb.append(":").append(lineNumber.toString())
        }
        sb.append(")")
        sb.appendLine()
        index++
    }
    when {
        // Only one tail line is written, and the repeat note takes precedence over the "more"
        // note.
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

    // Suppressed throwables are nested one level deeper and printed before the cause, which stays
    // at the same indent as its parent; both trim frames against this throwable's trace.
    val suppressed = throwable.suppressed
    for (element in suppressed) {
        val stackTrace = element.stackTrace
        appendThrowableTrace(element, sb, indent + 1, "Suppressed: ", stackTrace, countCommonFrames(trace, stackTrace), visitedThrowable)
    }
    val cause = throwable.cause ?: return
    val causeStackTrace = cause.stackTrace
    appendThrowableTrace(cause, sb, indent, "Caused by: ", causeStackTrace, countCommonFrames(trace, causeStackTrace), visitedThrowable)
}

/**
 * Nulls out indices from startIndex up to but not including endIndex; an empty or reversed range
 * does nothing.
 */
public fun clearArrayRange(startIndex: Int, endIndex: Int, array: Array<Any?>) {
    for (i in startIndex until endIndex) {
        array[i] = null
    }
}

/**
 * Counts matching frames walking backwards from the ends of both traces. For trace X, Y, M, main
 * and parent P, M, main, the last two match, localIndex stops at 1 and the result is 4 - 1 - 1 =
 * 2.
 */
public inline fun countCommonFrames(trace: Array<out StackTraceElement?>, parentTrace: Array<out StackTraceElement?>): Int {
    var localIndex = trace.size - 1
    var parentIndex = parentTrace.size - 1

    while (parentIndex >= 0 && localIndex >= 0 && trace[localIndex] == parentTrace[parentIndex]) {
        localIndex -= 1
        parentIndex -= 1
    }
    // If every frame of trace matched, localIndex is -1 and the result is trace.size; an empty
    // trace gives 0.
    return trace.size - 1 - localIndex
}

public inline fun createWrapLayoutParams(width: Int, mask: Int): RelativeLayout.LayoutParams {
    // Bit 0x1 of mask forces the width to WRAP_CONTENT. The height is always WRAP_CONTENT.
    val newWidth: Int = if (mask and 0x1 != 0) ViewGroup.LayoutParams.WRAP_CONTENT else width
    return RelativeLayout.LayoutParams(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Supplies the design-system colors, dimensions and typography through composition locals so
 * appContent and everything it composes can read them; LocalIndication set to ripple() gives
 * clickables a ripple by default.
 */
@Composable
public fun ProvideThemeContent(
    appContent: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalAppCommonColors provides appColorsPalettePart1,
        LocalAppPaletteColors provides appColorsPalettePart2,
        LocalAppButtonColors provides appButtonColorsPalette,
        LocalAppDimens provides appDimens,
        LocalAppTypography provides appTypography,
        LocalIndication provides ripple(),
    ) {
        appContent()
    }
}

/**
 * True when both are the same reference, including both null; a null first argument with a
 * non-null second is false, otherwise the first argument's equals decides.
 */
public inline fun equalsNullSafe(first: Any?, second: Any?): Boolean =
    first === second || first != null && first == second

/**
 * Room's mapped wrapper answers from its own column mapping. Any other statement is scanned in
 * column order with an exact, case-sensitive comparison, so the first column with that name wins
 * and -1 means no match.
 */
public fun findColumnIndex(statement: SqlStatement, name: String): Int {
    val mapped: Any = statement
    if (mapped is MappedColumnsSQLiteStatementWrapper) {
        return mapped.getColumnIndex(name)
    }

    for (i in 0 until statement.getColumnCount()) {
        if (name == statement.getColumnName(i)) {
            return i
        }
    }
    return -1
}

/**
 * Same lookup as findColumnIndex, but a miss throws with the full list of column names to show
 * what the statement returns.
 */
public fun getColumnIndexOrThrow(statement: SqlStatement, name: String): Int {
    val index = findColumnIndex(statement, name)
    if (index >= 0) {
        return index
    }
    val columnCount = statement.getColumnCount()
    val columnNames = ArrayList<String>(columnCount)
    for (i in 0 until columnCount) {
        columnNames.add(statement.getColumnName(i))
    }
    throw IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columnNames.joinToString() + "]")
}

@Composable
public inline fun getStringResource(resId: Int): String {
    // Read so that the string is resolved again after a configuration change
    LocalConfiguration.current
    val context = LocalContext.current
    return context.resources.getString(resId)
}

/**
 * t = 0 gives a and t = 1 gives b; with a = 10, b = 20, t = 0.25 the result is 12.5. t is not
 * clamped, so values outside 0..1 extrapolate.
 */
public inline fun lerpFloat(a: Float, b: Float, t: Float): Float = t * b + (1.0f - t) * a

public inline fun lerpInt(
    p1: Float,
    p2: Int,
    p3: Int,
): Int {
    // p1 is the fraction from p2 toward p3, rounded half up: p2 = 0, p3 = 10, p1 = 0.26 gives 2.6,
    // which rounds to 3.
    return p2 + Math.round((p3 - p2).toDouble() * p1).toInt()
}

/**
 * A missing path counts as 0 and a plain file as its own length; a directory is walked
 * breadth-first and only non-directory entries add to the sum.
 */
public inline fun calculateFileSize(file: File): Long {
    if (!file.exists()) return 0L
    if (!file.isDirectory) return file.length()

    var result = 0L
    val queue = LinkedList<File>().also { it.add(file) }

    while (queue.isNotEmpty()) {
        val currentFile = queue.removeAt(0)

        // Entries that vanished, cannot be listed (listFiles returns null) or are empty add
        // nothing, and the loop moves on to the next queued directory.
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

/**
 * Returns one string per resource id, in the same order as the array.
 */
public fun IntArray.resolveStringResources(context: Context): Array<String> {
    return Array(size) {
        context.getString(this[it])
    }
}

/**
 * A BitmapDrawable that already holds a bitmap returns that same bitmap object; any other drawable
 * is drawn into a new ARGB_8888 bitmap.
 */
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
    // The drawable's bounds are left set to the bitmap size after this call.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Formats elementsCount consecutive slots starting at leftIndex, with no wrap-around; leftIndex 1
 * and count 2 over [x, 1, 2] give "[1, 2]", and a count of 0 gives "[]". An element that is the
 * collection itself prints as "(this Collection)" to avoid recursing into its own toString.
 */
public inline fun formatArrayElements(buffer: Array<Any?>, leftIndex: Int, elementsCount: Int, thisCollection: AbstractMutableList<*>): String {
    val builder = StringBuilder(elementsCount * 3 + 2)
    builder.append("[")
    for (i in 0 until elementsCount) {
        if (i > 0) {
            builder.append(", ")
        }

        val element = buffer[leftIndex + i]
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    builder.append("]")
    return builder.toString()
}

/**
 * Depth-first: children are deleted before their directory, since File.delete fails on a non-empty
 * directory. The result of delete is not checked, so anything that cannot be removed stays without
 * an error.
 */
public fun deleteRecursively(path: String) {
    val file = File(path)
    if (!file.exists()) {
        return
    }
    if (file.isDirectory) {
        val files = file.listFiles() ?: emptyArray()
        for (child in files) {
            deleteRecursively(child.path)
        }
    }
    file.delete()
}

@Composable
public fun resolveTextStyle(style: String?): TextStyle {
    // Keys must match exactly, including case; null or any unknown key falls back to bodyNormalM,
    // the same style as "font-body-normal-M".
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

public inline fun setMarginsWithDefaults(layoutParams: RelativeLayout.LayoutParams, left: Int, top: Int, right: Int, bottom: Int, mask: Int) {
    // Mask bits zero the margins: 0x1 left, 0x2 top, 0x4 right, 0x8 bottom, in setMargins' order.
    layoutParams.setMargins(if (mask and 0x1 != 0) 0 else left, if (mask and 0x2 != 0) 0 else top, if (mask and 0x4 != 0) 0 else right, if (mask and 0x8 != 0) 0 else bottom)
}

/**
 * True only when Android logging is enabled at this level for the "GoogleTagManager" tag.
 */
public fun isLoggable(level: Int): Boolean {
    if (!Log.isLoggable("GoogleTagManager", level)) {
        return false
    }
    return true
}

public fun paymentErrorCode(service: PaidService): String {
    // The when has no else branch, so adding a PaidService constant stops compilation until it is
    // mapped here.
    val textResource = when (service) {
        PaidService.TARIFF -> "TARIFF_PAYMENT_ERROR"
        PaidService.UPLIST -> "UPLIST_PAYMENT_ERROR"
        PaidService.CONTEXTUAL -> "CONTEXTUAL_ADVERTISING_PAYMENT_ERROR"
        PaidService.MONEY_BOX -> "MONEYBOX_PAYMENT_ERROR"
    }

    return textResource
}

/**
 * Decodes %XX escapes into [bytes] and returns [value] itself when it has none.
 */
public fun percentDecode(value: String, bytes: ByteArray): String {
    // bytes must hold at least value.length bytes; each escape writes one byte for three chars, so
    // writeIndex never passes readIndex. For "a%41b": 'a' is copied, "%41" becomes byte 0x41, 'b'
    // is copied, and the three bytes decode to "aAb".
    val length = value.length
    // A '%' is treated as an escape only before this limit, so its two hex digits are always
    // inside the string; a '%' in the last two positions is copied as a plain char.
    val decodeLimit = maxOf(0, length - 2)
    var readIndex = 0
    var writeIndex = 0
    while (true) {
        if (readIndex >= decodeLimit) {
            // Equal indices mean no escape was decoded, so the original string is returned
            // unchanged.
            if (readIndex == writeIndex) {
                return value
            }
            if (readIndex >= length) {
                return bytes.decodeToString(0, writeIndex)
            }
        } else if (value[readIndex] == '%') {
            // A '%' not followed by two hex digits, as in "%zz", fails to parse and falls through
            // to be copied as a literal '%'.
            try {
                bytes[writeIndex] = value.substring(readIndex + 1, readIndex + 3).toInt(16).toByte()
                writeIndex++
                readIndex += 3
                continue
            } catch (e: NumberFormatException) {
            }
        }
        // Each non-escape char is stored as the low 8 bits of its code.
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
    // Each step is Newton's update e - (e - x/e²)/3 for solving e³ = x.
    val refined = estimate - (estimate - this / (estimate * estimate)) * 0.33333334f
    return refined - (refined - this / (refined * refined)) * 0.33333334f
}

/**
 * Builds one EntityWorkInfo per WorkEntity, in list order, into a list presized to the input.
 */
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
            setmDiscount(item.mDiscount)
            setmOldPrice(item.mOldPrice)
            setInFavorite(item.inFavorite)
            setInBasket(item.inBasket)
            setUnavailable(item.isUnavailable)
            setSafeDeal(item.isSafeDeal)
            // upOption, badge and bonusBadge hold JSON; a null or empty string gives a null field,
            // and malformed JSON makes Gson throw out of the whole mapping.
            setUpListOptions(item.upOption?.takeIf { it.isNotEmpty() }?.let {
                Gson().fromJson(it, UpListOptionsData::class.java)
            })
            setOwnItem(item.isOwnItem)
            setTimeShow(item.timeShow)
            setFileType(item.fileType)
            setSourcePrice(item.sourcePrice)
            setBadge(item.badge?.takeIf { it.isNotEmpty() }?.let {
                Gson().fromJson(it, EntityBadgeData::class.java)
            })
            setExclusive(item.exclusive)
            setContainsAdultImage(item.containsAdultImage)
            setNeedBlurOnPreload(item.needBlurOnPreload)
            setIsPurchasedDG(item.isPurchasedDG)
            setBonusBadge(item.bonusBadge?.takeIf { it.isNotEmpty() }?.let {
                Gson().fromJson(it, BonusBadgeData::class.java)
            })
            setSaleFasterBackgroundColor(item.saleFasterBackgroundColor)
        }
    }
}

/**
 * Copies each field by position into the UI model. A null deliveryMethods list stays null, and
 * each delivery method entity becomes one DeliveryMethodUIModel in the same order.
 */
public fun DeliveryByAgreementDataEntity.toUiModel(): DeliveryByAgreementDataUIModel {
    return DeliveryByAgreementDataUIModel(
        status,
        name,
        geoType,
        worldShip,
        deliveryMethods?.map { entity ->
            DeliveryMethodUIModel(
                entity.title,
                entity.methodId,
                entity.geoId,
                entity.countryId,
                entity.price,
                entity.priceAdd,
                entity.description,
                entity.checked
            )
        },
        priceAgreement,
        withoutPriceAllowed,
        additionalPriceToNextProduct,
        freeShippingPrice,
        currency
    )
}

/**
 * Always throws, and the message names the expected type before the actual one; canonicalName is
 * null for anonymous and local classes, which then appear as "null".
 */
public fun throwCastError(actual: Class<*>, expected: Class<*>) {
    val actualName = actual.canonicalName
    val expectedName = expected.canonicalName
    throw RuntimeException("Cast error! \nExpected: " + expectedName + "\nActual:" + actualName)
}

public fun throwCastFailure(actual: Class<*>, expected: Class<*>) {
    val actualName = actual.canonicalName
    val expectedName = expected.canonicalName
    throw RuntimeException("Cast error! \nExpected: " + expectedName + "\nActual:" + actualName)
}

public fun throwTypeMismatch(actual: Class<*>, expected: Class<*>) {
    val actualName = actual.canonicalName
    val expectedName = expected.canonicalName
    throw RuntimeException("Cast error! \nExpected: " + expectedName + "\nActual:" + actualName)
}

public fun throwUnexpectedType(actual: Class<*>, expected: Class<*>) {
    val actualName = actual.canonicalName
    val expectedName = expected.canonicalName
    throw RuntimeException("Cast error! \nExpected: " + expectedName + "\nActual:" + actualName)
}

/**
 * Delegates to throwCastError, so it throws the same message despite the Unit return type.
 */
public fun throwIncompatibleCast(actual: Class<*>, expected: Class<*>): Unit = throwCastError(actual, expected)

public fun throwTypeCastError(actual: Class<*>, expected: Class<*>): Unit = throwCastError(actual, expected)
