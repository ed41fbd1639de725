package unnamed

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.deal.UpdateStatusUseCase
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.WorkBadge.DeliveryDiscount
import ru.zentevia.features.basket.logic.firstStep.models.WorkBadge.PayBonus
import ru.zentevia.features.basket.ui.firstStep.components.BasketItemActionsView
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineViewModel

/**
 * One Function2 serves many unrelated factories and previews, picked by index. The runtime types
 * of p1 and p2 depend on the branch, and a mismatch throws ClassCastException.
 */
class ComposeFactoryDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Exposed as a plain JVM field with no getter, so outside code reads it directly.
     */
    @JvmField
    val index: Int

    // This form always selects branch 14; the argument is ignored.
    constructor(i: Int) {
        index = 14
    }

    /**
     * The marker byte only tells this overload apart from constructor(i). Any index is stored as
     * given, and every value outside 0..28, negatives included, reaches the else branch.
     */
    constructor(i: Int, marker: Byte) {
        index = i
    }

    /**
     * Every branch casts its arguments before doing any work, so a wrong argument type fails
     * before anything is resolved, saved or emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                // Branches 0 to 8 share one pattern. They resolve the Retrofit instance from the
                // Koin scope with no qualifier, then return a service for one interface.
                // Resolution fails if the scope has no Retrofit binding.
                return (ScopeResolver.resolve(
                    p1 as Scope,
                    p2 as ParametersHolder,
                    Retrofit::class.java,
                    null,
                    null
                ) as Retrofit).create(PurchaseApi::class.java)
            }

            1 -> {
                return (ScopeResolver.resolve(
                    p1 as Scope,
                    p2 as ParametersHolder,
                    Retrofit::class.java,
                    null,
                    null
                ) as Retrofit).create(CatalogApi::class.java)
            }

            2 -> {
                return (ScopeResolver.resolve(
                    p1 as Scope,
                    p2 as ParametersHolder,
                    Retrofit::class.java,
                    null,
                    null
                ) as Retrofit).create(ItemsApi::class.java)
            }

            3 -> {
                return (ScopeResolver.resolve(
                    p1 as Scope,
                    p2 as ParametersHolder,
                    Retrofit::class.java,
                    null,
                    null
                ) as Retrofit).create(MasterBean::class.java)
            }

            4 -> {
                return (ScopeResolver.resolve(
                    p1 as Scope,
                    p2 as ParametersHolder,
                    Retrofit::class.java,
                    null,
                    null
                ) as Retrofit).create(ChatBean::class.java)
            }

            5 -> {
                return (ScopeResolver.resolve(
                    p1 as Scope,
                    p2 as ParametersHolder,
                    Retrofit::class.java,
                    null,
                    null
                ) as Retrofit).create(PaymentBankCardApi::class.java)
            }

            6 -> {
                return (ScopeResolver.resolve(
                    p1 as Scope,
                    p2 as ParametersHolder,
                    Retrofit::class.java,
                    null,
                    null
                ) as Retrofit).create(BlogsApi::class.java)
            }

            7 -> {
                return (ScopeResolver.resolve(
                    p1 as Scope,
                    p2 as ParametersHolder,
                    Retrofit::class.java,
                    null,
                    null
                ) as Retrofit).create(CartBean::class.java)
            }

            8 -> {
                return (ScopeResolver.resolve(
                    p1 as Scope,
                    p2 as ParametersHolder,
                    Retrofit::class.java,
                    null,
                    null
                ) as Retrofit).create(FavoriteApi::class.java)
            }

            9 -> {
                val intValue = p1 as Int
                val direction = p2 as LayoutDirection
                // Horizontal offset for a zero-width item in a space of intValue. Start gives 0 in
                // left-to-right layout and the full space in right-to-left. For example, intValue
                // 100 gives 0 for Ltr and 100 for Rtl.
                return Alignment.Start.align(0, intValue, direction)
            }

            10 -> {
                return BasketViewModelFactories.createPickUpPointViewModel(
                    p1 as Scope,
                    p2 as ParametersHolder
                )
            }

            11 -> {
                return BasketViewModelFactories.createPurchaseResultViewModel(
                    p1 as Scope,
                    p2 as ParametersHolder
                )
            }

            12 -> {
                return BasketViewModelFactories.createSecondStepBasketViewModel(
                    p1 as Scope,
                    p2 as ParametersHolder
                )
            }

            13 -> {
                return BasketViewModelFactories.createPurchasePaymentWebViewViewModel(
                    p1 as Scope,
                    p2 as ParametersHolder
                )
            }

            14 -> {
                RestartableContent.render(p1 as Composer, ChangedFlags.update(1))
                return Unit
            }

            // Joins text with ", ". An empty accumulator returns the segment alone, so there is
            // never a leading separator. For example, "" with "a" gives "a", and "a" with "b"
            // gives "a, b". An empty segment still adds ", ".
            15 -> {
                val text = p1 as String
                val segment = p2 as TextSegment
                return if (text.length == 0) {
                    segment.toString()
                } else {
                    StringBuilder(text).append(", ").append(segment).toString()
                }
            }

            16 -> {
                val data = p1 as EntityOwnProfileData
                UserPersisted.saveProfileData(data)
                return Unit
            }

            // The parameters must hold a Bundle. If "purchase_id" or "is_master" is absent, Bundle
            // returns 0L and false, and the view model is built with those values instead of
            // failing.
            17 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val bundle = holder.a<Bundle>(Bundle::class)
                val purchaseId = bundle.getLong("purchase_id")
                val isMaster = bundle.getBoolean("is_master")
                // UpdateStatusUseCase is resolved from the same scope with no qualifier.
                return ReasonForDeclineViewModel(
                    scope.d<UpdateStatusUseCase>(UpdateStatusUseCase::class, null, null),
                    purchaseId,
                    isMaster
                )
            }

            18 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                // Runs the body unless the composer allows skipping it
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    val pair = Pair("1 103 500", "30%")
                    val badges = persistentListOf(
                        DeliveryDiscount("-12%", "", "#7B4BDF"),
                        PayBonus(
                            "\u041f\u043b\u0430\u0442\u0438\u0442\u0435 \u0431\u043e\u043d\u0443\u0441\u0430\u043c\u0438",
                            "#7B4BDF"
                        )
                    )
                    val model = BasketWorkUIModel(
                        null,
                        false,
                        2L,
                        1L,
                        false,
                        "https:\\/\\/cs1.trunc33.shop.example\\/storage\\/b1\\/79\\/65e2542685718b7fc9ef382e1667.jpg",
                        "\u0422\u0443\u0444\u043b\u0438 \u0436\u0435\u043d\u0441\u043a\u0438\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0435 \u0432\u0435\u043b\u044c\u0432\u0435\u0442\u043e\u0432\u044b\u0435 klnas mnm n,mnm, m,",
                        "\u0420\u0430\u0437\u043c\u0435\u0440 36 RUS",
                        "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442: \u0434\u043e 27 \u0430\u0432\u0433\u0443\u0441\u0442\u0430 2022",
                        true,
                        "937 720",
                        pair,
                        10,
                        true,
                        badges,
                        null,
                        32769,
                        null
                    )
                    // A new CallbackDispatcher is built only when impl.T() returns Composer.Empty.
                    // Otherwise the returned value is reused as the callback, so it must be an
                    // (Any?) -> Unit or the cast below throws.
                    var remembered = impl.T()
                    if (remembered === Composer.Empty) {
                        remembered = CallbackDispatcher(4)
                        // Stored right after creation so later passes see a non-Empty value and
                        // skip building another dispatcher.
                        impl.t0(remembered)
                    }
                    AvailableWorkItem.render(
                        model,
                        remembered as (Any?) -> Unit,
                        Modifier.background(Color.d, RectangleShape),
                        impl,
                        432,
                        0
                    )
                } else {
                    // Taken when the body is not run. Nothing is emitted and no model is built.
                    impl.b0()
                }
                return Unit
            }

            19 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    val policy = androidx.compose.foundation.layout.h.a(Arrangement.Top, Alignment.Start, impl, 0)
                    val keyHash = impl.U
                    // Folds the 64-bit key hash into an Int by XOR of its high and low halves. For
                    // example, 0x1_0000_0002 gives 1 xor 2 = 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = impl.l()
                    val modifier = androidx.compose.ui.a.d(impl, Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Node emission below needs an applier, so invalidApplier() is called first
                    // when there is none.
                    if (impl.applier == null) {
                        invalidApplier()
                    }
                    // Emits the column layout node
                    impl.m0()
                    // Only this path uses factory. The other path goes through impl.w0().
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.w0()
                    }
                    // The order is measure policy, composition locals, key hash, then modifier.
                    // Branches 19, 20 and 26 keep the same order.
                    Updater.b(ComposeUiNode.SetMeasurePolicy, impl, policy)
                    Updater.b(ComposeUiNode.SetResolvedCompositionLocals, impl, localMap)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when impl.T is set or the value from impl.T()
                    // differs from hash. An unchanged hash is not written again.
                    if (impl.T || impl.T() != hash) {
                        KeyHashUpdater.update(hash, impl, hash, setHash)
                    }
                    Updater.b(ComposeUiNode.SetModifier, impl, modifier)
                    // Four fixed products that share every text field. They differ in id, price,
                    // percent, rating and flags. The second has a null rating.
                    val products = persistentListOf(
                        ProductUIModel(
                            1L,
                            "",
                            "65656",
                            "27 \u0430\u0432\u0433\u0443\u0441\u0442\u0430 2022",
                            "70000",
                            10,
                            3.7f,
                            false,
                            true,
                            true,
                            false,
                            null,
                            null,
                            "\u0411\u0440\u043e\u0448",
                            "\u042e\u0432\u0435\u043b\u0438\u0440\u043d\u044b\u0439"
                        ), ProductUIModel(
                            2L,
                            "",
                            "65656",
                            "27 \u0430\u0432\u0433\u0443\u0441\u0442\u0430 2022",
                            "31434",
                            15,
                            null,
                            true,
                            true,
                            false,
                            true,
                            null,
                            null,
                            "\u0411\u0440\u043e\u0448",
                            "\u042e\u0432\u0435\u043b\u0438\u0440\u043d\u044b\u0439"
                        ), ProductUIModel(
                            3L,
                            "",
                            "65656",
                            "27 \u0430\u0432\u0433\u0443\u0441\u0442\u0430 2022",
                            "70000",
                            10,
                            4.0f,
                            false,
                            true,
                            true,
                            false,
                            null,
                            null,
                            "\u0411\u0440\u043e\u0448",
                            "\u042e\u0432\u0435\u043b\u0438\u0440\u043d\u044b\u0439"
                        ), ProductUIModel(
                            4L,
                            "",
                            "65656",
                            "27 \u0430\u0432\u0433\u0443\u0441\u0442\u0430 2022",
                            "70000",
                            10,
                            4.0f,
                            false,
                            true,
                            true,
                            false,
                            null,
                            null,
                            "\u0411\u0440\u043e\u0448",
                            "\u042e\u0432\u0435\u043b\u0438\u0440\u043d\u044b\u0439"
                        )
                    )
                    var remembered = impl.T()
                    if (remembered === Composer.Empty) {
                        remembered = CallbackDispatcher(6)
                        impl.t0(remembered)
                    }
                    BasketEmptyContent.render(384, remembered as (Any?) -> Unit, products, impl, null)
                    // Pairs with impl.m0() above. Content must be emitted before this call, and
                    // the skip branch calls neither.
                    impl.r(true)
                } else {
                    impl.b0()
                }
                return Unit
            }

            20 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    val policy = androidx.compose.foundation.layout.h.a(Arrangement.Top, Alignment.Start, impl, 0)
                    val keyHash = impl.U
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = impl.l()
                    val modifier = androidx.compose.ui.a.d(impl, Modifier)
                    val factory = ComposeUiNode.Constructor
                    if (impl.applier == null) {
                        invalidApplier()
                    }
                    impl.m0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.w0()
                    }
                    Updater.b(ComposeUiNode.SetMeasurePolicy, impl, policy)
                    Updater.b(ComposeUiNode.SetResolvedCompositionLocals, impl, localMap)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.T || impl.T() != hash) {
                        KeyHashUpdater.update(hash, impl, hash, setHash)
                    }
                    Updater.b(ComposeUiNode.SetModifier, impl, modifier)
                    // Same layout as branch 19, but with an empty product list. The content
                    // receives persistentListOf() rather than null.
                    val products = persistentListOf<ProductUIModel>()
                    var remembered = impl.T()
                    if (remembered === Composer.Empty) {
                        remembered = CallbackDispatcher(5)
                        impl.t0(remembered)
                    }
                    BasketEmptyContent.render(390, remembered as (Any?) -> Unit, products, impl, null)
                    impl.r(true)
                } else {
                    impl.b0()
                }
                return Unit
            }

            21 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    // Uses the same background modifier as branch 18.
                    val modifier = Modifier.background(Color.d, RectangleShape)
                    var remembered = impl.T()
                    if (remembered === Composer.Empty) {
                        remembered = CallbackDispatcher(7)
                        impl.t0(remembered)
                    }
                    BasketItemActionsView.render(
                        1L,
                        1L,
                        true,
                        "6",
                        true,
                        10,
                        remembered as (Any?) -> Unit,
                        modifier,
                        impl,
                        14380470,
                        0
                    )
                } else {
                    impl.b0()
                }
                return Unit
            }

            22 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    // Badges with empty colour and text strings, unlike branch 18, which passes a
                    // colour for both.
                    val badges = persistentListOf(
                        DeliveryDiscount("-12%", "", ""),
                        PayBonus("", "")
                    )
                    val pair = Pair("1 103 500", "30")
                    var remembered = impl.T()
                    if (remembered === Composer.Empty) {
                        remembered = CallbackDispatcher(8)
                        impl.t0(remembered)
                    }
                    BasketItemCard.render(
                        123L,
                        1L,
                        false,
                        "https:\\/\\/cs1.trunc33.shop.example\\/storage\\/b1\\/79\\/65e2542685718b7fc9ef382e1667.jpg",
                        "\u0422\u0443\u0444\u043b\u0438 \u0436\u0435\u043d\u0441\u043a\u0438\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0435eeeeeeeee \u0432\u0435\u043b\u044c\u0432\u0435\u0442\u043e\u0432\u044b\u0435 klnas mnm n,mnm, m,",
                        "\u0420\u0430\u0437\u043c\u0435\u0440 36 RUS",
                        "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442: \u0434\u043e 27 \u0430\u0432\u0433\u0443\u0441\u0442\u0430 2022",
                        "937 720",
                        pair,
                        badges,
                        remembered as (Any?) -> Unit,
                        null,
                        impl,
                        115043766,
                        6
                    )
                } else {
                    impl.b0()
                }
                return Unit
            }

            23 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    var remembered = impl.T()
                    if (remembered === Composer.Empty) {
                        remembered = CallbackDispatcher(9)
                        impl.t0(remembered)
                    }
                    // Same card as branch 22, but with null size text, pair and badges, and a
                    // different flags value.
                    BasketItemCard.render(
                        123L,
                        1L,
                        false,
                        "https:\\/\\/cs1.trunc33.shop.example\\/storage\\/b1\\/79\\/65e2542685718b7fc9ef382e1667.jpg",
                        "\u0422\u0443\u0444\u043b\u0438 \u0436\u0435\u043d\u0441\u043a\u0438\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0435eeeeeeeee \u0432\u0435\u043b\u044c\u0432\u0435\u0442\u043e\u0432\u044b\u0435 klnas mnm n,mnm, m,",
                        null,
                        "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442: \u0434\u043e 27 \u0430\u0432\u0433\u0443\u0441\u0442\u0430 2022",
                        "937 720",
                        null,
                        null,
                        remembered as (Any?) -> Unit,
                        null,
                        impl,
                        920350134,
                        6
                    )
                } else {
                    impl.b0()
                }
                return Unit
            }

            24 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    // The same resource id as branch 25. This branch adds a remembered click
                    // callback from ActionDispatcher(3).
                    val title = ComposeStrings.stringResource(impl, 2131952800)
                    var remembered = impl.T()
                    if (remembered === Composer.Empty) {
                        remembered = ActionDispatcher(3)
                        impl.t0(remembered)
                    }
                    BasketTopBar.render(title, null, remembered as () -> Unit, impl, 384, 2)
                } else {
                    impl.b0()
                }
                return Unit
            }

            25 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    // Passes null as the callback, so no ActionDispatcher is remembered in this
                    // branch.
                    BasketTopBar.render(ComposeStrings.stringResource(impl, 2131952800), null, null, impl, 0, 6)
                } else {
                    impl.b0()
                }
                return Unit
            }

            26 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    // Adds 10.dp between the three banners stacked below. The policy call receives
                    // 6 here instead of 0.
                    val aligned = Arrangement.spacedBy(10.dp)
                    val policy = androidx.compose.foundation.layout.h.a(aligned, Alignment.Start, impl, 6)
                    val keyHash = impl.U
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = impl.l()
                    val modifier = androidx.compose.ui.a.d(impl, Modifier)
                    val factory = ComposeUiNode.Constructor
                    if (impl.applier == null) {
                        invalidApplier()
                    }
                    impl.m0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.w0()
                    }
                    Updater.b(ComposeUiNode.SetMeasurePolicy, impl, policy)
                    Updater.b(ComposeUiNode.SetResolvedCompositionLocals, impl, localMap)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.T || impl.T() != hash) {
                        KeyHashUpdater.update(hash, impl, hash, setHash)
                    }
                    Updater.b(ComposeUiNode.SetModifier, impl, modifier)
                    // The three banners cover different field combinations. The first has an image
                    // and no description, the second has both, and the third has a description and
                    // no image.
                    BonusBanner.render(
                        "\u041d\u0430\u0447\u0438\u0441\u043b\u0438\u043b\u0438 \u0425 \u0431\u043e\u043d\u0443\u0441\u043e\u0432",
                        null,
                        "https://cs1.shop.example/files/community/2012/home-1.png",
                        null,
                        null,
                        null,
                        impl,
                        390,
                        58
                    )
                    BonusBanner.render(
                        "\u041d\u0430\u0447\u0438\u0441\u043b\u0438\u043b\u0438 \u0425 \u0431\u043e\u043d\u0443\u0441\u043e\u0432",
                        null,
                        "https://cs1.shop.example/files/community/2012/home-1.png",
                        "\u0414\u043b\u044f \u043b\u044e\u0431\u044b\u0445 \u043f\u043e\u043a\u0443\u043f\u043e\u043a, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0432\u044b \u043e\u043f\u043b\u0430\u0447\u0438\u0432\u0430\u0435\u0442\u0435 \u043e\u043d\u043b\u0430\u0439\u043d. \u0423\u0441\u043f\u0435\u0439\u0442\u0435 \u043f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0434\u043e \u0414\u0414.\u041c\u041c",
                        null,
                        null,
                        impl,
                        3462,
                        50
                    )
                    BonusBanner.render(
                        "\u041d\u0430\u0447\u0438\u0441\u043b\u0438\u043b\u0438 \u0425 \u0431\u043e\u043d\u0443\u0441\u043e\u0432",
                        null,
                        null,
                        "\u0414\u043b\u044f \u043b\u044e\u0431\u044b\u0445 \u043f\u043e\u043a\u0443\u043f\u043e\u043a, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0432\u044b \u043e\u043f\u043b\u0430\u0447\u0438\u0432\u0430\u0435\u0442\u0435 \u043e\u043d\u043b\u0430\u0439\u043d. \u0423\u0441\u043f\u0435\u0439\u0442\u0435 \u043f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0434\u043e \u0414\u0414.\u041c\u041c",
                        null,
                        null,
                        impl,
                        3078,
                        54
                    )
                    impl.r(true)
                } else {
                    impl.b0()
                }
                return Unit
            }

            27 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    // Every size, padding, radius and colour of the handle comes from the theme,
                    // so it changes only through the theme values.
                    androidx.compose.foundation.layout.d.a(
                        androidx.compose.foundation.layout.s.o(
                            androidx.compose.foundation.layout.b.q(
                                Modifier,
                                0.0f,
                                ZenteviaTheme.dimens(impl).bottomSheetHandlePadding,
                                1
                            ),
                            ZenteviaTheme.dimens(impl).bottomSheetHandleWidth,
                            ZenteviaTheme.dimens(impl).bottomSheetHandleHeight
                        ).background(
                            ZenteviaTheme.colors(impl).bottomSheetHandle,
                            ShapeFactory.forCorner(ZenteviaTheme.dimens(impl).bottomSheetHandleRadius)
                        ),
                        impl,
                        0
                    )
                } else {
                    impl.b0()
                }
                return Unit
            }

            28 -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    // The only difference from the else branch is that a message string is passed
                    // here. The last flags value differs by 256: 1663 here and 1919 there.
                    val message = ComposeStrings.stringResource(impl, 2131952413)
                    val painter = Icons.contentStatusIcon(impl)
                    var remembered = impl.T()
                    if (remembered === Composer.Empty) {
                        remembered = ActionDispatcher(6)
                        impl.t0(remembered)
                    }
                    ContentStatusView.render(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        painter,
                        message,
                        null,
                        null,
                        remembered as () -> Unit,
                        impl,
                        0,
                        48,
                        1663
                    )
                } else {
                    impl.b0()
                }
                return Unit
            }

            else -> {
                val intValue = p2 as Int
                val impl = p1 as ComposerImpl
                if (impl.Y(intValue and 1, (intValue and 3) != 2)) {
                    val painter = Icons.contentStatusIcon(impl)
                    var remembered = impl.T()
                    if (remembered === Composer.Empty) {
                        remembered = ActionDispatcher(4)
                        impl.t0(remembered)
                    }
                    ContentStatusView.render(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        painter,
                        null,
                        null,
                        null,
                        remembered as () -> Unit,
                        impl,
                        0,
                        48,
                        1919
                    )
                } else {
                    impl.b0()
                }
                return Unit
            }
        }
    }
}
