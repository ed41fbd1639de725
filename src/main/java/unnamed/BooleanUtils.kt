/*
 * Collects unrelated top-level helpers that other code calls directly. ArraySet and
 * SparseArrayCompat lookups and compaction share the DELETED marker to tell removed slots from
 * live ones. JSON error builders, Compose colour, animation and modifier helpers, packed-offset
 * arithmetic, file utilities and Retrofit/Koin wiring work independently. The one piece of shared
 * state is the Google metadata group: lock, metadataLoaded, googleAppId and gmsVersion, which only
 * loadGoogleMetadata writes and always under that lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("BooleanUtils")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.collection.ArraySet
import androidx.collection.SparseArrayCompat
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.TwoWayConverter as TwoWayValueConverter
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as KeyedItemSource
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.graphics.Shape as OutlineFactory
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.TextRange

import coil3.decode.FileImageSource

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import com.google.android.gms.common.wrappers.Wrappers
import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.zip.GZIPOutputStream

import kotlin.coroutines.CoroutineContext as ContextView
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.text.Charsets

import kotlinx.serialization.json.internal.AbstractJsonLexer
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException

import okio.FileSystem
import okio.Path

import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.definition.KoinDefinition
import org.koin.ext.getFullName

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.data.casService.CasService

val floatBuffer = FloatArray(91)

val emptyDoubleArray = doubleArrayOf()

val emptyStackTraceElements: Array<StackTraceElement> = arrayOf()

/**
 * Returned by toDescriptorArray for a null or empty list, so those calls share one array instead
 * of allocating.
 */
val emptySerialDescriptors: Array<SerialDescriptorView> = arrayOf()

// Marker stored in SparseArrayCompat slots whose entry was removed.
val DELETED = Any()

/**
 * Guards metadataLoaded, googleAppId and gmsVersion; loadGoogleMetadata reads and writes them only
 * inside synchronized(lock).
 */
val lock = Any()

/**
 * Set to true before the lookup, so a first call that finds no metadata or fails is not retried by
 * later calls.
 */
var metadataLoaded = false

/**
 * Stays null when the application has no metadata bundle or the key is missing.
 */
var googleAppId: String? = null

/**
 * Stays 0 when metadata is missing; Bundle.getInt also yields 0 for an absent key.
 */
var gmsVersion = 0

/**
 * Finds the slot of o with hash i; a miss returns a negative number whose bitwise inverse is the
 * insertion index.
 */
