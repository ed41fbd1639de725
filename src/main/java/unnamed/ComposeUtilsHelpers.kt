// Moved from ComposeUtils.kt (same package, same names): the app-level helpers other files call
// (orZero, toColorOrDefault, jsonToMap/parseJsonMap, toPopupData, toProductUIModel), so they
// compile apart from the library internals that file also holds.
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.zentevia.common.model.AdvertisingProvider
import ru.zentevia.common.model.popup.PopupButtonData
import ru.zentevia.common.model.popup.PopupData
import ru.zentevia.common.model.popup.ShareBlockData
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.BadgeUIModel
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import ru.zentevia.domain.entity.item.WorkInfoEntity
import ru.zentevia.domain.entity.popUp.PopupEntity

/**
 * Null, empty or whitespace-only input falls back to the fixed "#FFFFFFFF" string; any other text
 * is returned as given, without checking that it parses as a color.
 */
fun String?.toColorOrDefault(): String {
    return this?.takeIf { it.isNotBlank() } ?: "#FFFFFFFF"
}

/**
 * Each orZero overload turns null into the zero of its own type (0f, 0 or 0L) and passes any
 * non-null value through.
 */
fun Float?.orZero(): Float = this ?: 0f
fun Int?.orZero(): Int     = this ?: 0
fun Long?.orZero(): Long   = this ?: 0L

/**
 * Recursively converts a parsed JSON object into a LinkedHashMap whose keys follow
 * jsonObject.keys(). Nested objects become nested maps, arrays become lists and JSONObject.NULL
 * becomes Kotlin null. Every other value is kept as org.json returned it.
 */
@Throws(JSONException::class)
fun jsonToMap(jsonObject: JSONObject): LinkedHashMap<String, Any?> {
    return jsonObject.keys().asSequence().associateWithTo(LinkedHashMap()) { key ->
        when (val value = jsonObject[key]) {
            is JSONArray -> {
                // An array is wrapped in a temporary object keyed "0", "1" and so on, so the same
                // recursion converts the nested objects, arrays and nulls inside it; e.g. [1,
                // {"a": 2}] yields a list holding 1 and a map with a=2.
                val flatMap = (0 until value.length()).associate { idx ->
                    idx.toString() to value[idx]
                }
                jsonToMap(JSONObject(flatMap)).values.toList()
            }
            is JSONObject -> jsonToMap(value)
            // JSONObject.NULL is the sentinel org.json uses for a JSON null, so callers see a
            // Kotlin null instead of that object.
            JSONObject.NULL -> null
            else -> value
        }
    }
}

/**
 * Null and empty strings give an empty map without parsing. Anything else is parsed by JSONObject,
 * so whitespace-only or malformed text throws JSONException, and the resulting LinkedHashMap is
 * copied with toMap().
 */
fun String?.parseJsonMap(): Map<String, Any?> = when {
    this == null    -> emptyMap()
    isEmpty()       -> emptyMap()
    else            -> jsonToMap(JSONObject(this)).toMap()
}

/**
 * Copies the entity into PopupData field by field. The button, share block and advertising info
 * are rebuilt as their own model types only when present and stay null otherwise.
 * AdvertisingProvider takes its five values by position, so their order must match its
 * constructor.
 */
fun PopupEntity.toPopupData(): PopupData = PopupData(
    id            = id,
    actionId      = actionId,
    imageUrl      = imageUrl,
    title         = title,
    text          = text,
    dateEnd       = dateEnd,
    params        = params,
    appMetricaKey = appMetricaKey,
    button        = button?.let { buttonData ->
        PopupButtonData(
            isEnabled = buttonData.isEnabled,
            text      = buttonData.text,
            color     = buttonData.color,
            textColor = buttonData.textColor,
        )
    },
    topGradientColor    = topGradientColor,
    bottomGradientColor = bottomGradientColor,
    shareBlock          = shareBlock?.let { shareBlockData ->
        ShareBlockData(
            link  = shareBlockData.link,
            text  = shareBlockData.text,
            image = shareBlockData.image,
        )
    },
    advInfo = advInfo?.let { advertisingProvider ->
        AdvertisingProvider(
            advertisingProvider.headerText,
            advertisingProvider.companyAddress,
            advertisingProvider.token,
            advertisingProvider.actionRulesUrl,
            advertisingProvider.actionUrl,
        )
    },
)

/**
 * Maps the entity to a product card model: inBasket becomes isAddedToCarat, title becomes itemName
 * and userName becomes shopName.
 */
fun WorkInfoEntity.toProductUIModel(): ProductUIModel {
    // dateSend is always null and isHandmadeInRussia always false; missing image, price, title and
    // userName become empty strings.
    return ProductUIModel(
        id = itemId,
        image = smallImgUrl.orEmpty(),
        price = price.orEmpty(),
        dateSend = null,
        oldPrice = oldPrice,
        discount = discount,
        rating = rating,
        inFavorite = inFavorite,
        isSafeDeal = isSafeDeal,
        isHandmadeInRussia = false,
        isAddedToCarat = inBasket,
        bonusBadge = bonusBadge?.let {
            // Both badges pass the same six fields by position into BadgeUIModel, so this order
            // must match its constructor; a null source badge leaves the model's badge null.
            with(it) { BadgeUIModel(text, color, background, icon, startBackgroundColor, endBackgroundColor) }
        },
        badge = badge?.let {
            with(it){ BadgeUIModel(text, color, background, icon, startBackgroundColor, endBackgroundColor) }
        },
        itemName = title.orEmpty(),
        shopName = userName.orEmpty()
    )
}
