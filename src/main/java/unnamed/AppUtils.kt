/*
 * Shared top-level helpers that read Compose resources, copy arrays around an index, throw typed
 * errors, forward pointer input to Android motion events, map shop statistics into networking
 * entities, and do integer, text-range, date and pager arithmetic. A few also build Compose values
 * and modifiers. The functions share no state and need no call order; the composable ones read
 * resources from the current composition.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.database.SQLException
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.intersect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.viewinterop.AndroidView
import retrofit2.Response
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems
import ru.zentevia.core.networking.entities.shop.get.own.EntityOwnShopData
import ru.zentevia.domain.entity.common.ShopOwnItemsStatisticsDataEntity
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Reads LocalResources.current, so it can only be called during composition.
 */
@Composable
fun getString2(id: Int): String = LocalResources.current.getString(id)

@Composable
fun getFormattedString(id: Int, vararg args: Any?): String = LocalResources.current.getString(
    id,
    *args
)

/**
 * The quantity only selects the plural form. The formatting values come from args alone, so a
 * string that shows the count needs it in args as well.
 */
@Composable
fun getQuantityStringFormatted(id: Int, quantity: Int, vararg args: Any?): String =
    LocalResources.current.getQuantityString(
        id,
        quantity,
        *args
    )


@Composable
fun RunComposable(runnable: @Composable () -> Unit) {
    runnable.invoke()
}


@Composable
fun ShowComposableContent(
    key: String?,
    callback: () -> Unit,
    content: (String, String?) -> Unit,
) {
    // Keyed on all three arguments, so the same factory instance is reused across recompositions
    // until one of them changes.
    val factory = remember(callback, content, key) {
        ComposeViewFactory(callback, content, key)
    }
    AndroidView(factory = factory)
}

/**
 * Returns a new array one shorter, joining [0, index) with everything after index; for example [a,
 * b, c, d] with index 1 gives [a, c, d]. The index must lie in 0 until size, and an empty array
 * fails when the result array is created with size -1.
 */
fun removeElementAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 1)

    array.copyInto(destination = result, endIndex = index)
    array.copyInto(destination = result, destinationOffset = index, startIndex = index + 1, endIndex = array.size)

    return result
}


/**
 * Drops index and index + 1 together, so [a, b, c, d] with index 1 gives [a, d]. index + 1 must
 * still be inside the array.
 */
fun removeTwoElementsAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 2)

    array.copyInto(destination = result, endIndex = index)
    array.copyInto(destination = result, destinationOffset = index, startIndex = index + 2, endIndex = array.size)

    return result
}


/**
 * Shifts the tail right by two and fills the gap, so [a, b] with index 1 gives [a, x, y, b]. An
 * index equal to size appends both elements.
 */
fun insertTwoElements(
    array: Array<Any?>,
    index: Int,
    firstElement: Any?,
    secondElement: Any?,
): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size + 2)

    array.copyInto(destination = result, endIndex = index)
    array.copyInto(destination = result, destinationOffset = index + 2, startIndex = index, endIndex = array.size)

    result[index] = firstElement
    result[index + 1] = secondElement

    return result
}

/**
 * Always throws. canonicalName is null for local and anonymous classes, so the message can read
 * "null".
 */
fun castWithErrorTo(actualClass: Class<*>, expectedClass: Class<*>) {
    val actualClassEquivalent = actualClass.canonicalName
    val expectedClassEquivalent = expectedClass.canonicalName

    throw RuntimeException("Cast error! \nExpected: $expectedClassEquivalent\nActual:$actualClassEquivalent")
}

/**
 * Always throws, wrapping the code and message in android.database.SQLException.
 */
fun throwSQLiteException(errorCode: Int, message: String) {
    throw SQLException("Error code: $errorCode, message: $message")
}

// Hands the underlying MotionEvent, shifted by -offset, to the listener and restores it afterwards.
fun PointerEvent.dispatchMotionEvent(
    offset: Offset,
    eventListener: (MotionEvent) -> Unit,
    forceCancel: Boolean,
) {
    val motionEvent = motionEvent
    if (motionEvent != null) {
        val action = motionEvent.action
        if (forceCancel) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        motionEvent.offsetLocation(-offset.x, -offset.y)
        eventListener(motionEvent)
        motionEvent.offsetLocation(offset.x, offset.y)
        // The event object is changed in place and handed to the listener, so its action and
        // location are put back before returning. Later readers of this PointerEvent then see the
        // original values.
        motionEvent.action = action
        return
    }
    throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
}

