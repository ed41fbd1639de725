/*
 * Routes one untyped argument to one of thirty branches, chosen by an integer selector that is
 * fixed when the object is built. Most branches do one of three things: register use-case
 * factories in a Koin module, read cached request rows through a SQLite connection, or rebuild
 * Compose text values from the list shapes that Compose's savers store. The selector is the only
 * state and never changes, so one instance can be invoked any number of times. The caller must
 * pass the argument type its branch expects, or the cast throws ClassCastException. The
 * suppression lets the file reach internal Compose members such as the savers and the
 * TextDecoration(Int) constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.AnnotationRangeSaver
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.ColorSaver
import androidx.compose.ui.text.TextUnitSaver
import androidx.compose.ui.text.OffsetSaver
import androidx.compose.ui.text.LocaleSaver
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.KSerializer
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.rxBus.Event
import ru.zentevia.data.persistence.requests.contracts.RequestDaoEntity
import ru.zentevia.domain.usecase.requestReview.GetMarketReviewModalDataUseCase
import ru.zentevia.domain.usecase.requestReview.SetMarketReviewModalDataUseCase
import ru.zentevia.domain.usecase.safePurchase.ActivateProgramLoyaltyUseCase
import ru.zentevia.domain.usecase.safePurchase.ActivateSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.ActivateServiceOnlineOrderUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectDeliveryServiceUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.DeactivateProgramLoyaltyUseCase
import ru.zentevia.domain.usecase.safePurchase.DeactivateSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.DeactivateServiceOnlineOrderUseCase
import ru.zentevia.domain.usecase.safePurchase.DisconnectAllDeliveryServicesUseCase
import ru.zentevia.domain.usecase.safePurchase.DisconnectDeliveryServiceUseCase
import ru.zentevia.domain.usecase.safePurchase.GetPageSafePurchaseUseCase

/**
 * Single-argument function whose behaviour is picked by [selector].
 */
class DispatchFunction3 : ValueFunction {
    /**
     * Set once by a constructor and read on every invoke. Values 0 to 28 pick a numbered branch,
     * and any other value, negatives included, falls to the final branch.
     */
    val selector: Int

    /**
     * Builds an instance bound to branch 3.
     */
    constructor(database: RoomDatabase) {
        selector = 3
    }

    constructor(selector: Int) {
        this.selector = selector
    }

