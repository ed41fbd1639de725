/*
 * Performs one of many unrelated conversions, chosen by the integer kind fixed at construction and
 * dispatched in a single when inside invoke. Early kinds rebuild Compose text-styling objects from
 * a scalar or from a positional list, and nested slots go through other callables before being
 * cast to their target types. Later kinds check an argument's type and return Unit, return edited
 * copies of the basket's second-step UI state, convert between Offset and AnimationVector2D, or
 * format and test values. Any other kind registers three root-scoped singletons into a Koin
 * module. No state is kept between calls, so each result depends only on kind and the argument.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.g
import androidx.compose.ui.text.h
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

import java.util.Objects

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.core.registry.ScopeRegistry

import retrofit2.Retrofit

import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.core.di.network.sduiDeserializer.SDUIElementDeserializer
import ru.zentevia.core.networking.HtmlImagesRequest
import ru.zentevia.core.networking.entities.secureDelivery.SecureDeliveryFragmentModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.cart.delivery.SelectDeliveryAddressFragment
import ru.zentevia.presentation.fragment.collage.search.AutoSuggest
import ru.zentevia.presentation.fragment.newmain.MainScreenContract
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType

/**
 * These suppressions let the class reach members the compiler would otherwise reject as invisible
 * or hidden, such as SemanticsConfiguration.set and Module._createdAtStart.
 */
@Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NONE_APPLICABLE_ERROR",
    "CANNOT_CHANGE_ACCESS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER",
    "INVISIBLE_SETTER", "INVISIBLE_GETTER", "HIDDEN", "JAVA_CLASS_ON_COMPANION",
    "UNRESOLVED_REFERENCE_WRONG_RECEIVER"
)
/**
 * Every kind outside 0 through 28 reaches the Koin branch, so a kind of 42 or -1 expects a Module
 * argument and throws ClassCastException for anything else.
 */
class ValueConverter3(val kind: Int) : ValueCallback2 {
    /**
     * The fragment argument is never read; this constructor only fixes kind to 19.
     */
    constructor(fragment: SelectDeliveryAddressFragment) : this(19)

