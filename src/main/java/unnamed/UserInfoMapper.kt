/*
 * Gathers stateless helpers in one singleton. Mappers copy fields between domain entities, network
 * responses and common model objects, and the rest handle arrays, text, binary search, unit
 * conversion and formatting. The only shared state is four public nullable Paint fields, and of
 * these only the black paint is created here, lazily. Each mapper builds a fresh target with apply
 * or also and copies field by field, replacing nulls with defaults where orEmpty, orFalse or
 * orZero appear. toEntityFindItemsData reuses toEntityNew and toEntityWorkInfo, and pxToSp reuses
 * dpToPx; no method needs another to be called first.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.inputmethod.ExtractedText
import android.widget.EditText
import android.widget.TextView

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.TextFieldValue

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import java.util.Locale

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.common.model.itemEntity.EntityWorkData
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.itemEntity.UpListOptionsData
import ru.zentevia.common.model.map.AddressPoint
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.common.utils.YMapPlacemark
import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.domain.entity.item.FindItemsDataEntity
import ru.zentevia.domain.entity.item.WorkInfoEntity
import ru.zentevia.domain.entity.myCircle.SubscriptionsEntity
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel

object UserInfoMapper {
    @JvmField
    var selectionPaint: Paint? = null

    /**
     * Filled on first use by getOrCreateBlackPaint; if a caller writes null here, the next call
     * builds a new Paint.
     */
    @JvmField
    var blackPaint: Paint? = null

    @JvmField
    var cursorPaint: Paint? = null

    @JvmField
    var highlightPaint: Paint? = null

    /**
     * Only onTextChanged is forwarded, with the current text as a String; each call adds one more
     * watcher and leaves earlier ones in place.
     */
    fun EditText.setOnTextChanged(onChanged: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * Returns a new array two shorter without the elements at i and i + 1, leaving os untouched;
     * for example [a, b, c, d, e] with i = 1 gives [a, d, e]. i must satisfy 0 <= i and i + 2 <=
     * os.size, or copyInto throws.
     */
    fun removeElementPair(
        i: Int,
        os: Array<Any?>
    ) =
        arrayOfNulls<Any>(os.size - 2).also { os.copyInto(destination = it, startIndex = 0, endIndex = i) }
            .also { os.copyInto(destination = it, destinationOffset = i, startIndex = i + 2, endIndex = os.size) }

    /**
     * Returns a new array two longer, with first at i, second at i + 1 and the old elements from i
     * onward shifted right by two; [a, b, c] with i = 1 gives [a, first, second, b, c], and i =
     * os.size appends.
     */
    fun insertElementPair(
        os: Array<Any?>,
        i: Int,
        first: Any?,
        second: Any?
    ) =
        arrayOfNulls<Any>(os.size + 2).also { os.copyInto(destination = it, startIndex = 0, endIndex = i) }
            .also { os.copyInto(destination = it, destinationOffset = i + 2, startIndex = i, endIndex = os.size) }
            .also {
                it[i] = first
                it[i + 1] = second
            }

    /**
     * Each call creates a new Handler on the main looper and sends it an empty message, so block
     * always runs later from the message queue, even when called on the main thread.
     */
    fun runOnMainThread(block: () -> Unit) =
        // создание нового handler привязанный к главному потоку
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                block()
            }
        }
            .obtainMessage() // метод берет сообщение из внутренний очереди
            .sendToTarget() // передает сообщение в Handler через looper

    /**
     * A null currencyData stays null, but a present one has its null strings turned into empty
     * strings; entityWorkData is always created, and a null showEvaluation becomes false.
     */
    fun toEntityFindItemsData(entity: FindItemsDataEntity): EntityFindItemsData =
        EntityFindItemsData().apply {
            entityNew = toEntityNew(entity.userInfoEntity)
            currencyData = entity.currencyData?.let { data ->
                EntityCurrencyData().apply {
                    rate = data.rate.orEmpty()
                    position = data.position.orEmpty()
                    ch = data.ch.orEmpty()
                }
            }

            entityWorkData = EntityWorkData().apply {
                totalFound = entity.totalFound
                link = entity.link
                minPriceForQuery = entity.minPriceForQuery
                maxPriceForQuery = entity.maxPriceForQuery
                workInfoList = entity.workInfoList?.map { it.toEntityWorkInfo() }
                // SectionMapper is called only when sections is non-null; otherwise the field
                // stays null.
                sections = entity.sections?.let { SectionMapper.toSections(it) }
                rubricName = entity.rubricName
                articleSearch = entity.isArticleSearch
                showEvaluation = entity.showEvaluation.orFalse()
            }
        }

    fun toEntityNew(entity: UserInfoEntity) =
        EntityNew().apply {
            salesCount = entity.salesCount
            messagesCount = entity.messagesCount
            purchasesCount = entity.purchasesCount
            offersCount = entity.offersCount
            ordersCount = entity.ordersCount
            cartCount = entity.cartCount
        }

    /**
     * Copies each field of the receiver into a new EntityWorkInfo; nested upOption, badge and
     * bonusBadge objects are rebuilt as common model types, or left null when absent.
     */
    fun WorkInfoEntity.toEntityWorkInfo() =
        EntityWorkInfo().also { info ->
            info.itemId = itemId
            info.title = title
            info.itemType = itemType
            info.price = price
            info.rating = rating
            info.userId = userId
            info.smallImgUrl = smallImgUrl
            info.userName = userName
            info.userAddress = userAddress
            info.setmDiscount(discount)
            info.oldPrice = oldPrice
            info.isInFavorite = inFavorite
            info.isInBasket = inBasket
            info.isUnavailable = isUnavailable
            info.isSafeDeal = isSafeDeal
            info.upListOptions = upOption?.let {
                UpListOptionsData(it.optionType, it.backgroundColor, it.textColor, it.sellFasterTextBackground)
            }
            info.saleFasterBackgroundColor = upOption?.backgroundColor
            info.isOwnItem = isOwnItem
            info.timeShow = timeShow
            info.fileType = fileType
            info.sourcePrice = sourcePrice
            info.badge = badge?.let {
                EntityBadgeData(
                    it.text,
                    it.color,
                    it.background,
                    it.icon,
                    it.startBackgroundColor,
                    it.endBackgroundColor
                )
            }
            info.setExclusive(exclusive)
            info.setContainsAdultImage(containsAdultImage)
            info.setNeedBlurOnPreload(needBlurOnPreload)
            info.setIsPurchasedDG(isPurchasedDG)
            info.setSliderImages(sliderImages)
            info.setBonusBadge(
                bonusBadge?.let {
                    BonusBadgeData(
                        text = it.text,
                        textCanBePaidWithBonuses = it.textCanBePaidWithBonuses,
                        color = it.color,
                        icon = it.icon,
                        background = it.background,
                        hint = it.hint,
                        startBackgroundColor = it.startBackgroundColor,
                        endBackgroundColor = it.endBackgroundColor
                    )
                }
            )
            // Null counts become 0.
            info.favoriteCount = favoriteCount.orZero()
            info.feedbacksCount = feedbacksCount.orZero()
            info.saleFasterBackgroundColor = saleFasterBackgroundColor
        }

    /**
     * partialStartOffset of -1 reports the whole text as changed, and min/max put a reversed
     * selection in start-before-end order. Text without a newline is flagged single-line; for
     * example "ab" gets FLAG_SINGLE_LINE and "a\nb" gets 0.
     */
    fun toExtractedText(value: TextFieldValue) =
        ExtractedText().apply {
            text = value.text
            startOffset = 0
            partialEndOffset = value.text.length
            partialStartOffset = -1
            selectionStart = value.selection.min
            selectionEnd = value.selection.max
            flags = if ('\n' !in value.text) ExtractedText.FLAG_SINGLE_LINE else 0
        }

    /**
     * A new Gson instance is built for each call.
     */
    fun toJson(o: Any?): String = Gson().toJson(o)

    /**
     * The last constructor argument is always false, whatever the entity holds.
     */
    fun SubscriptionsEntity.toSubscriptionUiModel() =
        SubscriptionUiModel(userId, name, address, avatar, false)

    @JvmStatic
    fun EntityNew.toUserInfoEntity() =
        UserInfoEntity(
            messagesCount = messagesCount,
            purchasesCount = purchasesCount,
            salesCount = salesCount,
            offersCount = offersCount,
            ordersCount = ordersCount,
            cartCount = cartCount
        )

    /**
     * Copies the same six counters as toUserInfoEntity, taking them from the network response
     * instead.
     */
    @JvmStatic
    fun toUserInfoEntityFromResponse(response: UserInfoResponse) =
        UserInfoEntity(
            messagesCount = response.messagesCount,
            purchasesCount = response.purchasesCount,
            salesCount = response.salesCount,
            offersCount = response.offersCount,
            ordersCount = response.ordersCount,
            cartCount = response.cartCount
        )

    /**
     * Each point becomes a YMapPlacemark string carrying its label, code and the given delivery
     * method. The strings are wrapped in brackets, each followed by ",\n", the last one included,
     * so two points give "[p1,\np2,\n]" and an empty list gives "[]".
     */
    @JvmStatic
    fun List<AddressPoint>.toPlacemarksJson(deliveryMethodId: Int) =
        map { point ->
            val coords = point.coords()
            YMapPlacemark(coords.first, coords.second) {
                (it as YMapPlacemark).apply {
                    balloonContentText = point.label
                    caption = point.pointCode
                    deliveryMethod = deliveryMethodId
                }
            }.toString()
        }.let { placemarkList ->
            StringBuilder().apply {
                append("[")
                placemarkList.forEach {
                    append("$it,\n")
                }
                append("]")
            }.toString()
        }

    /**
     * Writes two uppercase hex digits per byte: 0x0A gets a leading "0" and becomes "0A", while -1
     * is masked with 0xFF to give "FF". An empty array gives an empty string.
     */
    fun ByteArray.bytesToHex() =
        StringBuilder().run {
            for (b in this@bytesToHex) {
                if ((b.toInt() and 0xF0) == 0) {
                    // Если старшие 4 бита байта равны 0, добавляем 0 в начало
                    append("0")
                }
                append(Integer.toHexString(b.toInt() and 0xFF))
            }
            toString().uppercase(Locale.ENGLISH)
        }

    /**
     * Builds a solid black fill Paint once and returns the same instance on later calls.
     */
    fun getOrCreateBlackPaint(): Paint {
        if (blackPaint == null) {
            blackPaint = Paint().apply {
                this.style = Paint.Style.FILL
                color = Color.BLACK
            }
        }
        return blackPaint!!
    }

    /**
     * Expects array sorted ascending. It returns the index of element, or -(insertion point + 1)
     * when element is absent. For [10, 20, 30] and 25: the middle 20 is below 25 so i0 = 2, then
     * 30 is above 25 so i1 = 1, the loop ends, and the result is -3. ushr keeps the midpoint
     * non-negative even if i0 + i1 overflows.
     */
    fun binarySearchLong(array: LongArray, element: Long): Int {
        var i0 = 0
        var i1 = array.size - 1

        while (i0 <= i1) {
            val i = (i0 + i1).ushr(1)
            val midVal = array[i]

            when {
                element > midVal -> i0 = i + 1
                element < midVal -> i1 = i - 1
                else -> return i
            }
        }
        return -(i0 + 1)
    }

    /**
     * Если смещение за пределами прямоугольника, то в качестве результата возвращается ближайшая граница области
     *
     * @return Смещение, находящееся в границах прямоугольника
     */
    fun Offset.clampOffsetToRect(cursorRect: Rect): Offset {
        // Each axis is clamped on its own; with left 10, right 20, top 0 and bottom 40, the offset
        // (5, 50) becomes (10, 40).
        val x = when {
            this.x < cursorRect.left -> cursorRect.left
            this.x > cursorRect.right -> cursorRect.right
            else -> this.x
        }
        val y = when {
            this.y < cursorRect.top -> cursorRect.top
            this.y > cursorRect.bottom -> cursorRect.bottom
            else -> this.y
        }
        return Offset(x, y)
    }

    /**
     * A null map gives null. The "color" key fills color; the other optional fields keep their
     * defaults.
     */
    @JvmStatic
    fun LinkedTreeMap<String, Any?>?.toBonusBadgeData(): BonusBadgeData? {
        if (this == null) return null
        // All four values go through ConvertUtils.toStringSafe.
        val text = ConvertUtils.toStringSafe(get("text"))
        val icon = ConvertUtils.toStringSafe(get("icon"))
        val color = ConvertUtils.toStringSafe(get("color"))
        val background = ConvertUtils.toStringSafe(get("background"))
        return BonusBadgeData(
            text = text,
            color = color,
            icon = icon,
            background = background
        )
    }

    /**
     * A null map gives null. text, color and background go through ConvertUtils.toStringSafe,
     * while icon and the snake_case gradient keys use toString, so a missing key stays null. The
     * arguments follow the constructor order, with background before icon.
     */
    @JvmStatic
    fun LinkedTreeMap<String, Any?>?.toEntityBadgeData(): EntityBadgeData? {
        if (this == null) return null
        val text = ConvertUtils.toStringSafe(get("text"))
        val color = ConvertUtils.toStringSafe(get("color"))
        val icon = get("icon")?.toString()
        val background = ConvertUtils.toStringSafe(get("background"))
        val startBackgroundColor = get("start_background_color")?.toString()
        val endBackgroundColor = get("end_background_color")?.toString()
        return EntityBadgeData(text, color, background, icon, startBackgroundColor, endBackgroundColor)
    }

    /**
     * Returns the index of the first '\n' at or after startIndex, or length if none is found; a
     * startIndex at or past length returns length at once.
     */
    fun CharSequence.findLineEnd(startIndex: Int): Int {
        for (i in startIndex until length) {
            if (this[i] == '\n') return i
        }
        return length
    }

    /**
     * Scans backward from the character before startIndex and returns the index just after the
     * nearest '\n', or 0; for "ab\ncd" and startIndex 4 it finds '\n' at 2 and returns 3.
     */
    fun CharSequence.findLineStart(startIndex: Int): Int {
        for (i in (startIndex - 1) downTo 0) {
            if (this[i] == '\n') return i + 1
        }
        return 0
    }

    /**
     * Uses system display metrics rather than an app context and truncates toward zero; 1.5 dp at
     * density 2 gives 3.
     */
    fun Float.dpToPxFloat(): Int {
        val metrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
            .toInt()
    }

    /**
     * Same conversion for an Int, also truncating the float result.
     */
    @JvmStatic
    fun Int.dpToPx(): Int {
        val metrics = Resources.getSystem().displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics)
        return px.toInt()
    }

    /**
     * Treats the receiver as dp, converts it with dpToPx, then divides by density times font
     * scale; 10 at density 2 and font scale 1 gives 20 / 2 = 10.0.
     */
    fun Int.pxToSp(): Float {
        val resources = Resources.getSystem()
        return this.dpToPx() / (resources.displayMetrics.density * resources.configuration.fontScale)
    }

    /**
     * Форматирует число: целые значения выводятся без дробной части, ноль превращается в пустую строку.
     *
     * @param number - число с плавающей точкой
     */
    fun formatFloat(number: Float): String {
        // Whole values use "%.0f", so 3.0 gives "3"; other values use Float.toString through "%s",
        // so 2.5 gives "2.5". Both go through String.format with the default locale. Only the
        // exact string "0" is then turned into an empty string.
        return if (number % 1 == 0.0F) {
            String.format("%.0f", number)
        } else {
            String.format("%s", number)
        }.let {
            if (it == "0") "" else it
        }
    }

    /**
     * Возвращает 5-битный сегмент индекса на заданном сдвиге.
     */
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

    /**
     * The SP unit makes the size follow the user's font scale.
     */
    fun setTextSizeSp(view: TextView, spValue: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, spValue.toFloat())
    }

}
