package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.EditText
import android.widget.TextView

import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.ProcessTextKey
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.SingleLocalMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.navigation.NavArgument

import com.google.android.gms.common.util.CrashUtils
import com.google.android.gms.internal.measurement.zzae
import com.google.android.gms.internal.measurement.zzag
import com.google.android.gms.internal.measurement.zzah
import com.google.android.gms.internal.measurement.zzai
import com.google.android.gms.internal.measurement.zzan
import com.google.android.gms.internal.measurement.zzg
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import java.util.Locale

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.serialization.descriptors.elementDescriptors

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

    @JvmField
    var blackPaint: Paint? = null

    @JvmField
    var cursorPaint: Paint? = null

    @JvmField
    var highlightPaint: Paint? = null

    /**
     * The listener fires on every edit with the full current text. A null sequence arrives as the
     * string "null".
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
     * Drops the two slots at i and i + 1, so i must be in 0..size - 2. Example: size 6, i = 2
     * gives size 4, made of slots 0 and 1 followed by old slots 4 and 5.
     */
    fun removeElementPair(
        i: Int,
        os: Array<Any?>
    ) =
        arrayOfNulls<Any>(os.size - 2).also { os.copyInto(destination = it, startIndex = 0, endIndex = i) }
            .also { os.copyInto(destination = it, destinationOffset = i, startIndex = i + 2, endIndex = os.size) }

    /**
     * Opens two slots at i, where i may be 0..size. Example: size 4, i = 2 gives size 6; old slots
     * 2 and 3 move to 4 and 5, and first and second fill slots 2 and 3.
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
     * Each call creates a new Handler on the main looper. The block runs on a later loop pass,
     * even when the caller is already on the main thread.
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

    fun toEntityFindItemsData(entity: FindItemsDataEntity) =
        EntityFindItemsData().apply {
            entityNew = toEntityNew(entity.userInfo)
            // A null currencyData stays null. Null rate, position and ch become empty strings.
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
                sections = entity.sections?.let { SectionMapper.toSections(it) }
                rubricName = entity.rubricName
                articleSearch = entity.articleSearch
                // A null showEvaluation becomes false.
                showEvaluation = entity.showEvaluation.orFalse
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
            info.inFavorite = inFavorite
            info.inBasket = inBasket
            info.unavailable = unavailable
            info.safeDeal = safeDeal
            info.upListOptions = upListOptions?.let {
                UpListOptionsData(it.title, it.description, it.icon, it.backgroundColor)
            }
            info.saleFasterBackgroundColor = upListOptions?.backgroundColor
            info.ownItem = ownItem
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
            info.setExclusive(isExclusive)
            info.setContainsAdultImage(containsAdultImage)
            info.setNeedBlurOnPreload(needBlurOnPreload)
            info.setIsPurchasedDG(isPurchasedDG)
            info.setSliderImages(sliderImages)
            info.setBonusBadge(
                bonusBadge?.let {
                    BonusBadgeData(
                        text = it.text,
                        textColor = it.textColor,
                        iconColor = it.iconColor,
                        icon = it.icon,
                        backgroundColor = it.backgroundColor,
                        startBackgroundColor = it.startBackgroundColor,
                        endBackgroundColor = it.endBackgroundColor,
                        id = it.id
                    )
                }
            )
            info.favoriteCount = favoriteCount.intValueOrZero()
            info.feedbacksCount = feedbacksCount.intValueOrZero()
            // This overrides the value set from upListOptions above; the entity's own
            // saleFasterBackgroundColor is kept even when it is null.
            info.saleFasterBackgroundColor = saleFasterBackgroundColor
        }

    /**
     * partialStartOffset -1 marks the text as the whole content rather than a changed range. min
     * and max keep selectionStart <= selectionEnd even for a reversed selection. FLAG_SINGLE_LINE
     * is set only when the text has no newline.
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

    fun toJson(o: Any?): String = Gson().toJson(o)

    fun SubscriptionsEntity.toSubscriptionUiModel() =
        SubscriptionUiModel(userId, name, image, description, false)

    fun EntityNew.toUserInfoEntity() =
        UserInfoEntity(
            messagesCount = messagesCount,
            purchasesCount = purchasesCount,
            salesCount = salesCount,
            offersCount = offersCount,
            ordersCount = ordersCount,
            cartCount = cartCount
        )

    fun toUserInfoEntityFromResponse(response: UserInfoResponse) =
        UserInfoEntity(
            messagesCount = response.getMessagesCount(),
            purchasesCount = response.getPurchasesCount(),
            salesCount = response.getSalesCount(),
            offersCount = response.getOffersCount(),
            ordersCount = response.getOrdersCount(),
            cartCount = response.getCartCount()
        )

    /**
     * Each entry is followed by a comma and a newline, the last one included: two points give
     * "[a,\nb,\n]", and an empty list gives "[]".
     */
    fun List<AddressPoint>.toPlacemarksJson(lastVisitedPlacemarkId: Int) =
        map { point ->
            val coords = point.coords()
            YMapPlacemark(coords.first, coords.second) {
                point.toYMapLabelShared(
                    icon = R.drawable.mapmark_small,
                    iconFocused = R.drawable.mapmark_small_activ,
                    iconOptions = YMapIconOptions(
                        iconShape = PlacemarkIconShape.ELLIPSE,
                        zoomMin = View.INVISIBLE,
                        offset = PlacemarkIconOffsetShared(x = -7f, y = -11f)
                    ),
                    textOptions = YMapTextOptionsShared(),
                    imageFrameCount = 1,
                    withAnim = false,
                    isVisited = point.pkId == lastVisitedPlacemarkId,
                    withShadowOnly = true
                )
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
     * Masking with 0xFF stops sign extension, since byte -1 would otherwise print as ffffffff.
     * toHexString drops leading zeros, so a zero is prepended when the high nibble is 0. Examples:
     * 0x0A gives "0A", and {10, -1} gives "0AFF". An empty array gives "". Output is always twice
     * the byte count, upper-cased with Locale.ENGLISH so the result does not depend on the device
     * locale.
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
     * Функция для отчета о крэше
     */
    fun reportCrash(context: Context, report: String) {
        AppLogger.logCustomCrash(report)
        CrashUtils.a(context, RuntimeException(report))
        AppLogger.log("Failed to report crash")
    }

    /**
     * Сворачивает элементы массива с помощью обратного вызова (reduce / reduceRight).
     *
     * @param array массив для обхода
     * @param runtime объект для выполнения обратного вызова и получения состояния
     * @param list аргументы: обратный вызов и, возможно, начальное значение
     * @param leftToRight направление обхода: true — от начала к концу
     * @return Значение, накопленное после прохода всех элементов массива.
     */
    fun reduceArray(
        array: zzae,
        runtime: zzg,
        list: ArrayList<*>,
        leftToRight: Boolean
    ): JsValue? {

        // Проверка параметров: минимум 1, но не более 2
        com.google.android.gms.internal.measurement.c.d("reduce", 1, list)
        com.google.android.gms.internal.measurement.c.f(2, "reduce", list)

        val callback = runtime.b.b(runtime, list[0] as JsValue)
        // Первый параметр должен быть методом (обратным вызовом)
        if (callback !is zzai) {
            ArgumentChecks.fail("Callback should be a method")
            return null
        }

        // Возможный второй аргумент — начальное значение аккумулятора
        var accumulator: JsValue?
        if (list.size == 2) {
            accumulator = runtime.b.b(runtime, list[1] as JsValue)
            if (accumulator is zzag) {
                ArgumentChecks.fail("Failed to parse initial value")
                return null
            }
        } else {
            // An empty array gives no element to seed the accumulator, so reduction stops here
            // with a state failure and returns null.
            if (array.s() == 0) {
                StateChecks.fail("Empty array with no initial value error")
                return null
            }
            accumulator = null
        }

        val length: Int = array.s()

        var count = if (leftToRight) 0 else length - 1

        val stop = if (leftToRight) length - 1 else 0

        val delta = if (leftToRight) 1 else -1

        // Если нет начального значения, то первый элемент и есть аккумулятор
        if (accumulator == null) {
            accumulator = array.t(count)
            count += delta
        }

        // The loop runs while count has not passed stop in the direction of travel: left to right
        // over length 4 visits 0, 1, 2, 3, and right to left visits 3, 2, 1, 0. If the first
        // element seeded the accumulator, count has already moved one step past it.
        while ((stop - count) * delta >= 0) {
            // Обрабатываются только заполненные позиции
            if (array.v(count)) {
                // The callback gets the accumulator, the element, its index as a number and the
                // array itself, in that order. Its result becomes the next accumulator.
                accumulator = callback.b(
                    runtime, listOf(
                        accumulator,
                        array.t(count),
                        zzah(count.toDouble()),
                        array
                    )
                )
                if (accumulator is zzag) {
                    StateChecks.fail("Reduce operation failed")
                    return null
                }
            }
            count += delta
        }
        return accumulator
    }

    /**
     * Функция для отчета об исключении
     */
    fun reportException(message: String, throwable: Throwable, context: Context) {
        AppLogger.logException(message, throwable)
        CrashUtils.a(context, throwable)
        AppLogger.log("Failed to report crash")
    }

    /**
     * Если условие не выполнено, сообщает об ошибке аргумента с переданным сообщением.
     */
    fun logUnless(message: String, success: Boolean) {
        if (success) return
        ArgumentChecks.fail(message)
    }

    /**
     * Inverse of bytesToHex, and both letter cases are accepted. Example: "0aFF" gives {10, -1}.
     * An empty string gives an empty array. Odd length or a non-hex character reports an argument
     * failure and returns null.
     */
    fun String.hexToBytes(): ByteArray? {
        // строка должна содержать чётное количество символов
        if (length % 2 != 0) {
            ArgumentChecks.fail("purported base16 string has odd number of characters")
            return null
        }

        val bytes = ByteArray(length / 2)
        for (i in 0 until length step 2) {
            val digit1 = Character.digit(this[i], 16)
            val digit2 = Character.digit(this[i + 1], 16)
            if (digit1 == -1 || digit2 == -1) {
                ArgumentChecks.fail("purported base16 string has illegal char")
                return null
            }
            // The value lies in 0..255; toByte wraps 128..255 into the negative byte range, so 255
            // becomes -1.
            bytes[i / 2] = ((digit1 shl 4) + digit2).toByte()
        }
        return bytes
    }

    /**
     * Вызывает callback для каждой заполненной позиции массива и собирает подходящие результаты.
     *
     * @param array исходный массив
     * @param options объект для выполнения обратного вызова
     * @param targetArray вызываемый для каждого элемента callback
     * @param stopValue результат callback, при котором обход прекращается
     * @param keepValue результат callback, при котором значение попадает в итог (null — любое)
     */
    fun filterArray(
        array: zzae,
        options: zzg,
        targetArray: zzan,
        stopValue: Boolean?,
        keepValue: Boolean?
    ): zzae {
        val result = zzae()
        val iterator = array.q()
        while (iterator.hasNext()) {
            val k = iterator.next() as Int
            if (!array.v(k)) {
                continue
            }
            val javascriptList = listOf(array.t(k), zzah(k.toDouble()), array)
            val jsValue = targetArray.b(options, javascriptList)
            // The stop check runs before the keep check, so the element that triggers the stop is
            // not added. Kept entries keep their original index k, and the stored value is the
            // callback result, not the element.
            if (jsValue.asBoolean() == stopValue) {
                break
            }
            if (keepValue != null && jsValue.asBoolean() != keepValue) {
                continue
            }
            result.u(k, jsValue)
        }
        return result
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid indices are 0..size - 1. A negative size is passed to SizeChecks.negativeSize
        // instead of building a message here.
        if (index in 0 until size) return
        val message = if (index >= 0) {
            if (size < 0) {
                SizeChecks.negativeSize(size.toString().length + 15, size, "negative size: ")
                return
            }
            AppLogger.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            AppLogger.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    /**
     * Функция для отчета о крэше
     */
    fun reportCrashWarning(context: Context, report: String) {
        AppLogger.logCustomWarning(report)
        CrashUtils.a(context, RuntimeException(report))
        AppLogger.log("Failed to report crash")
    }

    /**
     * Проверяет индексы диапазона.
     *
     * @param start Начальный индекс
     * @param end Конечный индекс [exclusive]
     * @param size Текущий размер
     * @throws IndexOutOfBoundsException если условие не выполняется
     */
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Accepts 0 <= start <= end <= size; end equal to size is allowed because end is
        // exclusive. Start is reported first, then end, then their order. Example: start 2, end 1,
        // size 5 gives "end index (1) must not be less than start index (2)".
        if (start < 0 || end < start || end > size) {
            val message = if (start in 0..size) {
                if (end in 0..size) {
                    AppLogger.format(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                    )
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
            throw IndexOutOfBoundsException(message)
        }
    }

    /**
     * Формирует сообщение об ошибочном индексе.
     *
     * @param index Индекс для проверки
     * @param maxLength Текущий размер
     * @param error Описание индекса
     * @return сообщение об ошибке
     */
    fun badPositionIndex(index: Int, maxLength: Int, error: String): String? {
        // Returns null only when maxLength is negative, after handing that case to SizeChecks.
        if (index < 0) {
            return AppLogger.format("%s (%s) must not be negative", error, index)
        }
        if (maxLength >= 0) {
            return AppLogger.format(
                "%s (%s) must not be greater than size (%s)",
                error,
                index,
                maxLength
            )
        }
        SizeChecks.negativeSize(maxLength.toString().length + 15, maxLength, "negative size: ")
        return null
    }

    /**
     * Created on first call and cached; later calls return the same instance until blackPaint is
     * reassigned.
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
     * The client is loaded by reflection, so there is no compile-time dependency on the ads
     * identifier library. Any failure, including the class being absent, is logged and yields
     * null.
     */
    fun Context.getAdvertisingId(): String? {
        try {
            val clientClass = ClassFinder.find("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            if (clientClass != null) {
                val method = clientClass.getDeclaredMethod("getAdvertisingIdInfo", Context::class.java)
                method.isAccessible = true
                val info = method.invoke(null, this)
                return ClassFinder.find("com.google.android.gms.ads.identifier.AdvertisingIdClient\$Info")!!
                    .getDeclaredMethod("getId").invoke(info).toString()
            }
        } catch (e: Exception) {
            UserXLog.e("AnalyticsHelper", "Unable getGoogleAid! Msg: ${e.message}")
        }
        return null
    }

    fun addProcessTextItems(
        scope: TextContextMenuBuilderScope,
        context: Context,
        isReadOnly: Boolean,
        selectedText: CharSequence,
        selection: TextRange
    ) {
        // Nothing is added when the flag is off, the selection is collapsed or the selected text
        // is empty.
        if (!ComposeFoundationFlags.d ||
            selection.collapsed ||
            selectedText.isEmpty()
        ) return
        val packageManager = context.packageManager

        val resolveInfoList = ProcessTextApi23Impl.b.invoke(context) as List<ResolveInfo>
        if (resolveInfoList.isNotEmpty()) {
            scope.a()
            resolveInfoList.forEachIndexed { index, resolveInfo ->
                val key: ProcessTextKey = ProcessTextKey(index)
                val label: String = resolveInfo.loadLabel(packageManager).toString()
                val text: ProcessTextAction = ProcessTextAction(context, resolveInfo, isReadOnly, selectedText, selection)
                val item = TextContextMenuItem(key, label, 0, text)
                scope.a.g(item)
            }
            scope.a()
        }
    }

    /**
     * The array must be sorted ascending. A missing element returns -(insertionPoint + 1), which
     * is always negative. Example: searching for 25 in {10, 20, 30} returns -3. With duplicates,
     * any matching index may be returned.
     */
    fun binarySearchLong(array: LongArray, element: Long): Int {
        var i0 = 0
        var i1 = array.size - 1

        while (i0 <= i1) {
            // ushr keeps the midpoint correct even when i0 + i1 overflows Int.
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

    fun <E> ((E) -> Unit).callOnUndeliveredElement(o: E, p: CoroutineContextRef) {
        // A failing handler does not propagate to the caller; the wrapped exception goes to
        // handleCoroutineException with the given context.
        val pE = callHandlerCatching(this, o, null)
        if (pE != null) CommonExt.handleCoroutineException(pE, p)
    }

    fun <E> callHandlerCatching(
        onUndeliveredElement: (E) -> Unit,
        currentElement: E,
        prevException: UndeliveredElementException?,
    ): UndeliveredElementException? =
        try {
            onUndeliveredElement(currentElement)
            prevException
        } catch (ex: Throwable) {
            // The first handler failure is wrapped in a new UndeliveredElementException. Later
            // failures are added as suppressed to the existing one, so a batch of elements yields
            // a single exception. If the throwable is already the existing wrapper's cause, a
            // fresh wrapper is created instead, so it is never suppressed into itself.
            if (prevException != null && prevException.cause !== ex) {
                prevException.addSuppressed(ex)
                prevException
            } else {
                UndeliveredElementException("Exception in undelivered element handler for $currentElement", ex)
            }
        }

    /**
     * Если смещение за пределами прямоугольника, то в качестве результата возвращается ближайшая граница области
     *
     * @return Смещение, находящееся в границах прямоугольника
     */
    fun Offset.clampOffsetToRect(cursorRect: Rect): Offset {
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
     * A null map gives null. The "color" key fills iconColor; textColor and the gradient colors
     * keep their defaults.
     */
    fun LinkedTreeMap<String, Any?>?.toBonusBadgeData(): BonusBadgeData? {
        if (this == null) return null
        val text = ConvertUtils.toStringValue(get("text"))
        val icon = ConvertUtils.toStringValue(get("icon"))
        val color = ConvertUtils.toStringValue(get("color"))
        val background = ConvertUtils.toStringValue(get("background"))
        return BonusBadgeData(
            text = text,
            iconColor = color,
            icon = icon,
            backgroundColor = background
        )
    }

    /**
     * icon and the two gradient colors use toString, so an absent key stays null. The other fields
     * go through ConvertUtils. Argument order matches the EntityBadgeData call in
     * toEntityWorkInfo.
     */
    fun LinkedTreeMap<String, Any?>?.toEntityBadgeData(): EntityBadgeData? {
        if (this == null) return null
        val text = ConvertUtils.toStringValue(get("text"))
        val color = ConvertUtils.toStringValue(get("color"))
        val icon = get("icon")?.toString()
        val background = ConvertUtils.toStringValue(get("background"))
        val startBackgroundColor = get("start_background_color")?.toString()
        val endBackgroundColor = get("end_background_color")?.toString()
        return EntityBadgeData(text, color, background, icon, startBackgroundColor, endBackgroundColor)
    }

    /**
     * Returns the index of the next '\n' at or after startIndex, or length if there is none.
     * Example: "ab\ncd" from 0 gives 2.
     */
    fun CharSequence.findLineEnd(startIndex: Int): Int {
        for (i in startIndex until length) {
            if (this[i] == '\n') return i
        }
        return length
    }

    /**
     * Returns the index just after the last '\n' before startIndex, or 0. Example: "ab\ncd" from 4
     * gives 3.
     */
    fun CharSequence.findLineStart(startIndex: Int): Int {
        for (i in (startIndex - 1) downTo 0) {
            if (this[i] == '\n') return i + 1
        }
        return 0
    }

    /**
     * Переводит точку в систему координат текста, если оба узла прикреплены к иерархии.
     *
     * @param pointInScreen - исходная точка
     * @return преобразованная точка или исходная, если преобразование невозможно
     */
    fun TextLayoutState.getTransformedOffset(pointInScreen: Offset): Offset {
        val layoutCoordinates = d() ?: return pointInScreen

        return f.value?.let {
            if (layoutCoordinates.isAttached && it.isAttached) {
                layoutCoordinates.localPositionOf(it, pointInScreen)
            } else {
                pointInScreen
            }
        } ?: pointInScreen
    }

    /**
     * Uses system display metrics, not the app's resources, and truncates toward zero. Example:
     * density 2.75 turns 10f into 27.
     */
    fun Float.dpToPxFloat(): Int {
        val metrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
            .toInt()
    }

    fun Int.dpToPx(): Int {
        val metrics = Resources.getSystem().displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics)
        return px.toInt()
    }

    /**
     * The receiver is first converted as dp to px, then divided by density times fontScale.
     * Example: 10 at density 2.75 and fontScale 1 gives 27 / 2.75, about 9.82.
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
        // 2.0 gives "2", 2.5 gives "2.5", and 0 gives "", while 0.4 stays "0.4". "%.0f" follows
        // the default locale; "%s" uses Float.toString.
        return if (number % 1 == 0.0F) {
            String.format("%.0f", number)
        } else {
            String.format("%s", number)
        }.let {
            if (it == "0") "" else it
        }
    }

    /**
     * Поднимается по дереву LayoutNode до корня lookahead-иерархии и возвращает его LookaheadDelegate.
     */
    fun findRootLookaheadDelegate(delegate: LookaheadDelegate): LookaheadDelegate {
        var layoutNode: LayoutNode = delegate.p.p
        while (true) {
            val lookaheadRoot = layoutNode.x()?.i_2 ?: break
            layoutNode = if (lookaheadRoot.h) {
                layoutNode.x()!!
            } else {
                layoutNode.x()!!.i_2!!
            }
        }
        return layoutNode.G.d.V0()!!
    }

    fun rememberWindowInsets(composer: Composer): AndroidWindowInsets =
        WindowInsetsHolder.a(composer).g

    fun getTextDirection(result: TextLayoutResult, offset: Int): ResolvedTextDirection {
        val layoutInput: TextLayoutInput = result.a
        val multiParagraph: MultiParagraph = result.b
        if (layoutInput.a.length != 0) {
            val line = multiParagraph.d(offset)
            // The first branch is taken only for non-empty text when an adjacent offset on either
            // side gives the same d() value. Empty text and other offsets go to i(offset).
            if ((offset != 0 && line == multiParagraph.d(offset - 1)) ||
                (offset != result.a.a.b.length && line == multiParagraph.d(offset + 1))
            ) {
                return result.a(offset)
            }
        }
        return result.i(offset)
    }

    fun hashDescriptor(
        descriptor: SerialDescriptorView,
        typeParams: Array<out SerialDescriptorView>
    ): Int {
        // Descriptors with the same serial name, type parameters, element names and element kinds
        // hash alike. With no elements, each fold yields 1.
        val hash = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
        val elements = descriptor.elementDescriptors
        val namesHash = elements.fold(1) { acc, element ->
            acc * 31 + (element.serialName?.hashCode() ?: 0)
        }
        val kindsHash = elements.fold(1) { acc, element ->
            acc * 31 + (element.kind?.hashCode() ?: 0)
        }
        return (hash * 31 + namesHash) * 31 + kindsHash
    }

    /**
     * Возвращает 5-битный сегмент индекса на заданном сдвиге.
     */
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

    /**
     * Сравнивает код клавиши из события (старшие 32 бита упакованного значения) с ожидаемым.
     */
    fun isKeyMatch(keyCode: Int, event: KeyEvent): Boolean =
        (CommonExt.keyOf(event.keyCode) shr 32).toInt() == keyCode

    fun throwMissingSavedState(key: String) {
        throw IllegalArgumentException(
            TextJoiner.concat(
                "No valid saved state was found for the key '",
                key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        )
    }

    /**
     * Null arguments and those with b or c set are dropped before the predicate runs. The result
     * keeps the map's iteration order.
     */
    fun filterRequiredArgumentKeys(
        arguments: Map<String, NavArgument?>,
        predicate: (String) -> Boolean
    ): ArrayList<String> {
        val requiredArguments = LinkedHashMap<String, NavArgument?>()
        for ((key, value) in arguments) {
            if (value != null && !value.b && !value.c) {
                requiredArguments[key] = value
            }
        }
        val result = ArrayList<String>()
        for (key in requiredArguments.keys) {
            if (predicate(key)) {
                result.add(key)
            }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun singleLocalMapOf(pair: Pair<ModifierLocal<*>, Any?>): SingleLocalMap {
        // The cast is unchecked; the value's type is not verified against the local.
        val local = pair.first as ModifierLocal<Any?>
        return SingleLocalMap(local).also { it.c(local, pair.second) }
    }

    fun setTextSizeSp(view: TextView, spValue: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, spValue.toFloat())
    }

    /**
     * Функция запуска корутины в undispatched-режиме
     */
    fun <T, R> ScopeCoroutine<T>.startUndispatched(
        alwaysRethrow: Boolean,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        val result: Any? = try {
            // If the block suspends, this returns COROUTINE_SUSPENDED. A plain throwable is not
            // rethrown here; it becomes a CompletedExceptionally result and is handled below like
            // any other outcome.
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: DispatchException) {
            // A DispatchException first completes this coroutine with its underlying cause, and
            // then that cause is thrown to the caller.
            val cause = e.a
            k0(CompletedExceptionally(cause))
            throw cause
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result !== COROUTINE_SUSPENDED) {
            val state = l0(result)
            if (state !== kotlinx.coroutines.d.b) {
                C0()
                if (state is CompletedExceptionally) {
                    // When alwaysRethrow is false, a TimeoutCancellationException raised for this
                    // same coroutine is not rethrown. The block's own result is returned, unless
                    // that result is itself exceptional, in which case its cause is thrown. Every
                    // other exceptional state is thrown.
                    if (!alwaysRethrow) {
                        val cause = state.a
                        if (cause is TimeoutCancellationException && cause.a === this) {
                            if (result is CompletedExceptionally) throw result.a
                            return result
                        }
                    }
                    throw state.a
                }
                return kotlinx.coroutines.d.a(state)
            }
        }
        return COROUTINE_SUSPENDED
    }
}
