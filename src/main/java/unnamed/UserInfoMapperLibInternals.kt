// Moved out of UserInfoMapper.kt unchanged: decompiled helpers of library internals
// (gms measurement, compose text/layout internals, coroutines internals, crash reporting) that no
// app code calls through UserInfoMapper; kept here so the mapper itself can build.
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.KeyEvent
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
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.SingleLocalMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.navigation.NavArgument
import com.google.android.gms.common.util.CrashUtils
import com.google.android.gms.internal.measurement.zzae
import com.google.android.gms.internal.measurement.zzag
import com.google.android.gms.internal.measurement.zzah
import com.google.android.gms.internal.measurement.zzai
import com.google.android.gms.internal.measurement.zzan
import com.google.android.gms.internal.measurement.zzg
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.serialization.descriptors.elementDescriptors

/**
 * Holds stateless helpers: crash and exception reporting through AppLogger and CrashUtils, reduce
 * and filter walks over zzae values driven by a zzan callback, index and range checks that throw
 * IndexOutOfBoundsException, hex decoding, a reflective advertising-id lookup, Compose text-menu,
 * text-direction and lookahead helpers, coroutine undelivered-element and undispatched-start
 * handling, descriptor hashing and navigation-argument filtering. Only two helpers rely on others
 * here: checkPositionIndexes builds its messages with badPositionIndex, and
 * callOnUndeliveredElement wraps callHandlerCatching. Every other helper can be called on its own,
 * in any order.
 */
object UserInfoMapperLibInternals {
    /**
     * Функция для отчета о крэше
     */
    fun reportCrash(context: Context, report: String) {
        // The same report text goes first to the log as a custom crash, then into the exception
        // below.
        AppLogger.logCustomCrash(report)
        // The RuntimeException only carries the report text to CrashUtils; it is never thrown.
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

        // The raw first argument is passed through runtime.b.b with runtime, and the type check
        // below applies to the returned value rather than to list[0] itself.
        val callback = runtime.b.b(runtime, list[0] as JsValue)
        // Первый параметр должен быть методом (обратным вызовом)
        if (callback !is zzai) {
            // Each failure path returns null explicitly after ArgumentChecks.fail or
            // StateChecks.fail, so callers get null there whether or not fail throws.
            ArgumentChecks.fail("Callback should be a method")
            return null
        }

        // Возможный второй аргумент — начальное значение аккумулятора
        var accumulator: JsValue?
        if (list.size == 2) {
            // An initial value is read only when exactly two arguments were given; a zzag result
            // counts as a parse failure.
            accumulator = runtime.b.b(runtime, list[1] as JsValue)
            if (accumulator is zzag) {
                ArgumentChecks.fail("Failed to parse initial value")
                return null
            }
        } else {
            // Without an initial value, an empty array has no element to seed the accumulator, so
            // this fails before any index is read.
            if (array.s() == 0) {
                StateChecks.fail("Empty array with no initial value error")
                return null
            }
            // null marks that the accumulator must still be seeded from the starting element
            // below.
            accumulator = null
        }

        // The length is read once, so the loop bounds stay fixed even if the callback changes the
        // array.
        val length: Int = array.s()

        // For a length of 4, left to right runs 0 to 3 with step +1, and right to left runs 3 to 0
        // with step -1.
        var count = if (leftToRight) 0 else length - 1

        val stop = if (leftToRight) length - 1 else 0

        val delta = if (leftToRight) 1 else -1

        // Если нет начального значения, то первый элемент и есть аккумулятор
        if (accumulator == null) {
            // The seed is taken at the starting position without the v check used inside the loop,
            // and the walk then begins one step further.
            accumulator = array.t(count)
            count += delta
        }

        // (stop - count) * delta stays non-negative until count passes stop: with stop 3, delta 1
        // and count 4 it is -1; with stop 0, delta -1 and count -1 it is also -1, and the loop
        // ends.
        while ((stop - count) * delta >= 0) {
            // Обрабатываются только заполненные позиции
            if (array.v(count)) {
                // The callback gets the accumulator, the element, its index as a zzah double and
                // the array, in the order of a JavaScript reduce callback.
                accumulator = callback.b(
                    runtime, listOf(
                        accumulator,
                        array.t(count),
                        zzah(count.toDouble()),
                        array
                    )
                )
                // A zzag result from any step ends the whole fold with null, dropping what was
                // accumulated.
                if (accumulator is zzag) {
                    StateChecks.fail("Reduce operation failed")
                    return null
                }
            }
            count += delta
        }
        // With an initial value and no slot passing v, the initial value comes back unchanged.
        return accumulator
    }

    /**
     * Функция для отчета об исключении
     */
    fun reportException(message: String, throwable: Throwable, context: Context) {
        // Unlike reportCrash, the caller's own throwable goes to CrashUtils, so its stack trace is
        // kept.
        AppLogger.logException(message, throwable)
        CrashUtils.a(context, throwable)
        AppLogger.log("Failed to report crash")
    }

