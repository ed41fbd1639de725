/*
 * Gathers standalone helpers: packing numbers into Long text-unit values, reading text around a
 * TextFieldValue selection, copying arrays with one slot added or removed, unsigned modular
 * subtraction, and small bit operations. It also copies domain entities for favorites, shop-rule
 * templates and cities into the models other layers take, and merges subscription lists by userId.
 * No function reads or writes any shared state; each works only from its receiver and arguments.
 * The JvmName annotation makes Java callers see these functions as static methods of ComposeUtils.
 */
@file:JvmName("ComposeUtils")

package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.parameter.ParametersHolder
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.networking.entities.favorites.EntityFavorite
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem
import ru.zentevia.core.networking.entities.favorites.EntitySection
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.domain.entity.cartProcessing.CitiesDataEntity
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity
import ru.zentevia.domain.entity.favorite.FavoriteDataEntity
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract

/**
 * JvmField exposes this top-level var to Java as a plain static field on ComposeUtils, with no
 * getter or setter.
 */
@JvmField
var cachedText: String? = null

/**
 * Adapts two plain lambdas into a Compose Saver; save runs with the SaverScope as its receiver,
 * and restore is passed through unchanged.
 */
fun createSaver(
    save: SaverScope.(value: Any?) -> Any?,
    restore: (value: Any?) -> Any?
): Saver<Any?, Any> = Saver({ value -> save(value) }, restore)

// Packs the raw float bits into the low 32 bits next to the unit type bits.
fun Float.toTextUnit(unitType: Long): Long {
    // The 0xffffffffL mask stops sign extension: -1f has raw bits 0xBF800000, which toLong turns
    // into 0xFFFFFFFFBF800000, and the mask keeps only 0xBF800000 so unitType's high bits stay
    // intact.
    return unitType or (toRawBits().toLong() and 0xffffffffL)
}

/**
 * The varargs are copied into a new mutable list that the Koin ParametersHolder then holds.
 */
fun parametersOf(vararg params: Any?): ParametersHolder = ParametersHolder(params.toMutableList())

/**
 * index must lie in 0 until size; an empty array gives a size of -1 and makes arrayOfNulls throw.
 * Example: [a, b, c] with index 1 gives [a, c].
 */
fun removeArrayElement(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}

/**
 * Spaces are removed before parsing, so "1 500" parses as 1500; null, non-numeric text or a value
 * outside Int range reaches orZero as null.
 */
fun String?.parseIntOrZero(): Int =
    this?.replace(" ", "")?.toIntOrNull().orZero()

/**
 * Builds new network-layer objects rather than reusing the domain ones; badge and bonusBadge are
 * rebuilt field by field through their constructors.
 */
fun FavoriteDataEntity.toEntityFavorite(): EntityFavorite =
    EntityFavorite().apply {
        totalFound = this@toEntityFavorite.totalFound
        // Null lists become empty; null nested objects stay null.
        entityFavoriteItems = favoriteItems.orEmpty().map { entityFavoriteItem ->
            EntityFavoriteItem().apply {
                itemId                   = entityFavoriteItem.itemId
                title                    = entityFavoriteItem.title.orEmpty()
                itemType                 = entityFavoriteItem.itemType
                price                    = entityFavoriteItem.price
                userId                   = entityFavoriteItem.userId
                smallImgUrl              = entityFavoriteItem.smallImgUrl.orEmpty()
                userName                 = entityFavoriteItem.userName.orEmpty()
                userAddress              = entityFavoriteItem.userAddress.orEmpty()
                discount                 = entityFavoriteItem.discount
                oldPrice                 = entityFavoriteItem.oldPrice
                available                = entityFavoriteItem.available
                containsAdultImage       = entityFavoriteItem.containsAdultImage
                rating                   = entityFavoriteItem.rating
                isSafeDeal               = entityFavoriteItem.isSafeDeal
                inBasket                 = entityFavoriteItem.inBasket
                inFavorite               = entityFavoriteItem.inFavorite
                timeShow                 = entityFavoriteItem.timeShow
                fileType                 = entityFavoriteItem.fileType
                sourcePrice              = entityFavoriteItem.sourcePrice
                isOwnItem                = entityFavoriteItem.isOwnItem
                badge                    = entityFavoriteItem.badge?.let { b ->
                    EntityBadgeData(b.text, b.color, b.background, b.icon, b.startBackgroundColor, b.endBackgroundColor)
                }
                isPurchasedDG            = entityFavoriteItem.isPurchasedDG
                bonusBadge               = entityFavoriteItem.bonusBadge?.let { bonus ->
                    BonusBadgeData(
                        bonus.text, bonus.textCanBePaidWithBonuses, bonus.color, bonus.icon,
                        bonus.background, bonus.hint, bonus.startBackgroundColor, bonus.endBackgroundColor
                    )
                }
                // Slider images go through a setter method rather than a property assignment.
                setSliderImages(entityFavoriteItem.sliderImages)

            }
        }
        entitySections = sections.orEmpty().map { section ->
            EntitySection().apply {
                id      = section.id
                caption = section.caption
            }
        }
        recommendationData = this@toEntityFavorite.recommendationData?.let { rec ->
            PersonalRecommendationData(rec.params, rec.method)
        }
    }