    /**
     * An argument of the wrong type for the chosen kind fails with ClassCastException, and a null
     * in a slot that ends in !! fails with NullPointerException.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> Locale(it as String)
        1 -> run {
            val list = it as List<Any?>
            // The list must hold alignment, trim and mode at indexes 0, 1 and 2, and all three are
            // required.
            LineHeightStyle(
                (list[0] as LineHeightStyle.Alignment?)!!,
                (list[1] as LineHeightStyle.Trim?)!!,
                (list[2] as LineHeightStyle.Mode?)!!
            )
        }
        // requireNonNull throws on a null string instead of handing null to the annotation.
        2 -> VerbatimTtsAnnotation(Objects.requireNonNull(it as String?))
        3 -> UrlAnnotation(Objects.requireNonNull(it as String?))
        4 -> run {
            val list = it as List<Any?>
            // Slot 0 is the required string; in slot 1 both false and null mean no link styles,
            // and any other value goes through g.j.b. The third constructor argument is always
            // null.
            LinkAnnotation.Clickable(
                (list[0] as String?)!!,
                list[1].let { value -> if (value == false || value == null) null else g.j.b.invoke(value) as TextLinkStyles? },
                null
            )
        }
        5 -> run {
            val list = it as List<Any?>
            // Because && binds tighter than ||, the slot 2 check treats false as absent only when
            // g.s is null; otherwise false is passed to g.s.b. Slots 2 and 6 end in !! and are
            // required, while slots 3, 4, 5 and 8 may be false or null and become null.
            ParagraphStyle(
                (list[0] as TextAlign?)!!,
                (list[1] as TextDirection?)!!,
                list[2].let { value -> if (value == false && g.s == null || value == null) null else g.s.b.invoke(value) as TextUnit? }!!,
                list[3].let { value -> if (value == false || value == null) null else g.m.b.invoke(value) as TextIndent? },
                list[4].let { value -> if (value == false || value == null) null else h.a.b.invoke(value) as PlatformParagraphStyle? },
                list[5].let { value -> if (value == false || value == null) null else g.w.b.invoke(value) as LineHeightStyle? },
                list[6].let { value -> if (value == false || value == null) null else h.b.b.invoke(value) as LineBreak? }!!,
                (list[7] as Hyphens?)!!,
                list[8].let { value -> if (value == false || value == null) null else h.c.b.invoke(value) as TextMotion? }
            )
        }
        6 -> run {
            val list = it as List<Any?>
            // Color, fontSize, letterSpacing and background end in !!, so those slots must convert
            // to non-null values. fontFeatureSettings is read from index 6, so the slots do not
            // line up one to one with parameter order.
            SpanStyle(
                color = list[0].let { value -> if (value == false && g.r == null || value == null) null else g.r.b.invoke(value) as Color? }!!,
                fontSize = list[1].let { value -> if (value == false && g.s == null || value == null) null else g.s.b.invoke(value) as TextUnit? }!!,
                fontWeight = list[2].let { value -> if (value == false || value == null) null else g.n.b.invoke(value) as FontWeight? },
                fontStyle = list[3] as FontStyle?,
                fontSynthesis = list[4] as FontSynthesis?,
                fontFeatureSettings = list[6] as String?,
                letterSpacing = list[7].let { value -> if (value == false && g.s == null || value == null) null else g.s.b.invoke(value) as TextUnit? }!!,
                baselineShift = list[8].let { value -> if (value == false || value == null) null else g.o.b.invoke(value) as BaselineShift? },
                textGeometricTransform = list[9].let { value -> if (value == false || value == null) null else g.l.b.invoke(value) as TextGeometricTransform? },
                localeList = list[10].let { value -> if (value == false || value == null) null else g.u.b.invoke(value) as LocaleList? },
                background = list[11].let { value -> if (value == false && g.r == null || value == null) null else g.r.b.invoke(value) as Color? }!!,
                textDecoration = list[12].let { value -> if (value == false || value == null) null else g.k.b.invoke(value) as TextDecoration? },
                shadow = list[13].let { value -> if (value == false || value == null) null else g.q.b.invoke(value) as Shadow? }
            )
        }
        7 -> run {
            val list = it as List<Any?>
            // The list stores includeFontPadding before emojiSupportMatch, while the constructor
            // takes them in the opposite order, so they are read into locals first.
            val includeFontPadding = (list[0] as Boolean?)!!
            val emojiSupportMatch = (list[1] as EmojiSupportMatch?)!!
            PlatformParagraphStyle(emojiSupportMatch, includeFontPadding)
        }
        // The whole line-break configuration is rebuilt from a single Int.
        8 -> LineBreak(it as Int)
        9 -> run {
            val list = it as List<Any?>
            // The linearity and the Boolean at indexes 0 and 1 are both required.
            TextMotion(
                (list[0] as TextMotion.Linearity?)!!,
                (list[1] as Boolean?)!!
            )
        }

        // The Int is passed as the initial scroll value.
        10 -> androidx.compose.foundation.ScrollState(it as Int)
        // Yields true unless the change's i equals PointerType.d.
        11 -> !(((it as androidx.compose.ui.input.pointer.PointerInputChange).i == androidx.compose.ui.input.pointer.PointerType.d) || false)
        // This kind, like 13, 20, 21 and 26, only checks the argument's type and returns Unit; a
        // mismatched type throws.
        12 -> {
            it as AutoSuggest
            Unit
        }
        13 -> {
            it as Boolean
            Unit
        }
        // Sets only the initials error to the end-spaces message and leaves every other field of
        // the state as it was.
        14 -> (it as SecondStepBasketUIState).let { pl ->
            pl.copy(
                recipientData = pl.recipientData.copy(initials = pl.recipientData.initials.copy(
                    errorMessage = StringSource.ResourceText(R.string.basket_delivery_order_recipient_data_end_spaces)
                )))
        }
        // Clears isFocused on all ten recipient fields in one copy, so no recipient input is
        // marked focused in the returned state.
        15 -> (it as SecondStepBasketUIState).let { pl ->
            pl.copy(
                recipientData = pl.recipientData.copy(
                    initials = pl.recipientData.initials.copy(isFocused = false),
                    phone = pl.recipientData.phone.copy(isFocused = false),
                    address = pl.recipientData.address.copy(isFocused = false),
                    street = pl.recipientData.street.copy(isFocused = false),
                    house = pl.recipientData.house.copy(isFocused = false),
                    apartment = pl.recipientData.apartment.copy(isFocused = false),
                    entrance = pl.recipientData.entrance.copy(isFocused = false),
                    index = pl.recipientData.index.copy(isFocused = false),
                    email = pl.recipientData.email.copy(isFocused = false),
                    comment = pl.recipientData.comment.copy(isFocused = false),
                )
            )
        }
        // Puts the mistakes message on the city input and leaves the rest of the delivery data
        // unchanged.
        16 -> (it as SecondStepBasketUIState).let { pl ->
            pl.copy(
                deliveryData = pl.deliveryData.copy(
                    cityInputModel = pl.deliveryData.cityInputModel.copy(
                        errorMessage = StringSource.ResourceText(R.string.basket_delivery_there_are_mistakes)
                    )
                )
            )
        }

        // Returns whatever the model's ignoreModalType gives for the modal type.
        17 -> SecureDeliveryFragmentModel.ignoreModalType(it as ShowModalType)
        18 -> SecureDeliveryFragmentModel.handleBoolean(it as Boolean)
        19 -> {
            if (it is Map<*, *>) {
                val str = it["text"]
                str?.toString()
            }
            Unit
        }
        20 -> {
            it as Map<*, *>
            Unit
        }

        21 -> {
            it as SelectServiceFragment.CreateResult
            Unit
        }
        // The argument must be both a SemanticsNode2 and a SemanticsConfiguration; property f is
        // set to Unit on it.
        22 -> (it as SemanticsNode2).let { mr ->
            (mr as SemanticsConfiguration).set(SemanticsProperties.f, Unit)
            Unit
        }
        // For example, Offset(3f, 4f) becomes AnimationVector2D(3f, 4f), while an unspecified
        // offset maps to the shared unspecifiedVector rather than a vector built from its
        // coordinates.
        23 -> (it as Offset).let { offset ->
            if (offset.isSpecified) {
                AnimationVector2D(offset.x, offset.y)
            } else {
                OffsetVectorDefaults.unspecifiedVector
            }
        }
        // Reverses kind 23 by mapping v1 to x and v2 to y.
        24 -> (it as AnimationVector2D).let { vector ->
            Offset(vector.v1, vector.v2)
        }
        25 -> SelectionRegistrarImpl.a(it as Long)
        26 -> {
            it as MainScreenContract.View.SellItemData
            Unit
        }
        // Quotes the title but not the subtitle, so a title of Size with a subtitle of M gives
        // "Size":M.
        27 -> (it as TitledItem).let { at ->
            "\"${at.title}\":${at.subtitle}"
        }
        // Returns true only for a null argument and never casts it.
        28 -> (it == null)
        else -> (it as Module).let { md ->
            val eagerInstances = md.eagerInstances
            // Koin's new resolves the constructor's parameters from the scope when the singleton
            // is first created.
            val deserializerDefinition: Definition<SDUIElementDeserializer> = { new(::SDUIElementDeserializer) }
            val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
            val singletonKind = Kind.Singleton
            // An empty list binds each definition only to its primary class.
            val secondaryTypes = emptyList<KClass<*>>()

            //core networking:
            val deserializerFactory = SharedHelpers.createSingleFactory(
                BeanDefinition(rootScopeQualifier, SDUIElementDeserializer::class, null, deserializerDefinition, singletonKind, secondaryTypes),
                md
            )
            // When the module is marked created-at-start, each factory also joins eagerInstances,
            // so Koin builds it at start instead of on first lookup.
            val createdAtStart = md._createdAtStart
            if (createdAtStart) {
                eagerInstances.add(deserializerFactory)
            }
            KoinDefinition(md, deserializerFactory)

            // Creating the Retrofit instance is delegated to DefinitionLambda with kind 8, and
            // HtmlImagesRequest below uses kind 9; both follow the same root-scoped singleton
            // pattern as the deserializer.
            val retrofitFactory = SharedHelpers.createSingleFactory(
                BeanDefinition(rootScopeQualifier, Retrofit::class, null, DefinitionLambda(8), singletonKind, secondaryTypes),
                md
            )
            if (createdAtStart) {
                eagerInstances.add(retrofitFactory)
            }
            KoinDefinition(md, retrofitFactory)

            val htmlImagesFactory = SharedHelpers.createSingleFactory(
                BeanDefinition(rootScopeQualifier, HtmlImagesRequest::class, null, DefinitionLambda(9), singletonKind, secondaryTypes),
                md
            )
            if (createdAtStart) {
                eagerInstances.add(htmlImagesFactory)
            }
            KoinDefinition(md, htmlImagesFactory)
            // This branch exists only to register definitions into the module, so it returns Unit.
            Unit
        }
    }
}