fun indexOfInArraySet(set: ArraySet<Any?>, o: Any?, i: Int): Int {
    val c = set.size
    if (c == 0) {
        return -1
    }
    val g = try {
        // An out-of-range read means size and the hashes array disagree, which is reported as a
        // concurrent modification.
        AppUtils2.binarySearchInt(c, i, set.hashes)
    } catch (_: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    // A negative result is a miss from the search and is returned unchanged; a direct hit returns
    // at once.
    if (g < 0 || o == set.array[g]) {
        return g
    }
    // Several keys can share hash i, so the search walks forward through the run of equal hashes
    // after g.
    var i1 = g + 1
    while (i1 < c && set.hashes[i1] == i) {
        if (o == set.array[i1]) {
            return i1
        }
        i1++
    }
    // Then it walks backward through the run before g, in case the match sits earlier.
    var i2 = g - 1
    while (i2 >= 0 && set.hashes[i2] == i) {
        if (o == set.array[i2]) {
            return i2
        }
        i2--
    }
    // i1 now points just past the run of equal hashes, so a new entry goes there; e.g. hashes
    // [3,5,5,7] searched for an absent 5 give i1 = 3 and return -4.
    return i1.inv()
}

/**
 * Reports the error at currentPosition - 1, one character back from where the lexer now stands.
 */
fun AbstractJsonLexer.throwTrailingComma(entity: String) {
    fail(
        "Trailing comma before the end of JSON $entity",
        currentPosition - 1,
        "Trailing commas are non-complaint JSON and not allowed by default. " +
                "Use 'allowTrailingCommas = true' in 'Json {}' builder to support them."
    )
    throw NullPointerException()
}

fun androidx.compose.ui.node.LayoutModifierNode.invalidateNode() {
    invalidateMeasurement()
}

// Shortens long input for error messages, keeping 30 characters around [position] or the last 60.
fun CharSequence.truncateAround(position: Int): CharSequence {
    if (length < 200 || position == -1) {
        return if (length < 200) this else "....." + takeLast(60)
    } else {
        // With length 500 and position 100 this keeps characters 70 to 130 with "....." on both
        // sides; with position 10 the start clamps to 0 and no prefix is added.
        val startIndex = position - 30
        val endIndex = position + 30

        val prefix = if (startIndex > 0) "....." else ""
        val postfix = if (endIndex < length) "....." else ""

        return "$prefix${substring(startIndex.coerceAtLeast(0), endIndex.coerceAtMost(length))}$postfix"
    }
}

/**
 * A context made of one element minus its own key is empty; any other key leaves it unchanged.
 */
fun elementMinusKey(element: Element, key: ContextKey<*>): ContextView =
    if (element.key == key) EmptyCoroutineContext else element

@Throws(IOException::class)
public inline fun ensureDirectory(directory: File) {
    // An existing path passes only if it is a directory; a missing one must be created with all
    // parents or the call throws.
    if (directory.exists()) {
        if (!directory.isDirectory) {
            throw IOException("$directory is not a directory")
        }
    } else {
        if (!directory.mkdirs()) { throw IOException("Can't create $directory") }
    }
}

/**
 * null counts as false.
 */
fun Boolean?.orFalse(): Boolean = this == true

/**
 * null counts as true; only an explicit false gives false.
 */
fun Boolean?.orTrue(): Boolean = this != false

/**
 * Returns element itself when context is the empty singleton, skipping the plus operator.
 */
fun contextPlus(context: ContextView, element: Element): ContextView {
    if (context === EmptyCoroutineContext) {
        return element
    }
    return context + element
}

// Moves a packed float offset by a packed int offset.
fun addPackedOffsets(l1: Long, l2: Long): Long {
    // The high 32 bits of l1 hold one float coordinate and the low 32 bits the other; l2 holds two
    // plain ints in the same halves.
    val h1 = Float.fromBits((l1 shr Int.SIZE_BITS).toInt())
    val g1 = Float.fromBits(l1.toInt())
    val h2 = (l2 shr Int.SIZE_BITS).toInt()
    val g2 = l2.toInt()
    // For l1 = (1.5f, 2f) and l2 = (3, -1) the result packs (4.5f, 1f).
    val h = (h1 + h2).toRawBits()
    val g = (g1 + g2).toRawBits()
    // Masking keeps a negative low half from sign-extending into the high half.
    return h.toLong() shl 32 or (g.toLong() and 0xFFFFFFFFL)
}

/**
 * Turns a packed float pair into a packed int pair with Math.round, so (2.5f, -2.5f) becomes (3,
 * -2) because halves round up.
 */
fun roundPackedOffset(l: Long): Long {
    val rounded = Math.round(Float.fromBits((l shr 32).toInt()))
    val rounded2 = Math.round(Float.fromBits(l.toInt()))
    return rounded.toLong() shl 32 or (rounded2.toLong() and 0xFFFFFFFFL)
}

fun ComposeView.setComposeContent(
        content: @Composable () -> Unit
) {
    // The composition is disposed when the lifecycle of the view tree is destroyed, not when the
    // view is detached.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    // the design system's components read the app theme's tokens
    setContent { ru.zentevia.core.compose_design_system.theme.ProviderAppTheme { content() } }
}

fun AbstractJsonLexer.throwSpecialFloatingPoint(number: Number) {
    // The hint is passed by name and stays separate from the main message.
    fail(
        "Unexpected special floating-point value $number. " + "By default, non-finite floating point values are prohibited because they do not conform JSON specification",
        hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
    )
    throw NullPointerException()
}

// Unknown keys fall back to the primary text colour.
@Composable
fun colorFromKey(key: String?): Color {
    // Matching is exact and case-sensitive; null and any unlisted string take the else branch.
    return when (key) {
        "bg_neutral-constnt" -> ZenteviaTheme.colors.bgNeutralConstant
        "txt_ic-priority-dark" -> ZenteviaTheme.colors.txtIcPriorityDark
        "txt_ic-link-accent-hover" -> ZenteviaTheme.colors.txtIcLinkAccentHover
        "txt_ic-critical" -> ZenteviaTheme.colors.txtIcCritical
        "border-inverse" -> ZenteviaTheme.colors.borderInverse
        "border-critical" -> ZenteviaTheme.colors.borderCritical
        "txt_ic-primary-disabled" -> ZenteviaTheme.colors.txtIcPrimaryDisabled
        "txt_ic-primary" -> ZenteviaTheme.colors.txtIcPrimary
        "txt_ic-priority-disabled" -> ZenteviaTheme.colors.txtIcPriorityDisabled
        "bg-primary-accent" -> ZenteviaTheme.colors.bgPrimaryAccent
        "txt_ic-secondary" -> ZenteviaTheme.colors.txtIcSecondary
        "txt_ic-inverse-disable" -> ZenteviaTheme.colors.txtIcInverseDisable
        "bg_neutral-base" -> ZenteviaTheme.colors.bgNeutralBase
        "border-success" -> ZenteviaTheme.colors.borderSuccess
        "bg_input" -> ZenteviaTheme.colors.bgInput
        "txt_ic-secondary-loyalty" -> ZenteviaTheme.colors.txtIcSecondaryLoyalty
        "txt_ic-accent" -> ZenteviaTheme.colors.txtIcAccent
        "txt_ic-action" -> ZenteviaTheme.colors.txtIcAction
        "bg_neutral-inverse" -> ZenteviaTheme.colors.bgNeutralInverse
        "bg_neutral-constnt-40" -> ZenteviaTheme.colors.bgNeutralConstant40
        "bg_neutral-constnt-60" -> ZenteviaTheme.colors.bgNeutralConstant60
        "bg_neutral-constnt-80" -> ZenteviaTheme.colors.bgNeutralConstant80
        "txt_ic-link-accent" -> ZenteviaTheme.colors.txtIcLinkAccent
        "bg-critical" -> ZenteviaTheme.colors.bgCritical
        "border-journal" -> ZenteviaTheme.colors.borderJournal
        "txt_ic-placeholder" -> ZenteviaTheme.colors.txtIcPlaceholder
        "txt_ic-caution" -> ZenteviaTheme.colors.txtIcCaution
        "txt_ic-action-hover" -> ZenteviaTheme.colors.txtIcActionHover
        "txt_ic-question" -> ZenteviaTheme.colors.txtIcQuestion
        "txt_ic-priority" -> ZenteviaTheme.colors.txtIcPriority
        "txt_ic-review" -> ZenteviaTheme.colors.txtIcReview
        "txt_ic-talent" -> ZenteviaTheme.colors.txtIcTalent
        "txt_ic-action-disabled" -> ZenteviaTheme.colors.txtIcActionDisabled
        "bg_neutral-inverse-soft" -> ZenteviaTheme.colors.bgNeutralInverseSoft
        "bg-priority-disabled" -> ZenteviaTheme.colors.bgPriorityDisabled
        "bg-primary-info" -> ZenteviaTheme.colors.bgPrimaryInfo
        "bg-primary-sale" -> ZenteviaTheme.colors.bgPrimarySale
        "txt_ic-link-secondary" -> ZenteviaTheme.colors.txtIcLinkSecondary
        "bg-success" -> ZenteviaTheme.colors.bgSuccess
        "txt_ic-tab-unselected" -> ZenteviaTheme.colors.txtIcTabUnselected
        "bg-action-inverse-disabled" -> ZenteviaTheme.colors.bgActionInverseDisabled
        "bg-additional-accent-hover-soft-20" -> ZenteviaTheme.colors.bgAdditionalAccentHoverSoft20
        "bg-success-soft" -> ZenteviaTheme.colors.bgSuccessSoft
        "txt_ic-link-secondary-hover" -> ZenteviaTheme.colors.txtIcLinkSecondaryHover
        "bg-primary-accent-disabled" -> ZenteviaTheme.colors.bgPrimaryAccentDisabled
        "border-primary" -> ZenteviaTheme.colors.borderPrimary
        "border-focus" -> ZenteviaTheme.colors.borderFocus
        "bg-priority" -> ZenteviaTheme.colors.bgPriority
        "txt_ic-info" -> ZenteviaTheme.colors.txtIcInfo
        "txt_ic-sale" -> ZenteviaTheme.colors.txtIcSale
        "border-accent" -> ZenteviaTheme.colors.borderAccent
        "bg_divider" -> ZenteviaTheme.colors.bgDivider
        "bg-primary-info-soft" -> ZenteviaTheme.colors.bgPrimaryInfoSoft
        "txt_ic-inverse" -> ZenteviaTheme.colors.txtIcInverse
        "bg-action-inverse" -> ZenteviaTheme.colors.bgActionInverse
        "txt_ic-placeholder-focus" -> ZenteviaTheme.colors.txtIcPlaceholderFocus
        "border-hard" -> ZenteviaTheme.colors.borderHard
        "border-sale" -> ZenteviaTheme.colors.borderSale
        "bg_neutral-contaner_on_constnt" -> ZenteviaTheme.colors.bgNeutralContainerOnConstant
        "bg-priority-hover" -> ZenteviaTheme.colors.bgPriorityHover
        "bg-primary-accent-hover" -> ZenteviaTheme.colors.bgPrimaryAccentHover
        "txt_ic-counter-accent" -> ZenteviaTheme.colors.txtIcCounterAccent
        "border-loyalty" -> ZenteviaTheme.colors.borderLoyalty
        "txt_ic-primary-loyalty" -> ZenteviaTheme.colors.txtIcPrimaryLoyalty
        "txt_ic-success" -> ZenteviaTheme.colors.txtIcSuccess
        "bg_neutral-inverse-20" -> ZenteviaTheme.colors.bgNeutralInverse20
        "bg_neutral-inverse-40" -> ZenteviaTheme.colors.bgNeutralInverse40
        "bg_neutral-inverse-60" -> ZenteviaTheme.colors.bgNeutralInverse60
        "bg_neutral-inverse-80" -> ZenteviaTheme.colors.bgNeutralInverse80
        "border-caution" -> ZenteviaTheme.colors.borderCaution
        "txt_ic-link-accent-disabled" -> ZenteviaTheme.colors.txtIcLinkAccentDisabled
        "bg_input-outlined" -> ZenteviaTheme.colors.bgInputOutlined
        "bg-block-very_soft" -> ZenteviaTheme.colors.bgBlockVerySoft
        "bg_input-disabled" -> ZenteviaTheme.colors.bgInputDisabled
        "bg-action-inverse-hover" -> ZenteviaTheme.colors.bgActionInverseHover
        "txt_ic-placeholder-outlined" -> ZenteviaTheme.colors.txtIcPlaceholderOutlined
        "bg-notification-app" -> ZenteviaTheme.colors.bgNotificationApp
        "txt_ic-input" -> ZenteviaTheme.colors.txtIcInput
        "bg_neutral-block_2-soft" -> ZenteviaTheme.colors.bgNeutralBlock2Soft
        "bg_neutral-block_3-soft" -> ZenteviaTheme.colors.bgNeutralBlock3Soft
        "txt_ic-accent-dark" -> ZenteviaTheme.colors.txtIcAccentDark
        "bg-critical-soft" -> ZenteviaTheme.colors.bgCriticalSoft
        "txt_ic-primary-soft" -> ZenteviaTheme.colors.txtIcPrimarySoft
        "bg_neutral-block_1" -> ZenteviaTheme.colors.bgNeutralBlock1
        "bg_neutral-block_2" -> ZenteviaTheme.colors.bgNeutralBlock2
        "bg_neutral-block_3" -> ZenteviaTheme.colors.bgNeutralBlock3
        "bg_neutral-block_4" -> ZenteviaTheme.colors.bgNeutralBlock4
        "bg_neutral-block_5" -> ZenteviaTheme.colors.bgNeutralBlock5
        "bg_neutral-block_6" -> ZenteviaTheme.colors.bgNeutralBlock6
        "bg_neutral-block_7" -> ZenteviaTheme.colors.bgNeutralBlock7
        else -> ZenteviaTheme.colors.txtIcPrimary
    }
}

/**
 * Passes the four design-system colours positionally as container, content, disabled container and
 * disabled content.
 */
@Composable
fun materialButtonColors(
    buttonColors: ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors
): ButtonColors = ButtonDefaults.buttonColors(
    buttonColors.backgroundColor,
    buttonColors.contentColor,
    buttonColors.disabledBackgroundColor,
    buttonColors.disabledContentColor
)

@Throws(IOException::class)
fun String.gzipBytes(): ByteArray {
    val bytesOutput = ByteArrayOutputStream()
    GZIPOutputStream(bytesOutput).apply {
        // The gzip stream must be closed before the buffer is read, since closing writes the
        // remaining compressed data and trailer; reading first gives a truncated archive.
        write(toByteArray(Charsets.UTF_8));close()
    }
    return bytesOutput.toByteArray()
}

/**
 * Returns a read-only snapshot, so later changes to input do not show through; sizes 0 and 1 use
 * the compact collection types.
 */
fun <T> copyList(input: List<T>): List<T> = when (input.size) {
    0 -> emptyList()
    1 -> Collections.singletonList(input.first())
    else -> Collections.unmodifiableList(ArrayList(input))
}

fun <K, V> copyMap(input: Map<K, V>): Map<K, V> = when (input.size) {
    0 -> emptyMap()
    1 -> {
        val entry = input.entries.first()
        Collections.singletonMap(entry.key, entry.value)
    }

    else -> {
        // LinkedHashMap keeps the iteration order of input in the copy.
        Collections.unmodifiableMap(LinkedHashMap(input))
    }
}

/**
 * Position -1 makes long output show only its last 60 characters.
 */
fun unexpectedValueMessage(value: Number, key: String, output: String) =
    "Unexpected special floating-point value " + "$value with key $key. " + "By default, non-finite floating point values are " + "prohibited because they do not conform JSON specification. " + "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'" + "\nCurrent output: ${output.truncateAround(-1)}"

// Adjusts the range [l1] after the text covered by [l2] has been deleted.
fun subtractTextRange(l1: TextRange, l2: TextRange): TextRange {
    var start = l1.min
    var end = l1.max
    // The ranges overlap only when each one starts before the other ends.
    if (l2.min < l1.max && l1.min < l2.max) {
        // A range that was deleted entirely collapses to the start of the deletion.
        if (l2.contains(l1)) {
            start = l2.min
            end = start
        } else if (l1.contains(l2)) {
            // A deletion inside the range only shortens it; e.g. [2,10) minus [4,6) gives [2,8).
            end -= l2.length
        } else {
            val deletedStart = l2.min
            // When the deletion covers the tail, the range ends where the deletion began: [5,10)
            // minus [7,12) gives [5,7).
            if (start >= l2.max || deletedStart > start) {
                end = l2.min
            } else {
                // When the deletion covers the head, the range starts at the deletion and shrinks
                // by its length: [5,10) minus [3,7) gives [3,6).
                start = l2.min
                end -= l2.length
            }
        }
    } else if (end > l2.min) {
        start -= l2.length
        end -= l2.length
    }
    return TextRange(start, end)
}

fun loadGoogleMetadata(context: Context) {
    // Runs the lookup at most once per process; later calls return at once after seeing the flag.
    synchronized(lock) {
        if (metadataLoaded) {
            return
        }
        metadataLoaded = true
        val packageName = context.packageName
        val wrapper = Wrappers.packageManager(context)
        try {
            // A null metadata bundle returns early and leaves the defaults in place.
            val metaData = wrapper.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData ?: return
            googleAppId = metaData.getString("com.google.app.id")
            gmsVersion = metaData.getInt("com.google.android.gms.version")
        } catch (e: PackageManager.NameNotFoundException) {
            // The package looked up is the caller's own, so this case is only logged.
            Log.wtf("MetadataValueReader", "This should never happen.", e)
        }
    }
}

/**
 * Long.MIN_VALUE is the Compose marker for an unspecified frame and finish time, so the state
 * starts as never run and not running.
 */
fun animationStateOf(initialValue: Float, initialVelocity: Float = 0f): AnimationState<Float, AnimationVector1D> =
    AnimationState(Float.VectorConverter, initialValue, AnimationVector(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false)

fun <T> animationStateWithSpec(
    initialValue: T,
    typeConverter: TwoWayValueConverter<T, AnimationVector>,
    initialVelocity: T
): AnimationState<T, AnimationVector> {
    // The initial velocity is given as a T value and turned into a vector with the converter's
    // convertToVector.
    return AnimationState(
        typeConverter,
        initialValue,
        typeConverter.convertToVector.invoke(initialVelocity),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false
    )
}

/**
 * The HTTP client comes from CasService.valueHolder and is cast to OkHttpClient, so any other type
 * there throws ClassCastException; Gson parses bodies and the RxJava2 adapter lets CasApi methods
 * return Rx types.
 */
fun createCasApi(): CasApi = Retrofit.Builder().baseUrl("https://cas.shop.example")
            .client(CasService.valueHolder.value as okhttp3.OkHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(
                CasApi::class.java
            )

fun fileImageSource(
    file: Path,
    fileSystem: FileSystem,
    diskCacheKey: String? = null,
    closeable: FileStore2? = null,
): FileImageSource = FileImageSource(file, fileSystem, diskCacheKey, closeable, null)

/**
 * Masking low stops a negative value from sign-extending over high; packIntPair(1, -1) gives
 * 0x00000001FFFFFFFF.
 */
fun packIntPair(high: Int, low: Int): Long {
    return (high.toLong() shl Int.SIZE_BITS) or (low.toLong() and 0xFFFFFFFFL)
}

fun createSpecialFloatException(value: Number, output: String): JsonEncodingException = JsonEncodingException("Unexpected special floating-point value $value." + " By default, non-finite floating point values are prohibited because they do not conform JSON specification. " + "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            + "\nCurrent output: ${output.truncateAround(-1)}")

fun SerialDescriptorView.createMapKeyException(): JsonEncodingException = JsonEncodingException("Value of type '${serialName}' can't be used in JSON as a key in the map. " + "It should have either primitive or enum kind, " + "but its kind is '${kind}'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.")

/**
 * A negative position drops the offset prefix and returns the message alone.
 */
fun createUnexpectedTokenException(
        position: Int, message: String
): JsonDecodingException = JsonDecodingException(if (position >= 0) "Unexpected JSON token at offset $position: $message" else message)

/**
 * source serves both as the reported offset and as the centre of the input excerpt.
 */
fun unexpectedTokenWithInput(message: String, input: CharSequence, source: Int): JsonDecodingException =
        createUnexpectedTokenException(
                source, "$message\nJSON input: ${input.truncateAround(source)}"
        )

fun Modifier.applyAlpha(alpha: Float): Modifier {
    // Exactly 1f adds no graphics layer; any other value, 0 included, does.
    return if (alpha == 1f) this else graphicsLayer(alpha = alpha)
}

fun formatFrenchNumber(number: Double): String {
    // A fresh formatter is built on each call; the pattern groups by thousands and keeps at most
    // two fraction digits, rounding the rest.
    val frenchFormat = NumberFormat.getNumberInstance(Locale.FRANCE) as DecimalFormat
    frenchFormat.applyPattern("###,###,###,###.##")
    // The French locale uses a decimal comma, swapped here for a dot while its grouping separator
    // stays; 1234.5 becomes "1" + separator + "234.5".
    return frenchFormat.format(number).replace(",", ".")
}

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun KoinDefinition<*>.bind(clazz: ClassReference) {
    // Registers the same factory a second time under clazz, so resolving by that class finds this
    // definition.
    val instanceFactory = factory
    val beanDefinition = instanceFactory.beanDefinition
    // clazz is put in front of the existing secondary types.
    beanDefinition.secondaryTypes = listOf(clazz) + beanDefinition.secondaryTypes
    val qualifier = beanDefinition.qualifier
    val scopeQualifier = beanDefinition.scopeQualifier
    // The key is the class's full name, the qualifier value or an empty string, and the scope
    // qualifier, joined by colons; an existing mapping with this key is replaced.
    val key = clazz.getFullName() + ':' + (qualifier?.value ?: "") + ':' + scopeQualifier
    module.mappings[key] = instanceFactory
}

/**
 * Reuses the items of an ItemSetProvider2 directly; otherwise it collects every element name, and
 * duplicate names collapse to one.
 */
fun SerialDescriptorView.toSetOfNames(): Set<String> = if (this is ItemSetProvider2) items as Set<String> else HashSet<String>(elementsCount).apply { repeat(elementsCount) { i -> add(getElementName(i)) } }

/**
 * Clips the content to shape.
 */
fun Modifier.withShape(shape: OutlineFactory): Modifier = graphicsLayer(shape = shape, clip = true)

/**
 * Clips to the layer's default rectangle shape.
 */
fun Modifier.clearGraphics(): Modifier = graphicsLayer(clip = true)

fun <T> SparseArrayCompat<T>.getFromSparse(key: Int): T? {
    // A miss, or a key whose slot holds DELETED, returns null, as does a stored null value.
    val index = AppUtils2.binarySearchInt(size, key, keys)
    @Suppress("UNCHECKED_CAST")
    return if (index >= 0 && this.values[index] !== DELETED)
            this.values[index] as T? else null
}

fun List<SerialDescriptorView>?.toDescriptorArray(): Array<SerialDescriptorView> =
        if (this == null || isEmpty()) emptySerialDescriptors else toTypedArray()

/**
 * All four edges count as inside, unlike Compose's Rect.contains, which excludes the right and
 * bottom edges.
 */
fun Rect.contains(x: Float, y: Float): Boolean = x >= left && x <= right && y >= top && y <= bottom

/**
 * Keeps the converter, frame time, finish time and running flag; only value and velocity change,
 * and they default to the current ones.
 */
fun copyAnimationState(
    pr: AnimationState<Float, AnimationVector1D>,
    value: Float = pr.value,
    velocityValue: Float = pr.velocityVector.value,
): AnimationState<Float, AnimationVector1D> {
    return AnimationState(
        pr.typeConverter,
        value,
        AnimationVector(velocityValue),
        pr.lastFrameTimeNanos,
        pr.finishedTimeNanos,
        pr.isRunning
    )
}

// Picks the scroll direction whose path to the target is shortest, counting paths that wrap around.
fun scrollStepFor(newLowestPos: Int, manager: LoopingLayoutManager, totalItems: Int): Int {
    // A target equal to topLeftIndex or bottomRightIndex returns its direction directly, without converting the step.
    if (manager.topLeftIndex == newLowestPos) return -1
    if (manager.bottomRightIndex == newLowestPos) return 1
    // Each visible edge gets a direct distance and a wrap-around distance; with 10 items, edges 1
    // and 3 and target 8 these are 7, 3, 5 and 5.
    val leftDistanceLower = abs(newLowestPos - manager.topLeftIndex)
    val leftDistanceLowerWrapAround = totalItems - max(newLowestPos, manager.topLeftIndex) + min(newLowestPos, manager.topLeftIndex)
    val isSmallerThanLower = newLowestPos < manager.topLeftIndex
    val leftDistanceHigher = abs(newLowestPos - manager.bottomRightIndex)
    val leftDistanceHigherWarpAround = totalItems - max(
        newLowestPos,
        manager.bottomRightIndex
    ) + min(newLowestPos, manager.bottomRightIndex)
    val isSmallerThanHigher = newLowestPos < manager.bottomRightIndex
    val minOfLeftDistances = minOf(
        leftDistanceLower, leftDistanceLowerWrapAround,
        leftDistanceHigher, leftDistanceHigherWarpAround
    )
    // A when picks its first matching branch, so on a tie a direct path wins over a wrap-around
    // one.
    val shouldScrollLeftToChange = when (minOfLeftDistances) {
        leftDistanceLower, leftDistanceHigher -> true
        leftDistanceLowerWrapAround, leftDistanceHigherWarpAround -> false
        else -> error("")
    }
    // Likewise a tie between the two edges measures against topLeftIndex.
    val isTargetSmaller = when (minOfLeftDistances) {
        leftDistanceLower, leftDistanceLowerWrapAround -> isSmallerThanLower
        leftDistanceHigher, leftDistanceHigherWarpAround -> isSmallerThanHigher
        else -> error("")
    }

    // A smaller target reached directly, or a larger one reached by wrapping, moves by -1; in the
    // example the wrap-around 3 with target 8 above edge 1 gives -1.
    val scrollStep = if (
        (isTargetSmaller && shouldScrollLeftToChange) ||
        (!isTargetSmaller && !shouldScrollLeftToChange)
    ) {
        -1
    } else {
        1
    }

    // The movement direction is turned into an adapter direction by the manager before returning.
    return manager.convertMovementDirToAdapterDir(scrollStep)
}

// Deletes the tree bottom-up, trying every entry before reporting a failure.
fun deleteRecursivelyOrThrow(file: File) {
    if (file.exists()) {
        var success = true
        // Bottom-up order visits children before their directory, so each directory is empty by
        // the time it is deleted.
        for (child in file.walkBottomUp()) {
            // delete() is evaluated first, so every entry is still tried after a failure; a failed
            // delete counts only if the entry still exists, and once false success stays false.
            if (!child.delete() && child.exists() || !success) {
                success = false
            }
        }
        if (!success) {
            throw IOException("Can't delete $file")
        }
    }
}

/**
 * Keeps lastKnownIndex when the key is null, the list is empty or the key is still at that index;
 * otherwise it looks the key up, so a key moved from 4 to 6 yields 6.
 */
fun findIndexByKey(provider: KeyedItemSource, lastKnownIndex: Int, key: Any?): Int {
    if (key != null && provider.itemCount != 0 &&
        (lastKnownIndex >= provider.itemCount || key != provider.getKey(lastKnownIndex))
    ) {
        val index = provider.getIndex(key)
        // A key no longer present keeps lastKnownIndex, even if that index is now past itemCount.
        if (index != -1) {
            return index
        }
    }
    return lastKnownIndex
}

/**
 * A single element folds by applying operation once to initial and the element.
 */
fun elementFold(element: Element, initial: Any?, operation: (Any?, Element) -> Any?): Any? =
    operation.invoke(initial, element)

// Packs the live entries to the front and clears the slots left behind.
fun <T> SparseArrayCompat<T>.removeDeletedEntries() {
    val oldSize = size
    val keyArray = keys
    val valueArray = this.values
    var newSize = 0
    for (index in 0 until oldSize) {
        // keys [1,2,3] with values [a, DELETED, c] end as values [a, c, null] and size 2.
        val value = valueArray[index]
        if (value !== DELETED) {
            if (index != newSize) {
                keyArray[newSize] = keyArray[index]
                valueArray[newSize] = value
                // Nulling the old slot drops the reference to the moved value; keys past newSize
                // are left as they are and are ignored because of size.
                valueArray[index] = null
            }
            newSize++
        }
    }
    // Clearing garbage marks the compaction as done.
    garbage = false
    size = newSize
}

/**
 * A single element answers only its own key.
 */
fun elementGet(element: Element, key: ContextKey<*>): Element? =
    if (element.key == key) element else null

/**
 * Reads the global Koin instance, which throws if Koin has not been started.
 */
fun getKoin(): Koin = GlobalContext.get()