@Suppress("UNCHECKED_CAST")
fun List<SDUIScreenDataEntity>.toShopRulesTemplates(): ArrayList<ShopRulesFragmentContract.Model.Template> {
    // The result list is presized to the input size; a missing action on a template or item is
    // passed to orZero, and a null items list stays null.
    return mapTo(ArrayList(size)) { templateEntity ->
        ShopRulesFragmentContract.Model.Template(
            templateId = templateEntity.templateId,
            params = templateEntity.params,
            action = ShopRulesFragmentContract.Model.Action(templateEntity.action?.actionId
                .orZero()),
            items = templateEntity.items?.map { templateItemEntity ->
                ShopRulesFragmentContract.Model.TemplateItem(
                    params = templateItemEntity.params,
                    action = MainScreenContractModel.Action(templateItemEntity.action?.actionId
                        .orZero())
                )
            } as ArrayList<ShopRulesFragmentContract.Model.TemplateItem>?
        )
    }
}

/**
 * A field-for-field copy with no defaults or conversions.
 */
fun CitiesDataEntity.toCityUIModel(): CityUIModel {
    return CityUIModel(
        name = name,
        cityId = cityId,
        regionId = regionId,
        countryId = countryId,
        isResident = isResident,
        cityName = cityName,
        regionName = regionName,
        districtName = districtName,
        countryName = countryName,
        stickedRegion = stickedRegion
    )
}

/**
 * Bits under the third mask pass through unchanged; step1 bits stay in place and are also shifted
 * up one where step2 has a bit, and step2 bits are shifted down one.
 */
fun Int.mixBits(): Int {
    val step1 = this and 0x12492492
    val step2 = this and 0x24924924
    return (this and 0xC9249249.toInt()) or ((step2 shr 1) or step1) or ((step1 shl 1) and step2)
}

@Throws(IOException::class, JSONException::class)
fun InputStream.readJsonStream(): JSONObject {
    // Lines are rejoined with a newline after each one, so the parsed text always ends with a
    // newline even if the stream did not.
    val bufferedReader = BufferedReader(InputStreamReader(this))
    val stringBuilder = StringBuilder()
    var line: String? = ""
    while (bufferedReader.readLine().also({ line = it }) != null) {
        stringBuilder.append(line).append("\n")
    }
    // Closing the reader also closes the receiver stream.
    bufferedReader.close()
    return JSONObject(stringBuilder.toString())
}

/**
 * index may range from 0 to size inclusive, so the value can be appended. Example: [a, c] with
 * value b at index 1 gives [a, b, c].
 */
fun insertArrayElement(value: Any?, array: Array<Any?>, index: Int): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size + 1)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index + 1, index, array.size)
    result[index] = value
    return result
}

/**
 * Every current subscription is kept in order; a new one is appended only if its userId is not
 * already in the current list or earlier in the new list. Example: current ids [1, 2] and new ids
 * [2, 3, 3] give [1, 2, 3].
 */
fun mergeSubscriptions(
    newSubscriptions: ArrayList<SubscriptionUiModel>,
    currentSubscriptions: List<SubscriptionUiModel>,
): kotlinx.collections.immutable.ImmutableList<*> {
    val knownIds = HashSet<Any?>(newSubscriptions.size + currentSubscriptions.size)

    for (subscription in currentSubscriptions) {
        knownIds.add(subscription.userId)
    }

    val addedSubscriptions = ArrayList<SubscriptionUiModel>()

    for (subscription in newSubscriptions) {
        if (knownIds.add(subscription.userId)) {
            addedSubscriptions.add(subscription)
        }
    }

    return PersistentListsKt.asPersistentList(currentSubscriptions + addedSubscriptions)
}