    /**
     * Если условие не выполнено, сообщает об ошибке аргумента с переданным сообщением.
     */
    fun logUnless(message: String, success: Boolean) {
        // fail is reached only when the condition is false.
        if (success) return
        ArgumentChecks.fail(message)
    }

    /**
     * Decodes base-16 text two characters per byte, high digit first; Character.digit with radix
     * 16 accepts both letter cases.
     */
    fun String.hexToBytes(): ByteArray? {
        // строка должна содержать чётное количество символов
        if (length % 2 != 0) {
            // Rejecting odd lengths before the loop keeps this[i + 1] inside the string.
            ArgumentChecks.fail("purported base16 string has odd number of characters")
            return null
        }

        // An empty string passes the parity check and yields an empty array.
        val bytes = ByteArray(length / 2)
        for (i in 0 until length step 2) {
            val digit1 = Character.digit(this[i], 16)
            val digit2 = Character.digit(this[i + 1], 16)
            // Character.digit returns -1 for a non-hex character, and one such character rejects
            // the whole string.
            if (digit1 == -1 || digit2 == -1) {
                ArgumentChecks.fail("purported base16 string has illegal char")
                return null
            }
            // For "7F", 7 shl 4 plus 15 gives 127; for "FF", 255 becomes -1 through toByte.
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
            // Iterator items are cast to Int and used as indices; a non-Int item throws
            // ClassCastException.
            val k = iterator.next() as Int
            if (!array.v(k)) {
                continue
            }
            // Arguments follow the element, index, array order, with the index wrapped as a zzah
            // double.
            val javascriptList = listOf(array.t(k), zzah(k.toDouble()), array)
            val jsValue = targetArray.b(options, javascriptList)
            // The stop test runs before the keep test, so the result that stops the walk is not
            // added.
            if (jsValue.asBoolean() == stopValue) {
                break
            }
            // With keepValue null, every result that does not stop the walk is kept; otherwise
            // only those whose asBoolean equals keepValue are.
            if (keepValue != null && jsValue.asBoolean() != keepValue) {
                continue
            }
            // The callback's result jsValue is stored under the source index k, not the element
            // array.t(k).
            result.u(k, jsValue)
        }
        return result
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid indices run from 0 to size - 1; with size 3, index 3 gets the "must be less than
        // size" message.
        if (index in 0 until size) return
        val message = if (index >= 0) {
            if (size < 0) {
                // 15 is the length of "negative size: ", so the number passed is that prefix plus
                // the digits of size.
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
        // Same steps as reportCrash, except the text is logged as a custom warning.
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
        // The range is valid when 0 <= start <= end <= size; start 2, end 5, size 4 fails because
        // end > size.
        if (start < 0 || end < start || end > size) {
            // start is blamed first; their order is reported only when both lie in 0..size, e.g.
            // start 3, end 1, size 4 gives "end index (1) must not be less than start index (3)".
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
        // A negative index is reported before size is looked at.
        if (index < 0) {
            return AppLogger.format("%s (%s) must not be negative", error, index)
        }
        // The bound includes size itself, since a position index may equal size.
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

    fun Context.getAdvertisingId(): String? {
        try {
            // The advertising-id client is found by name and called through reflection, so this
            // compiles without that library; if ClassFinder finds no class, the result is null.
            val clientClass = ClassFinder.find("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            if (clientClass != null) {
                val method = clientClass.getDeclaredMethod("getAdvertisingIdInfo", Context::class.java)
                method.isAccessible = true
                // invoke gets a null receiver because getAdvertisingIdInfo is called as a static
                // method.
                val info = method.invoke(null, this)
                // A missing Info class makes !! throw NullPointerException, which the catch below
                // turns into a log line and a null result.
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
        // Nothing is added when ComposeFoundationFlags.d is false, the selection is collapsed, or
        // the selected text is empty.
        if (!ComposeFoundationFlags.d ||
            selection.collapsed ||
            selectedText.isEmpty()
        ) return
        val packageManager = context.packageManager

        val resolveInfoList = ProcessTextApi23Impl.b.invoke(context) as List<ResolveInfo>
        if (resolveInfoList.isNotEmpty()) {
            scope.a()
            // Each item's key is its position in the resolve list, its label is the app label from
            // the package manager, and its action is a ProcessTextAction bound to the current
            // selection.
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

    fun <E> ((E) -> Unit).callOnUndeliveredElement(o: E, p: CoroutineContextRef) {
        // With no previous exception, any handler failure becomes a new
        // UndeliveredElementException and goes to CommonExt for context p; a normal return passes
        // nothing on.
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
            // On success, the previous exception, which may be null, passes through unchanged.
            prevException
        } catch (ex: Throwable) {
            // A later failure is added as suppressed to the exception already collected, so
            // handlers run over several elements can report one exception; if ex is that
            // exception's own cause, a new wrapper is made instead.
            if (prevException != null && prevException.cause !== ex) {
                prevException.addSuppressed(ex)
                prevException
            } else {
                UndeliveredElementException("Exception in undelivered element handler for $currentElement", ex)
            }
        }

    /**
     * Переводит точку в систему координат текста, если оба узла прикреплены к иерархии.
     *
     * @param pointInScreen - исходная точка
     * @return преобразованная точка или исходная, если преобразование невозможно
     */
    fun TextLayoutState.getTransformedOffset(pointInScreen: Offset): Offset {
        // When d() gives null, the point is returned as it is.
        val layoutCoordinates = d() ?: return pointInScreen

        return f.value?.let {
            // localPositionOf is called only when both coordinates are attached; otherwise the
            // point is left unconverted.
            if (layoutCoordinates.isAttached && it.isAttached) {
                layoutCoordinates.localPositionOf(it, pointInScreen)
            } else {
                pointInScreen
            }
        } ?: pointInScreen
    }

    /**
     * Поднимается по дереву LayoutNode до корня lookahead-иерархии и возвращает его LookaheadDelegate.
     */
    fun findRootLookaheadDelegate(delegate: LookaheadDelegate): LookaheadDelegate {
        var layoutNode: LayoutNode = delegate.p.p
        // The climb ends when x() or its i_2 is null; each step moves to x() or to its i_2,
        // depending on h.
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
            // Offset 0 has no previous neighbour and the text end has no next one, so each side is
            // tested only where it exists; a neighbour on the same line selects result.a(offset),
            // and otherwise result.i(offset) is used.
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
        // Three parts are folded with factor 31: the serial name with the type parameters, then
        // the element names, then the element kinds.
        val hash = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
        val elements = descriptor.elementDescriptors
        // Both folds start at 1, and a null name or kind adds 0, so a descriptor without elements
        // gives (hash * 31 + 1) * 31 + 1.
        val namesHash = elements.fold(1) { acc, element ->
            acc * 31 + (element.serialName?.hashCode() ?: 0)
        }
        val kindsHash = elements.fold(1) { acc, element ->
            acc * 31 + (element.kind?.hashCode() ?: 0)
        }
        return (hash * 31 + namesHash) * 31 + kindsHash
    }

    /**
     * Сравнивает код клавиши из события (старшие 32 бита упакованного значения) с ожидаемым.
     */
    fun isKeyMatch(keyCode: Int, event: KeyEvent): Boolean =
        (CommonExt.keyOf(event.keyCode) shr 32).toInt() == keyCode

    fun throwMissingSavedState(key: String) {
        // Always throws, with the key quoted in the message.
        throw IllegalArgumentException(
            TextJoiner.concat(
                "No valid saved state was found for the key '",
                key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        )
    }

    fun filterRequiredArgumentKeys(
        arguments: Map<String, NavArgument?>,
        predicate: (String) -> Boolean
    ): ArrayList<String> {
        // LinkedHashMap keeps the order in which arguments are iterated, so the returned keys
        // follow that order.
        val requiredArguments = LinkedHashMap<String, NavArgument?>()
        for ((key, value) in arguments) {
            // An argument is required when it is non-null and both value.b and value.c are false.
            if (value != null && !value.b && !value.c) {
                requiredArguments[key] = value
            }
        }
        val result = ArrayList<String>()
        for (key in requiredArguments.keys) {
            // predicate runs only on required keys, and keys cannot repeat because they come from
            // a map.
            if (predicate(key)) {
                result.add(key)
            }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun singleLocalMapOf(pair: Pair<ModifierLocal<*>, Any?>): SingleLocalMap {
        // The cast drops the type parameter so pair.second, typed Any?, can be passed to c; the
        // value's real type is not checked.
        val local = pair.first as ModifierLocal<Any?>
        return SingleLocalMap(local).also { it.c(local, pair.second) }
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
            // Runs block at once on the calling thread, with this coroutine as its continuation
            // and no dispatcher, and returns a value or COROUTINE_SUSPENDED.
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: DispatchException) {
            // A DispatchException is unwrapped: its cause, wrapped in CompletedExceptionally, goes
            // to k0 and is then rethrown.
            val cause = e.a
            k0(CompletedExceptionally(cause))
            throw cause
        } catch (e: Throwable) {
            // Any other throwable becomes a CompletedExceptionally result, so it goes through the
            // same state handling as a returned value.
            CompletedExceptionally(e)
        }
        // When the block suspends, completion is left to the continuation.
        if (result !== COROUTINE_SUSPENDED) {
            val state = l0(result)
            if (state !== kotlinx.coroutines.d.b) {
                C0()
                if (state is CompletedExceptionally) {
                    // With alwaysRethrow false, a timeout raised by this very coroutine is not
                    // rethrown: the block's own result is returned, or its own exception thrown if
                    // the block failed.
                    if (!alwaysRethrow) {
                        val cause = state.a
                        if (cause is TimeoutCancellationException && cause.a === this) {
                            if (result is CompletedExceptionally) throw result.a
                            return result
                        }
                    }
                    // Any other exceptional state is rethrown.
                    throw state.a
                }
                return kotlinx.coroutines.d.a(state)
            }
        }
        return COROUTINE_SUSPENDED
    }
}