/**
 * Maps each statistics item to one EntityItem, copying its counters. totalFound is taken from
 * total, not from the list size, and an empty item list gives an empty list.
 */
fun ShopOwnItemsStatisticsDataEntity.toEntityOwnShopData(): EntityOwnShopData {
    val data = EntityOwnShopData()
    val masterItems = EntityMasterItems()
    masterItems.items = items.map { item ->
        EntityItem(
            itemId = item.objectId,
            title = item.name,
            smallImgUrl = item.smallImageUrl,
            sliderImages = item.sliderImages,
            dayClicks = item.dayClick,
            monthClicks = item.monthClick,
            totalClicks = item.totalClicks,
            itemSetAdd = item.itemsetAdd,
            favorites = item.favotites,
            basket = item.basket,
            draft = item.isDraft,
        )
    }
    masterItems.totalFound = total
    data.entityMasterItems = masterItems
    return data
}

fun Modifier.applyZIndex(zIndex: Float): Modifier {
    return this.then(ZIndexElement(zIndex))
}

// Integer division of p by q, rounded towards positive infinity.
fun divideRoundingUp(p: Int, q: Int): Int {
    // With the mode fixed to CEILING, the when below takes its CEILING branch.
    val mode = RoundingMode.CEILING
    if (q == 0) {
        throw ArithmeticException("/ by zero")
    }
    // Kotlin division truncates toward zero, so rem carries the sign of p.
    val div = p / q
    val rem = p - q * div
    if (rem == 0) {
        return div
    }
    // The XOR sign bit is set only when p and q differ in sign, which gives -1 for a negative true
    // quotient and 1 otherwise.
    val signum = ((p xor q) shr 31) or 1
    val increment = when (mode) {
        RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        RoundingMode.DOWN -> false
        RoundingMode.UP -> true
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.CEILING -> signum > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRem = abs(rem)
            val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
            if (cmpRemToHalfDivisor == 0) {
                mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
            } else {
                cmpRemToHalfDivisor > 0
            }
        }
    }
    // Example: 7 / 2 gives div 3 and rem 1 with signum 1, so the result is 4. For -7 / 2, div is
    // -3 with signum -1, so there is no increment and the result is -3, which is ceil(-3.5).
    return if (increment) div + signum else div
}

fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)

fun textRangeOf(start: Int, end: Int): TextRange {
    require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
    return TextRange(start, end)
}

fun transformOriginOf(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
    TransformOrigin(pivotFractionX, pivotFractionY)

fun velocityOf(x: Float, y: Float): Velocity = Velocity(x, y)

/**
 * Keeps the five bits starting at offset; for example 0x58 shr 3 is 11, and masking with 0x1F
 * leaves 11.
 */
fun Int.extractBits(offset: Int): Int = (this shr offset) and 0x1F

/**
 * Null or empty strings are blank. Character.isWhitespace is false for the non-breaking space, so
 * a string made only of those counts as not blank.
 */
fun String?.isNotBlank(): Boolean {
    if (this != null && this.isNotEmpty()) {
        for (index in 0 until length) {
            if (!Character.isWhitespace(this[index])) {
                return true
            }
        }
    }
    return false
}

fun requirePositiveParallelism(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

/**
 * Clamps both ends into 0..maxLength and keeps their order, so reversed ranges stay reversed. For
 * example (-2, 10) with maxLength 5 gives (0, 5). An unchanged range is returned as the same
 * instance.
 */
fun coerceTextRange(maxLength: Int, range: TextRange): TextRange {
    val start = range.start.coerceAtLeast(0).coerceAtMost(maxLength)
    val end = range.end.coerceAtLeast(0).coerceAtMost(maxLength)

    return if (start == range.start && end == range.end) {
        range
    } else {
        textRangeOf(start, end)
    }
}

/**
 * A null date gives an empty string. Both branches use the default time zone. API 24+ uses XXX,
 * which prints Z for a zero offset. Older levels print +0000 and then insert a colon before the
 * last two digits, giving +00:00.
 */
fun Date?.toIsoFormat(): String {
    val date = this
    val result = if (date != null) {
        val gmtFormat: String = if (Build.VERSION.SDK_INT >= 24) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)
        } else {
            val formatted: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(
                date
            )
            val builder = StringBuilder(formatted)
            builder.insert(builder.length - 2, ':')
            builder.toString()
        }

        gmtFormat
    } else {
        null
    }

    return result.orEmpty()
}