    /**
     * The result type depends on the branch: Unit, a list, a Compose value, or the argument
     * itself.
     */
    override fun invoke(p1: Any?): Any? = when (this.selector) {
        0 -> {
            val module = p1 as Module
            // Each factoryOf makes Koin build a fresh instance on every resolution, filling
            // constructor parameters from the same module.
            module.factoryOf(::GetMarketReviewModalDataUseCase)
            module.factoryOf(::SetMarketReviewModalDataUseCase)
            Unit
        }
        1 -> {
            val connection: SQLiteConnection = p1 as SQLiteConnection
            // Rows come newest first by id. The json column is cut to at most its first two
            // characters, so a stored "abcdef" yields "ab".
            val _statement: SQLiteStatement =
                connection.prepare("SELECT id, url, params, SUBSTR(json, 1, 2) as json, time FROM request_cache_table ORDER BY id DESC")
            try {
                val _result: MutableList<RequestDaoEntity> = ArrayList()
                while (_statement.step()) {
                    val _tmpId: Long = _statement.getLong(0)
                    val _tmpUrl: String = _statement.getText(1)
                    val _tmpParams: String = _statement.getText(2)
                    // Only the json column may be SQL NULL; the other getters assume a value is
                    // present.
                    val _tmpJson: ByteArray? = if (_statement.isNull(3)) null else _statement.getBlob(3)
                    val _tmpTime: Long = _statement.getLong(4)
                    _result.add(RequestDaoEntity(_tmpId, _tmpUrl, _tmpParams, _tmpJson, _tmpTime))
                }
                _result
            } finally {
                // Runs even when step or a getter throws, so the statement is released on both
                // paths.
                _statement.close()
            }
        }
        2 -> {
            // These branches only check the argument's type, so a wrong type fails with
            // ClassCastException, and then they return Unit.
            p1 as Long
            Unit
        }
        3 -> {
            p1 as DatabaseConfiguration
            throw NotImplementedError()
        }
        4 -> {
            p1 as SQLiteStatement
            Unit
        }
        5 -> {
            p1 as String
            Unit
        }
        6 -> {
            p1 as Long
            Unit
        }
        7 -> {
            p1 as Long
            Unit
        }
        8 -> {
            p1 as IndexingInfo
            Unit
        }
        9 -> {
            p1 as IndexingInfo
            Unit
        }
        10 -> {
            p1 as Long
            Unit
        }
        11 -> {
            p1 as Long
            Unit
        }
        // Passes through the event's data field unchanged.
        12 -> (p1 as Event).data
        13 -> {
            val module = p1 as Module
            module.factoryOf(::ActivateSafePurchaseUseCase)
            module.factoryOf(::ConnectSafePurchaseUseCase)
            module.factoryOf(::DeactivateSafePurchaseUseCase)
            module.factoryOf(::DeactivateServiceOnlineOrderUseCase)
            module.factoryOf(::ActivateProgramLoyaltyUseCase)
            module.factoryOf(::DeactivateProgramLoyaltyUseCase)
            module.factoryOf(::ActivateServiceOnlineOrderUseCase)
            module.factoryOf(::DisconnectDeliveryServiceUseCase)
            module.factoryOf(::GetPageSafePurchaseUseCase)
            module.factoryOf(::ConnectDeliveryServiceUseCase)
            module.factoryOf(::DisconnectAllDeliveryServicesUseCase)
            Unit
        }
        // The list must hold at least one element, because first() throws NoSuchElementException
        // on an empty list. The first element becomes the element serializer.
        14 -> SparseArraySerializer((p1 as List<*>).first() as KSerializer<Any?>)
        // Identity: returns the argument as given.
        15 -> p1
        16 -> {
            // Needs at least four entries, in the order style, focused, hovered, pressed, or
            // indexing throws.
            val list = p1 as List<*>
            // A saved false or null stands for a missing style
            TextLinkStyles(
                list[0]?.takeIf { it != false }?.let { SpanStyleSaver.restore(it) },
                list[1]?.takeIf { it != false }?.let { SpanStyleSaver.restore(it) },
                list[2]?.takeIf { it != false }?.let { SpanStyleSaver.restore(it) },
                list[3]?.takeIf { it != false }?.let { SpanStyleSaver.restore(it) }
            )
        }
        17 -> {
            val list = p1 as List<*>
            // Hands the whole list to the Compose saver, so its layout rules apply here unchanged.
            AnnotatedStringSaver.restore(list)
        }
        // The Int is the decoration bit mask, so 1 for underline and 2 for line-through combine to
        // 3 for both.
        18 -> TextDecoration(p1 as Int)
        19 -> {
            val list = p1 as List<*>
            // Going through Number accepts stored Int or Double values as well as Float. The first
            // value is the horizontal scale and the second the skew.
            TextGeometricTransform((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
        }
        20 -> {
            val list = p1 as List<*>
            // The first entry is the first-line indent and the second the rest-line indent. A null
            // entry leaves null, which fails the cast to TextUnit.
            TextIndent(
                list[0]?.let { TextUnitSaver.restore(it) } as TextUnit,
                list[1]?.let { TextUnitSaver.restore(it) } as TextUnit
            )
        }
        21 -> FontWeight(p1 as Int)
        // The Float is the baseline shift as a multiplier.
        22 -> BaselineShift(p1 as Float)
        23 -> {
            val list = p1 as List<*>
            // Start and end offsets, stored as boxed Ints.
            TextRange(
                list[0] as Int,
                list[1] as Int
            )
        }
        24 -> {
            val list = p1 as List<*>
            // Color, offset and blur radius in that order. Color and offset are restored through
            // their own savers.
            Shadow(
                list[0]?.let { ColorSaver.restore(it) } as Color,
                list[1]?.let { OffsetSaver.restore(it) } as Offset,
                list[2] as Float
            )
        }
        25 -> {
            // A stored false marks an unspecified unit, so it never reaches the list cast.
            if (p1 == false) {
                TextUnit.Unspecified
            } else {
                val list = p1 as List<*>
                // The value Float and its unit type, for example 14f with Sp.
                TextUnit(
                    list[0] as Float,
                    list[1] as TextUnitType
                )
            }
        }
        26 -> {
            val list = p1 as List<*>
            // The URL is required, while a false or null styles slot gives a link with no styles.
            LinkAnnotation.Url(
                list[0] as String,
                list[1]?.takeIf { it != false }?.let { TextLinkStylesSaver.restore(it) }
            )
        }
        27 -> {
            // A false marker restores Offset.Unspecified instead of a coordinate pair.
            if (p1 == false) {
                Offset.Unspecified
            } else {
                val list = p1 as List<*>
                Offset(list[0] as Float, list[1] as Float)
            }
        }
        28 -> {
            val list = p1 as List<*>
            // Restores one Locale per entry. A false or null entry leaves null, which fails the
            // cast to Locale.
            LocaleList(MutableList(list.size) { index ->
                list[index]?.takeIf { it != false }?.let { value ->
                    LocaleSaver.restore(
                        value
                    )
                } as Locale
            })
        }
        else -> {
            // Rebuilds each entry as an annotation range through the Compose saver. A false or
            // null entry fails the cast.
            val list = p1 as List<*>
            MutableList(list.size) { index ->
                list[index]?.takeIf { it != false }?.let { value ->
                    AnnotationRangeSaver.restore(
                        value
                    )
                } as AnnotatedString.Range<*>
            }
        }
    }
}
