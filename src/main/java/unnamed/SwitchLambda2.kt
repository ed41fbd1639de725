/*
 * Implements one single-argument function whose behaviour is picked by a fixed integer id, so a
 * single class can stand in for many small callbacks. invoke casts its untyped input to whatever
 * type the chosen case needs and returns that case's result. Cases 0 to 5 turn a prepared
 * text-field selection into a DeleteSurroundingTextCommand, or into null when there is nothing to
 * delete. Other cases rebuild saved text-field state, adjust link styling, semantics, a tooltip
 * view and a seekable transition, read SQL rows, format type projections, and register Koin
 * singletons. No state is kept between calls beyond the id.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

import com.vk.id.VKID
import com.vk.id.VKIDUser
import com.vk.id.exchangetoken.VKIDTokenExchanger
import com.vk.id.internal.api.VKIDApiService
import com.vk.id.onetap.compose.button.auth.VKIDButtonKt
import com.vk.id.onetap.compose.button.auth.VKIDButtonSmallKt

import kotlin.collections.CollectionsKt
import kotlin.collections.EmptyList
import kotlin.collections.SetsKt
import kotlin.collections.builders.SetBuilder
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.TypeReference
import kotlin.math.MathKt
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import okhttp3.Response

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.core.actions.FavoriteActionHandler
import ru.zentevia.core.analytics.Varioqub
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.di.utils.SingleOfLambda1
import ru.zentevia.core.di.utils.SingleOfLambda10
import ru.zentevia.core.di.utils.SingleOfLambda11
import ru.zentevia.core.di.utils.SingleOfLambda2
import ru.zentevia.core.di.utils.SingleOfLambda3
import ru.zentevia.core.di.utils.SingleOfLambda4
import ru.zentevia.core.di.utils.SingleOfLambda5
import ru.zentevia.core.di.utils.SingleOfLambda6
import ru.zentevia.core.di.utils.SingleOfLambda7
import ru.zentevia.core.di.utils.SingleOfLambda8
import ru.zentevia.core.di.utils.SingleOfLambda9
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.push.CloudMessageHandler
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.presentation.fragment.design.fragments.TooltipFragment
import ru.zentevia.presentation.fragment.myprofile.parser.MyProfileParser
import ru.zentevia.push.MessageHandler
import ru.zentevia.push.PushUtils

// Single-argument function whose behaviour is selected by [id].
class SwitchLambda2(val id: Int) : ValueFunction {

    // Selects the type projection formatter (case 18).
    constructor(reference: TypeReference) : this(18)

    /**
     * Each case casts input to a different type, so passing the wrong type for the id throws
     * ClassCastException before any work is done. Cases returning null mean "no command", not an
     * error.
     */
    override fun invoke(input: Any?): Any? {
        when (id) {
            // The cursor is the low 32 bits of selection.f. A cursor of 0 yields -1 and so null.
            // Example: cursor 5, with a surrogate pair at indices 3 and 4 and no EmojiCompat,
            // gives offsetByCodePoints(text, 5, -1) = 3 and a command deleting 2 chars before the
            // cursor and 0 after.
            0 -> {
                // Delete back to the previous code point, or to the start of an emoji when EmojiCompat is loaded
                val selection = input as TextFieldPreparedSelection
                val annotatedString = selection.g.b
                val selectionRange = selection.f
                val textRange = TextRange.b
                // Masking with 4294967295L keeps only the low 32 bits of the packed long before
                // narrowing to Int.
                val cursor = (selectionRange and 4294967295L).toInt()
                val intNextGraphemeBoundaryForDelete = if (cursor > 0) {
                    val emojiCompat = CommonUtils2.emojiCompatIfLoaded()
                    if (emojiCompat == null) {
                        Character.offsetByCodePoints(annotatedString, cursor, -1)
                    } else {
                        // The lookup starts at cursor - 1, the last character before the cursor. A
                        // negative result falls back to the plain one-code-point step, so a
                        // missing match still deletes something.
                        val emojiStart = emojiCompat.c(annotatedString, cursor - 1)
                        if (emojiStart < 0) {
                            Character.offsetByCodePoints(annotatedString, cursor, -1)
                        } else {
                            emojiStart
                        }
                    }
                } else {
                    -1
                }
                // -1 marks the cursor-at-start case set above, and no command is produced.
                if (intNextGraphemeBoundaryForDelete == -1) {
                    return null as Any?
                }

                // The first argument is the count of chars before the cursor to remove, computed
                // as cursor minus the boundary, so it is positive whenever the boundary lies left
                // of the cursor.
                return DeleteSurroundingTextCommand(
                    (selection.f and 4294967295L).toInt() - intNextGraphemeBoundaryForDelete,
                    0
                )
            }

            // Forward counterpart of case 0: it deletes from the cursor up to the boundary
            // returned by CommonUtils2.nextGraphemeBoundary. Example: cursor 3 and boundary 5 give
            // a command removing 0 chars before and 2 after.
            1 -> {
                val selection = input as TextFieldPreparedSelection
                val annotatedString = selection.g.b
                val selectionRange = selection.f
                val textRange = TextRange.b
                val intNextGraphemeBoundary = CommonUtils2.nextGraphemeBoundary(
                    (selectionRange and 4294967295L).toInt(),
                    annotatedString
                )
                // A boundary of -1 yields null, so no deletion is issued.
                if (intNextGraphemeBoundary == -1) {
                    return null as Any?
                }

                return DeleteSurroundingTextCommand(
                    0,
                    intNextGraphemeBoundary - (selection.f and 4294967295L).toInt()
                )
            }

            // Deletes backwards to the offset returned by selection.d(). A null offset yields
            // null. Example: cursor 10 and offset 4 delete 6 chars before the cursor.
            2 -> {
                val selection = input as TextFieldPreparedSelection
                val iNextWordOffset = selection.d()
                if (iNextWordOffset == null) {
                    return null as Any?
                }

                return DeleteSurroundingTextCommand(
                    (selection.f and 4294967295L).toInt() - iNextWordOffset.toInt(),
                    0
                )
            }

            // Deletes forwards to the offset from selection.c(). The after-count is offset minus
            // cursor, so offset 12 with cursor 10 removes 2 chars after the cursor. A null offset
            // yields null.
            3 -> {
                val selection = input as TextFieldPreparedSelection
                val iNextWordOffset = selection.c()
                if (iNextWordOffset == null) {
                    return null as Any?
                }

                return DeleteSurroundingTextCommand(
                    0,
                    iNextWordOffset.toInt() - (selection.f and 4294967295L).toInt()
                )
            }

            // Same backward shape as case 2, but it uses selection.b(). The before-count is cursor
            // minus boundary, and a null boundary yields null.
            4 -> {
                val selection = input as TextFieldPreparedSelection
                val boundary = selection.b()
                if (boundary == null) {
                    return null as Any?
                }

                return DeleteSurroundingTextCommand(
                    (selection.f and 4294967295L).toInt() - boundary.toInt(),
                    0
                )
            }

            // Same forward shape as case 3, but it uses selection.a(). The after-count is boundary
            // minus cursor, and a null boundary yields null.
            5 -> {
                val selection = input as TextFieldPreparedSelection
                val boundary = selection.a()
                if (boundary == null) {
                    return null as Any?
                }

                return DeleteSurroundingTextCommand(
                    0,
                    boundary.toInt() - (selection.f and 4294967295L).toInt()
                )
            }

            // Rebuilds a TextFieldScrollerPosition from a two-element list. Index 0 must be the
            // Float offset and index 1 a Boolean that picks Vertical when true. Example: [12.5f,
            // true] gives a vertical position starting at 12.5. A reordered list fails the casts.
            6 -> {
                val list = input as List<*>
                val textFieldScrollerPosition = TextFieldScrollerPosition.g
                val orientation = if (list[1] as Boolean) {
                    Orientation.Vertical
                } else {
                    Orientation.Horizontal
                }
                return TextFieldScrollerPosition(orientation, list[0] as Float)
            }

            // The input is only cast and otherwise ignored; the case always returns Unit.
            7 -> {
                val textFieldValue = input as TextFieldValue
                return Unit
            }

            // Returns true only when the Rect is null, and false for any present Rect.
            8 -> {
                return (input as Rect?) == null
            }

            // The list must hold the saved text at index 0 and the saved selection at index 1.
            9 -> {
                // Restores a TextFieldValue from its saved text and selection
                val companion = TextFieldValue.d
                val list = input as List<*>
                val textSaver = androidx.compose.ui.text.g.a
                val restoreText = textSaver.b
                val savedText = list[0]
                // A saved value of false or null is treated as absent. The !! below then throws
                // NullPointerException, so a TextFieldValue is only rebuilt when both parts were
                // saved.
                val annotatedString = if (savedText == false || savedText == null) {
                    null
                } else {
                    restoreText.invoke(savedText) as AnnotatedString
                }
                annotatedString!!

                val savedSelection = list[1]
                val textRange = TextRange.b
                val rangeSaver = androidx.compose.ui.text.g.p
                val textRange2 = if (savedSelection == false || savedSelection == null) {
                    null
                } else {
                    // The selection is restored through the range saver's restore function, the
                    // same way the text is restored through the text saver just above.
                    rangeSaver.b.invoke(savedSelection) as TextRange?
                }
                textRange2!!
                return TextFieldValue(annotatedString, textRange2)
            }

            // Like case 7, the cast is the only use of the input, and Unit is always returned.
            10 -> {
                val textLayoutResult = input as TextLayoutResult
                return Unit
            }

            // Returns a list holding the original range alone, or the range plus a new SpanStyle
            // range over the same span.
            11 -> {
                // Adds the link's own style as a separate span when it defines one
                val range = input as AnnotatedString.Range<*>
                val linkAnnotation = range.a
                if (linkAnnotation !is LinkAnnotation) {
                    return CollectionsKt.j(range)
                }
                val styles = linkAnnotation.a()
                if (styles == null) {
                    return CollectionsKt.j(range)
                }
                // The extra span is only added when at least one of the four style fields is set.
                // If all four are null, the input range is returned unchanged in a one-element
                // list.
                if (styles.a == null && styles.b == null && styles.c == null && styles.d == null) {
                    return CollectionsKt.j(range)
                }
                val linkAnnotation2 = range.a
                val styles2 = (linkAnnotation2 as LinkAnnotation).a()
                val spanStyle = styles2?.a
                // When styles2.a is null, an empty SpanStyle is used, so the added range still
                // exists but carries no styling.
                val spanStyle2 = if (spanStyle != null) {
                    spanStyle
                } else {
                    SpanStyle()
                }
                // The new range copies range.b and range.c, so it covers exactly the characters of
                // the link annotation it accompanies.
                return CollectionsKt.j(
                    range,
                    AnnotatedString.Range(spanStyle2, range.b, range.c)
                )
            }

            // Writes Unit under SemanticsProperties.A. The cast to SemanticsConfiguration means
            // any other SemanticsScope implementation throws here.
            12 -> {
                val semantics = input as SemanticsScope
                (semantics as SemanticsConfiguration).g(SemanticsProperties.A, Unit)
                return Unit
            }

            // Fills the tooltip layout with fixed title and description texts. The view must
            // contain both title_tv and description_tv, or setText is called on null and throws.
            13 -> {
                val view = input as View
                val companion = TooltipFragment
                view.findViewById<TextView>(R.id.title_tv).setText("Тултип")
                view.findViewById<TextView>(R.id.description_tv).setText("Это пример тултипа. Здесь может быть абсолютно любой контент")
                return Unit
            }

            // Returns whatever isDone() reports for the statement.
            14 -> {
                return (input as SqlStatement).isDone()
            }

            // Snapshots seekableTransitionState.f, runs the observer call, then compares f again.
            // All of the follow-up logic is skipped when the total did not change.
            15 -> {
                val seekableTransitionState = input as SeekableTransitionState
                val previousTotal = seekableTransitionState.f
                ((androidx.compose.animation.core.g.b_2.value) as SnapshotStateObserver).e(
                    seekableTransitionState,
                    androidx.compose.animation.core.g.a,
                    seekableTransitionState.g_2
                )
                val currentTotal = seekableTransitionState.f
                if (previousTotal != currentTotal) {
                    val seekingState = seekableTransitionState.m
                    if (seekingState != null) {
                        // If the seeking state's a now exceeds the new total, g() is called
                        // instead of updating it. Otherwise the state's g is set to the new total.
                        if (seekingState.a > currentTotal) {
                            seekableTransitionState.g()
                        } else {
                            seekingState.g = currentTotal
                            if (seekingState.b == null) {
                                // Only when seekingState.b is null is h recomputed from the new
                                // total. Example: e.a(0) = 0.25 with total 1000 gives (1 - 0.25) *
                                // 1000 = 750.0, which is passed to MathKt.c.
                                seekingState.h =
                                    MathKt.c((1.0 - seekingState.e.a(0)) * seekableTransitionState.f)
                            }
                        }
                    } else if (currentTotal != 0L) {
                        // With no seeking state, k() runs only for a non-zero total. A total that
                        // changed to 0 leaves the state untouched.
                        seekableTransitionState.k()
                    }
                }
                return Unit
            }

            // Runs the given action once and returns Unit.
            16 -> {
                (input as NoArgAction2).invoke()
                return Unit
            }

            17 -> {
                // Collects the first column of every row as an Int set
                val sqlStatement = input as SqlStatement
                val collectionsBuilder = SetBuilder<Int>()
                // Each row is taken while isDone() returns true. getLong(0) is narrowed with
                // toInt, keeping only its low 32 bits, and equal values collapse into one set
                // entry. A first call returning false gives an empty set.
                while (sqlStatement.isDone()) {
                    collectionsBuilder.add(sqlStatement.getLong(0).toInt())
                }
                // The builder is handed to SetsKt.a, and that call's result is what the caller
                // receives.
                return SetsKt.a(collectionsBuilder)
            }

            // A null variance means a star projection and returns "*" without looking at the type.
            18 -> {
                // Renders a type projection as "*", "T", "in T" or "out T"
                val kTypeProjection = input as KTypeProjection
                var str: String
                val i = TypeReference.e
                val kVariance = kTypeProjection.a
                if (kVariance == null) {
                    return "*"
                }
                val reference = kTypeProjection.b as? TypeReference
                // A TypeReference is rendered through its own b(true); any other type falls back
                // to its string form. INVARIANT uses the name alone, while IN and OUT add the "in
                // " or "out " prefix.
                str = reference?.b(true) ?: "${kTypeProjection.b}"
                return when (kVariance) {
                    KVariance.INVARIANT -> str
                    KVariance.IN -> "in $str"
                    KVariance.OUT -> "out $str"
                }
            }

            // Registers 13 Koin singleton definitions in order. Each follows the same steps: build
            // a BeanDefinition with Kind.Singleton, wrap it with
            // ViewFactoryHolder.newSingleFactory, and add it to module.c only when module.a is
            // true.
            19 -> {
                // Registers the shared utility singletons
                val module = input as Module
                val kClass = Reflection.getOrCreateKotlinClass(RxBusSession::class.java)
                val qualifier = ScopeRegistry.f
                // Koin's BeanDefinition takes a scope qualifier, the primary class, an optional
                // name qualifier (null here), the creating lambda, the kind and the secondary
                // types (empty here).
                val factory = BeanDefinition(
                    qualifier,
                    kClass,
                    null,
                    SingleOfLambda1(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition = ViewFactoryHolder.newSingleFactory(factory, module)
                val beanDefinitions = module.c
                val bool = module.a
                if (bool) {
                    beanDefinitions.add(pDefinition)
                }
                // The KoinDefinition built here is not kept, so RxBusSession is only reachable by
                // its own class.
                KoinDefinition(module, pDefinition)
                val kClass2 = Reflection.getOrCreateKotlinClass(LoggerImpl::class.java)
                val qualifier2 = ScopeRegistry.f
                val factory2 = BeanDefinition(
                    qualifier2,
                    kClass2,
                    null,
                    SingleOfLambda2(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition2 = ViewFactoryHolder.newSingleFactory(factory2, module)
                val beanDefinitions2 = module.c
                val bool2 = module.a
                if (bool2) {
                    beanDefinitions2.add(pDefinition2)
                }
                // This KoinDefinition is kept so the next call can attach Logger as an extra type
                // for the LoggerImpl singleton.
                val koinDefinition = KoinDefinition(module, pDefinition2)
                val kClass3 = Reflection.getOrCreateKotlinClass(Logger::class.java)
                // After this bind, a request for Logger should resolve to the same LoggerImpl
                // instance, provided BooleanUtils.bind adds the class as a secondary type.
                BooleanUtils.bind(koinDefinition, kClass3)
                val kClass4 = Reflection.getOrCreateKotlinClass(YandexAnalytics::class.java)
                val qualifier3 = ScopeRegistry.f
                val factory3 = BeanDefinition(
                    qualifier3,
                    kClass4,
                    null,
                    SingleOfLambda3(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition3 = ViewFactoryHolder.newSingleFactory(factory3, module)
                val beanDefinitions3 = module.c
                val bool3 = module.a
                if (bool3) {
                    beanDefinitions3.add(pDefinition3)
                }
                KoinDefinition(module, pDefinition3)
                val kClass5 = Reflection.getOrCreateKotlinClass(Varioqub::class.java)
                val qualifier4 = ScopeRegistry.f
                val factory4 = BeanDefinition(
                    qualifier4,
                    kClass5,
                    null,
                    SingleOfLambda4(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition4 = ViewFactoryHolder.newSingleFactory(factory4, module)
                val beanDefinitions4 = module.c
                val bool4 = module.a
                if (bool4) {
                    beanDefinitions4.add(pDefinition4)
                }
                KoinDefinition(module, pDefinition4)
                val kClass6 = Reflection.getOrCreateKotlinClass(MessageHandler::class.java)
                val qualifier5 = ScopeRegistry.f
                val factory5 = BeanDefinition(
                    qualifier5,
                    kClass6,
                    null,
                    SingleOfLambda5(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition5 = ViewFactoryHolder.newSingleFactory(factory5, module)
                val beanDefinitions5 = module.c
                val bool5 = module.a
                if (bool5) {
                    beanDefinitions5.add(pDefinition5)
                }
                // Kept so CloudMessageHandler can be bound onto the MessageHandler singleton just
                // below.
                val koinDefinition2 = KoinDefinition(module, pDefinition5)
                val kClass7 = Reflection.getOrCreateKotlinClass(CloudMessageHandler::class.java)
                BooleanUtils.bind(koinDefinition2, kClass7)
                val kClass8 = Reflection.getOrCreateKotlinClass(PushUtils::class.java)
                val qualifier6 = ScopeRegistry.f
                val factory6 = BeanDefinition(
                    qualifier6,
                    kClass8,
                    null,
                    SingleOfLambda6(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition6 = ViewFactoryHolder.newSingleFactory(factory6, module)
                val beanDefinitions6 = module.c
                val bool6 = module.a
                if (bool6) {
                    beanDefinitions6.add(pDefinition6)
                }
                KoinDefinition(module, pDefinition6)
                val kClass9 = Reflection.getOrCreateKotlinClass(PushStatistics::class.java)
                val qualifier7 = ScopeRegistry.f
                val factory7 = BeanDefinition(
                    qualifier7,
                    kClass9,
                    null,
                    SingleOfLambda7(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition7 = ViewFactoryHolder.newSingleFactory(factory7, module)
                val beanDefinitions7 = module.c
                val bool7 = module.a
                if (bool7) {
                    beanDefinitions7.add(pDefinition7)
                }
                KoinDefinition(module, pDefinition7)
                val kClass10 = Reflection.getOrCreateKotlinClass(CommonRouterImpl::class.java)
                val qualifier8 = ScopeRegistry.f
                val factory8 = BeanDefinition(
                    qualifier8,
                    kClass10,
                    null,
                    SingleOfLambda8(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition8 = ViewFactoryHolder.newSingleFactory(factory8, module)
                val beanDefinitions8 = module.c
                val bool8 = module.a
                if (bool8) {
                    beanDefinitions8.add(pDefinition8)
                }
                // Kept so ActionSource can be bound onto the CommonRouterImpl singleton.
                val koinDefinition3 = KoinDefinition(module, pDefinition8)
                val kClass11 = Reflection.getOrCreateKotlinClass(ActionSource::class.java)
                BooleanUtils.bind(koinDefinition3, kClass11)
                val kClass12 = Reflection.getOrCreateKotlinClass(ActionProviderImpl::class.java)
                val qualifier9 = ScopeRegistry.f
                val factory9 = BeanDefinition(
                    qualifier9,
                    kClass12,
                    null,
                    SingleOfLambda9(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition9 = ViewFactoryHolder.newSingleFactory(factory9, module)
                val beanDefinitions9 = module.c
                val bool9 = module.a
                if (bool9) {
                    beanDefinitions9.add(pDefinition9)
                }
                // Kept so ActionProviderRef can be bound onto the ActionProviderImpl singleton.
                val koinDefinition4 = KoinDefinition(module, pDefinition9)
                val kClass13 = Reflection.getOrCreateKotlinClass(ActionProviderRef::class.java)
                BooleanUtils.bind(koinDefinition4, kClass13)
                val kClass14 = Reflection.getOrCreateKotlinClass(MyProfileParser::class.java)
                val qualifier10 = ScopeRegistry.f
                val factory10 = BeanDefinition(
                    qualifier10,
                    kClass14,
                    null,
                    SingleOfLambda10(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition10 = ViewFactoryHolder.newSingleFactory(factory10, module)
                val beanDefinitions10 = module.c
                val bool10 = module.a
                if (bool10) {
                    beanDefinitions10.add(pDefinition10)
                }
                KoinDefinition(module, pDefinition10)
                val kClass15 = Reflection.getOrCreateKotlinClass(FavoriteActionHandler::class.java)
                val qualifier11 = ScopeRegistry.f
                val factory11 = BeanDefinition(
                    qualifier11,
                    kClass15,
                    null,
                    SingleOfLambda11(),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition11 = ViewFactoryHolder.newSingleFactory(factory11, module)
                val beanDefinitions11 = module.c
                val bool11 = module.a
                if (bool11) {
                    beanDefinitions11.add(pDefinition11)
                }
                KoinDefinition(module, pDefinition11)
                // Unlike the earlier entries, this factory is an IndexedFunction2 with index 24
                // rather than a SingleOfLambda class.
                val kClass16 = Reflection.getOrCreateKotlinClass(CommonDownloadUtils::class.java)
                val qualifier12 = ScopeRegistry.f
                val factory12 = BeanDefinition(
                    qualifier12,
                    kClass16,
                    null,
                    IndexedFunction2(24),
                    Kind.Singleton,
                    EmptyList.a
                )
                val pDefinition12 = ViewFactoryHolder.newSingleFactory(factory12, module)
                val beanDefinitions12 = module.c
                val bool12 = module.a
                if (bool12) {
                    beanDefinitions12.add(pDefinition12)
                }
                KoinDefinition(module, pDefinition12)
                val kClass17 = Reflection.getOrCreateKotlinClass(CoroutineScope::class.java)
                val qualifier13 = ScopeRegistry.f
                // CoroutineScope is registered under StringQualifier("appScope"), so it must be
                // requested by that name. An unnamed CoroutineScope request does not match this
                // definition.
                val factory13 = BeanDefinition(qualifier13, kClass17, StringQualifier("appScope"),
                    IndexedFunction2(25), Kind.Singleton, EmptyList.a)
                val pDefinition13 = ViewFactoryHolder.newSingleFactory(factory13, module)
                val beanDefinitions13 = module.c
                val bool13 = module.a
                if (bool13) {
                    beanDefinitions13.add(pDefinition13)
                }
                KoinDefinition(module, pDefinition13)
                return Unit
            }

            // Cases 20 to 28 only cast the input and hand it to the named function, returning its
            // result unchanged.
            20 -> {
                return VKID.a(input as Throwable)
            }

            21 -> {
                return VKID.b(input as Throwable)
            }

            22 -> {
                return VKIDApiService.a(input as Response)
            }

            23 -> {
                return VKIDApiService.c(input as Response)
            }

            24 -> {
                return VKIDApiService.d(input as Response)
            }

            25 -> {
                return VKIDApiService.b(input as Response)
            }

            26 -> {
                return VKIDButtonKt.g(input as VKIDUser)
            }

            27 -> {
                return VKIDButtonSmallKt.b(input as VKIDUser)
            }

            28 -> {
                return VKIDTokenExchanger.a(input as Throwable)
            }

            else -> {
                // Any id not listed above, including negative ones, lands here and expects a
                // Float, which is wrapped in an AnimationVector1D.
                val f = input as Float
                return AnimationVector1D(f)
            }
        }
    }
}