val PagerState.computePagerScrollPosition: Long
    get() {
        // Example: page 2 with pageSize 300 and fraction 0.25 gives 600 + 75 = 675. A negative
        // fraction pulls the position back toward the previous page.
        val currentPagePosition = currentPage.toLong() * pageSize
        val offsetToScrollPosition = (currentPageOffsetFraction * pageSize).roundToLong()

        return currentPagePosition + offsetToScrollPosition
    }

fun currentThreadId() = Thread.currentThread().id

/**
 * For a positive step with start < end, returns the largest value up to end reached from start in
 * steps; for example start 0, end 10, step 3 gives 10 - (1 - 0) = 9. For a negative step with
 * start > end, it returns the smallest such value at or above end; for example start 10, end 0,
 * step -3 gives 1. A zero step throws, and any other case returns end. Both branches use mod,
 * which stays non-negative for negative inputs.
 */
fun coerceStepAligned(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        if (start < end) {
            return end - (end.mod(step) - start.mod(step)).mod(step)
        }
    } else {
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            val divisor = -step
            return (start.mod(divisor) - end.mod(divisor)).mod(divisor) + end
        }
    }
    return end
}

/**
 * Only LinkAnnotation items count, and only when they overlap the text's full range. Null
 * annotations give false.
 */
fun AnnotatedString.containsLinkAnnotation(): Boolean {
    val length = text.length
    val annotations = annotations
    if (annotations != null) {
        for (index in annotations.indices) {
            val range = annotations[index]
            if (range.item is LinkAnnotation && intersect(0, length, range.start, range.end)) {
                return true
            }
        }
    }
    return false
}

fun cubicBezierValue(x: Float, value1: Float, value2: Float, offset1: Float, offset2: Float, value3: Float): Float {
    val value1Squared = value1 * value1
    return ((offset2 + value3) * 3.0f * value1Squared + (offset2 - (2.0f * offset2 + value3) * (2.0f * value1))) * x -
        (value2 - offset1) * ((value1 - value1Squared) * 6.0f)
}

fun rectFromOffsetAndSize(offset: Offset, size: Size) = Rect(
    left = offset.x, top = offset.y, right = offset.x + size.width, bottom = offset.y + size.height
)

/**
 * Only the header's presence matters, not its value. Header names are looked up
 * case-insensitively.
 */
fun Response<*>.isErrorShown(): Boolean = raw().headers["X-Lm-Error-Shown"] != null

/**
 * unicodeChar is 0 for keys without a character, and 0 is an ISO control character, so such keys
 * are never typed events.
 */
fun KeyEvent.isTypedEvent(): Boolean =
    action == KeyEvent.ACTION_DOWN && !Character.isISOControl(unicodeChar)

fun lerp(start: Offset, stop: Offset, fraction: Float) = Offset(
    x = lerp(start.x, stop.x, fraction),
    y = lerp(start.y, stop.y, fraction)
)

fun substringByRange(range: TextRange, text: CharSequence): String {
    // Uses min and max, so a reversed range works too; for example (5, 2) on "abcdefg" gives
    // "cde".
    return text.subSequence(range.min, range.max).toString()
}

/**
 * By default clip follows elevation. With zero elevation and no clip, the receiver is returned
 * unchanged; an explicit clip still adds the layer.
 */
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
): Modifier = if (elevation > 0.dp || clip) {
    this.then(
        ShadowGraphicsLayerElement(
            elevation,
            shape,
            clip,
            ambientColor,
            spotColor
        )
    )
} else {
    this
}