// (a - b) mod c, treating all three values as unsigned.
fun unsignedDifferenceModulo(a: Int, b: Int, c: Int): Int {
    // Masking with 0xFFFF_FFFF reads each Int as unsigned; c of 0 makes the Long % throw
    // ArithmeticException.
    val divisor = c.toLong() and 0xFFFF_FFFFL
    val left = ((a.toLong() and 0xFFFF_FFFFL) % divisor).toInt()
    val right = ((b.toLong() and 0xFFFF_FFFFL) % divisor).toInt()
    val difference = left - right
    // XOR with MIN_VALUE turns the signed comparison into an unsigned one. Example: a=2, b=5, c=7
    // gives left 2 and right 5; left is smaller, so the result is -3 + 7 = 4.
    if ((left xor Int.MIN_VALUE).compareTo(Int.MIN_VALUE xor right) >= 0) {
        return difference
    }
    return difference + c
}

// (a - b) mod c, treating all three values as unsigned.
fun unsignedDifferenceModulo(a: Long, b: Long, c: Long): Long {
    var left = a
    var right = b
    // Both operands are reduced without unsigned division. A negative c is at least 2^63 unsigned,
    // so one subtraction is enough. A non-negative operand can use signed %.
    if (c < 0L) {
        if ((left xor Long.MIN_VALUE) >= (c xor Long.MIN_VALUE)) {
            left -= c
        }
    } else if (left >= 0L) {
        left %= c
    } else {
        // A negative operand is halved with ushr, divided, then doubled, which leaves a remainder
        // below 2c, and one conditional subtraction finishes it. Example: left=-1 and c=3 gives
        // partial 3, which is at least c, so the result is 0.
        val partial = left - (((left ushr 1) / c) shl 1) * c
        left = partial - if ((partial xor Long.MIN_VALUE) >= (c xor Long.MIN_VALUE)) c else 0L
    }
    if (c < 0L) {
        if ((right xor Long.MIN_VALUE) >= (c xor Long.MIN_VALUE)) {
            right -= c
        }
    } else if (right >= 0L) {
        right %= c
    } else {
        val partial = right - (((right ushr 1) / c) shl 1) * c
        right = partial - if ((partial xor Long.MIN_VALUE) >= (c xor Long.MIN_VALUE)) c else 0L
    }
    val difference = left - right
    if ((left xor Long.MIN_VALUE).compareTo(right xor Long.MIN_VALUE) >= 0) {
        return difference
    }
    return difference + c
}

/**
 * min and max cover a selection made backwards; a collapsed selection returns an empty string.
 */
fun TextFieldValue.getSelectedText(): AnnotatedString =
    annotatedString.subSequence(selection.min, selection.max)

/**
 * The Double is first narrowed to Float. The constant equals 1 shl 32, so 1.0 becomes
 * 0x1_3F80_0000.
 */
fun Double.toTextUnit(): Long = this.toFloat().toTextUnit(4294967296L)

fun Int.toTextUnit(): Long = this.toFloat().toTextUnit(4294967296L)

/**
 * Starts after the selection, so selected text is excluded, and the end is clamped to the text
 * length. Example: "hello world" with the cursor at 5 and maxChars 3 gives " wo".
 */
fun TextFieldValue.getTextAfterCursor(maxChars: Int): AnnotatedString {
    return annotatedString.subSequence(
        selection.max,
        minOf(selection.max + maxChars, annotatedString.text.length),
    )
}

/**
 * The start is clamped at 0. Example: "hello" with the cursor at 2 and maxChars 5 starts at max(0,
 * -3) = 0 and gives "he".
 */
fun TextFieldValue.getTextBeforeCursor(maxChars: Int): AnnotatedString {
    return annotatedString.subSequence(
        maxOf(0, selection.min - maxChars),
        selection.min,
    )
}

/**
 * Keeps the 5 bits starting at startBit. Example: 0b1101100 with startBit 2 shifts to 0b11011,
 * which is 27.
 */
fun Int.extractBitField(startBit: Int): Int =
    this shr startBit and 0b11111

/**
 * Only the first 16 entries are compared, and the pattern is symmetric, so row or column order
 * does not matter; -0f equals 0f here, and NaN fails.
 */
fun FloatArray.isIdentityMatrix(): Boolean {
    if (size < 16) return false
    return this[0] == 1f && this[1] == 0f && this[2] == 0f && this[3] == 0f &&
            this[4] == 0f && this[5] == 1f && this[6] == 0f && this[7] == 0f &&
            this[8] == 0f && this[9] == 0f && this[10] == 1f && this[11] == 0f &&
            this[12] == 0f && this[13] == 0f && this[14] == 0f && this[15] == 1f
}

