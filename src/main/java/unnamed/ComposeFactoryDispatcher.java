/*
 * Packs many unrelated two-argument functions into one Function2, and the index fixed at
 * construction picks which one invoke runs. Branches 0 to 8, 10 to 13 and 17 take a Koin Scope and
 * ParametersHolder and build Retrofit API proxies or view models, while 9, 15 and 16 compute an
 * alignment offset, join two strings and save profile data. Branch 14, branches 18 to 28 and the
 * default take a Composer and an Integer flags word, and emit composable content built from fixed
 * sample values. The caller must pass argument types that match the index, because the branches
 * cast p1 and p2 without checks. The composable branches share one pattern: test the flags with
 * shouldExecute or call skipToGroupEnd, and keep callbacks in remembered slots so recompositions
 * reuse the same objects.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

import ru.zentevia.core.compose_design_system.components.contentStatus.ContentStatusKt;
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel;
import ru.zentevia.core.compose_design_system.icons.Icons;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.domain.usecase.deal.UpdateStatusUseCase;
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.WorkBadge$DeliveryDiscount;
import ru.zentevia.features.basket.logic.firstStep.models.WorkBadge$PayBonus;
import ru.zentevia.features.basket.ui.common.components.BasketTopBarKt;
import ru.zentevia.features.basket.ui.firstStep.components.BasketWorkActionsKt;
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineViewModel;

/**
 * Implements the Kotlin Function2 interface, so one instance can be handed to any API that expects
 * a two-argument lambda. The only state is the int index, which selects the behaviour of invoke.
 */
public final class ComposeFactoryDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 28, negative values included, falls to
     * the default branch, which renders the ContentStatus with the no-internet icon.
     */
    public final int index;

    // This form always selects branch 14; the argument is ignored.
    public ComposeFactoryDispatcher(int i) {
        this.index = 14;
    }

    /**
     * Stores i exactly as given. The byte only separates this overload from the one-argument
     * constructor, which would force index 14.
     */
    public ComposeFactoryDispatcher(int i, byte marker) {
        this.index = i;
    }

    /**
     * Returns whatever the chosen branch builds: a Retrofit proxy, a view model, an Integer
     * offset, a String or Unit. A wrong argument type for the index fails with ClassCastException
     * at the cast, and a null flags Integer fails with NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case ends in a return, so no branch falls through into the next.
        switch (this.index) {
            case 0: {
                // Looks up the Retrofit instance through ScopeResolver, passing null for the last
                // two arguments, and asks Retrofit.create for a PurchaseApi implementation.
                // Retrofit builds a new dynamic proxy on each create call, so every invoke of this
                // branch returns a fresh object.
                return ((Retrofit) ScopeResolver.resolve(
                    (Scope) p1,
                    (ParametersHolder) p2,
                    Retrofit.class,
                    null,
                    null
                )).create(PurchaseApi.class);
            }
            // Same Retrofit lookup as branch 0; only the interface handed to create changes, here
            // CatalogApi.
            case 1: {
                return ((Retrofit) ScopeResolver.resolve(
                    (Scope) p1,
                    (ParametersHolder) p2,
                    Retrofit.class,
                    null,
                    null
                )).create(CatalogApi.class);
            }
            // Same lookup again, producing an ItemsApi proxy.
            case 2: {
                return ((Retrofit) ScopeResolver.resolve(
                    (Scope) p1,
                    (ParametersHolder) p2,
                    Retrofit.class,
                    null,
                    null
                )).create(ItemsApi.class);
            }
            // Produces a MasterBean proxy from the shared Retrofit instance.
            case 3: {
                return ((Retrofit) ScopeResolver.resolve(
                    (Scope) p1,
                    (ParametersHolder) p2,
                    Retrofit.class,
                    null,
                    null
                )).create(MasterBean.class);
            }
            // Produces a ChatBean proxy from the shared Retrofit instance.
            case 4: {
                return ((Retrofit) ScopeResolver.resolve(
                    (Scope) p1,
                    (ParametersHolder) p2,
                    Retrofit.class,
                    null,
                    null
                )).create(ChatBean.class);
            }
            // Produces a PaymentBankCardApi proxy; p2 is forwarded to the lookup just as in the
            // other Retrofit branches.
            case 5: {
                return ((Retrofit) ScopeResolver.resolve(
                    (Scope) p1,
                    (ParametersHolder) p2,
                    Retrofit.class,
                    null,
                    null
                )).create(PaymentBankCardApi.class);
            }
            // Produces a BlogsApi proxy.
            case 6: {
                return ((Retrofit) ScopeResolver.resolve(
                    (Scope) p1,
                    (ParametersHolder) p2,
                    Retrofit.class,
                    null,
                    null
                )).create(BlogsApi.class);
            }
            // Produces a CartBean proxy.
            case 7: {
                return ((Retrofit) ScopeResolver.resolve(
                    (Scope) p1,
                    (ParametersHolder) p2,
                    Retrofit.class,
                    null,
                    null
                )).create(CartBean.class);
            }
            // Produces a FavoriteApi proxy, the last of the Retrofit branches.
            case 8: {
                return ((Retrofit) ScopeResolver.resolve(
                    (Scope) p1,
                    (ParametersHolder) p2,
                    Retrofit.class,
                    null,
                    null
                )).create(FavoriteApi.class);
            }
            // Computes the horizontal offset of a start-aligned item of width 0 inside intValue
            // pixels. With intValue 100 the result is 0 for Ltr and 100 for Rtl, because Start
            // resolves to the right edge in right-to-left layouts.
            case 9: {
                int intValue = (Integer) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                return Alignment.Companion.getStart().align(0, intValue, direction);
            }
            case 10: {
                // Passes the scope and parameters through unchanged. Which values the view model
                // takes from them is decided by BasketViewModelFactories, and branches 11 to 13 do
                // the same for their own view models.
                return BasketViewModelFactories.createPickUpPointViewModel(
                    (Scope) p1,
                    (ParametersHolder) p2
                );
            }
            case 11: {
                return BasketViewModelFactories.createPurchaseResultViewModel(
                    (Scope) p1,
                    (ParametersHolder) p2
                );
            }
            case 12: {
                return BasketViewModelFactories.createSecondStepBasketViewModel(
                    (Scope) p1,
                    (ParametersHolder) p2
                );
            }
            case 13: {
                return BasketViewModelFactories.createPurchasePaymentWebViewViewModel(
                    (Scope) p1,
                    (ParametersHolder) p2
                );
            }
            // Uses the two-argument constructor because the one-argument form would set index 14
            // again and recurse without end. p1 must be the Composer, because branch 27 casts it.
            case 14: {
                // The restart of a no-argument composable; nothing in the app names which one, so
                // it re-runs the drag-handle body of branch 27.
                new ComposeFactoryDispatcher(27, (byte) 0).invoke(p1, RecomposeScopeImplKt.updateChangedFlags(1));
                // Returns Unit whether branch 27 ran its body or skipped it.
                return Unit.INSTANCE;
            }
            case 15: {
                // Joins two pieces with a comma and a space, and starts fresh when the left side
                // is empty. ("", 5) gives "5" and ("a", "b") gives "a, b", so repeated calls build
                // "a, b, c" with no leading separator.
                String text = (String) p1;
                Object segment = p2;
                // If text is empty and segment is null, toString throws NullPointerException. If
                // text is not empty, a null segment is appended as "null". A null text throws at
                // length().
                if (text.length() == 0) {
                    return segment.toString();
                } else {
                    return new StringBuilder(text).append(", ").append(segment).toString();
                }
            }
            case 16: {
                // Persists the profile through UserPersisted and returns Unit. p2 is never read,
                // so any value may be passed.
                EntityOwnProfileData data = (EntityOwnProfileData) p1;
                UserPersisted.saveProfileData(data);
                return Unit.INSTANCE;
            }
            case 17: {
                Scope scope = (Scope) p1;
                ParametersHolder holder = (ParametersHolder) p2;
                // Looks up the Bundle among the parameters by its type. getOrNull returns null
                // when no Bundle was supplied, and in that case the next line throws
                // NullPointerException.
                Bundle bundle = (Bundle) holder.getOrNull(Reflection.getOrCreateKotlinClass(Bundle.class));
                // Missing keys do not throw: Bundle.getLong returns 0 for an absent key, and
                // getBoolean returns false.
                long purchaseId = bundle.getLong("purchase_id");
                boolean isMaster = bundle.getBoolean("is_master");
                // The use case comes from the scope and not from the parameters, while the id and
                // the flag come from the bundle.
                return new ReasonForDeclineViewModel(
                    (UpdateStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateStatusUseCase.class), null, null),
                    purchaseId,
                    isMaster
                );
            }
            // From here on, every branch reads p1 as the Composer and p2 as the changed-flags
            // word.
            case 18: {
                // shouldExecute receives false as its first argument only when the low two bits of
                // intValue equal 2. For example, 6 gives 6 & 3 = 2 and so false, while 1 gives 1
                // and so true.
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                // Runs the body unless the composer allows skipping it
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The pair, the badges and the model are rebuilt every time this body runs;
                    // only the callback below survives across recompositions.
                    Pair pair = new Pair("1 103 500", "30%");
                    PersistentList badges = ExtensionsKt.persistentListOf(
                        new WorkBadge$DeliveryDiscount("-12%", "", "#7B4BDF"),
                        new WorkBadge$PayBonus(
                            "\u041f\u043b\u0430\u0442\u0438\u0442\u0435 \u0431\u043e\u043d\u0443\u0441\u0430\u043c\u0438",
                            "#7B4BDF"
                        )
                    );
                    // The id and the work counter take the model's defaults: a random id and "1".
                    BasketWorkUIModel model = new BasketWorkUIModel(
                        UUID.randomUUID(),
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
                        "1"
                    );
                    // A new ActionDispatcher is built only when impl.rememberedValue() returns
                    // Composer.Empty. Otherwise the returned value is reused as the callback, so it
                    // must be a ValueFunction or the cast below throws.
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The ActionDispatcher built with 4 is stored in the slot, so each later
                        // recomposition hands BasketWorkItem the same callback object.
                        remembered = new ActionDispatcher(4);
                        impl.updateRememberedValue(remembered);
                    }
                    // The white rectangular background modifier is built anew on each run and
                    // passed straight to the item.
                    BasketWorkSectionKt.BasketWorkItem(
                        model,
                        (ValueFunction) remembered,
                        ComposeJavaCalls.backgroundModifier(Modifier.Companion, ComposeJavaCalls.whiteColor(), RectangleShapeKt.getRectangleShape()),
                        impl,
                        432,
                        0
                    );
                } else {
                    // Taken when shouldExecute returns false. The composer keeps the content from
                    // the previous composition, so none of the sample objects above are built.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The measure policy is computed before the node exists because it is the
                    // first property set on the node right after it is created.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                    long keyHash = impl.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR-ing its high half into its low half.
                    // For keyHash 0x0000000100000002 this gives 2 ^ 1 = 3.
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The node calls below need an applier. invalidApplier is called when
                    // getApplier() returns null, before any node is started.
                    if (impl.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Emits the column layout node
                    impl.startReusableNode();
                    // Only this path uses factory. The other path goes through impl.useNode().
                    if (impl.getInserting()) {
                        // On first composition a new layout node is built with ComposeUiNode's
                        // constructor. During recomposition the node already at this position is
                        // reused instead.
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // The node properties are set in a fixed order: measure policy, composition
                    // locals, key hash, then modifier. All of them are set before any child is
                    // emitted.
                    ComposeJavaCalls.updaterSet(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJavaCalls.updaterSet(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when impl.getInserting() is set or the value from
                    // impl.rememberedValue() differs from hash. An unchanged hash is not written again.
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash))) {
                        impl.updateRememberedValue(Integer.valueOf(hash));
                        impl.apply(Integer.valueOf(hash), setHash);
                    }
                    // The modifier is the last property set on the column node, before the product
                    // content is emitted as its children.
                    ComposeJavaCalls.updaterSet(impl, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Four sample products with ids 1 to 4. Products 3 and 4 are identical apart
                    // from the id, and product 2 passes null where the others pass a float.
                    PersistentList products = ExtensionsKt.persistentListOf(
                        new ProductUIModel(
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
                            "\u042e\u0432\u0435\u043b\u0438\u0440\u043d\u044b\u0439",
                            CollectionsKt.emptyList()
                        ), new ProductUIModel(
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
                            "\u042e\u0432\u0435\u043b\u0438\u0440\u043d\u044b\u0439",
                            CollectionsKt.emptyList()
                        ), new ProductUIModel(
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
                            "\u042e\u0432\u0435\u043b\u0438\u0440\u043d\u044b\u0439",
                            CollectionsKt.emptyList()
                        ), new ProductUIModel(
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
                            "\u042e\u0432\u0435\u043b\u0438\u0440\u043d\u044b\u0439",
                            CollectionsKt.emptyList()
                        )
                    );
                    // Remembered slots are matched by position, so this read always comes after
                    // the key-hash slot. Changing the order of the remember calls would pair
                    // stored values with the wrong reads, and the cast below could then receive
                    // the Integer hash.
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionDispatcher(6);
                        impl.updateRememberedValue(remembered);
                    }
                    // Runs while the column node is open, so everything BasketEmptyContent emits
                    // becomes a child of the column.
                    BasketEmptyContent.render(products, (ValueFunction) remembered, null, impl, 384, 4);
                    // Pairs with impl.startReusableNode() above. Content must be emitted before
                    // this call, and the skip branch calls neither.
                    impl.endNode();
                } else {
                    // Skips the whole column, node included. That is why endNode must stay inside
                    // the executing branch.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same column setup as branch 19, but it passes an empty product list and a dispatcher
            // built with 5.
            case 20: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                    long keyHash = impl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (impl.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeJavaCalls.updaterSet(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJavaCalls.updaterSet(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash))) {
                        impl.updateRememberedValue(Integer.valueOf(hash));
                        impl.apply(Integer.valueOf(hash), setHash);
                    }
                    ComposeJavaCalls.updaterSet(impl, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Called with no arguments, persistentListOf returns an empty list of size 0.
                    PersistentList products = ExtensionsKt.persistentListOf();
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionDispatcher(5);
                        impl.updateRememberedValue(remembered);
                    }
                    // The flags word here is 390, while branch 19 passes 384 for the same call.
                    BasketEmptyContent.render(products, (ValueFunction) remembered, null, impl, 390, 4);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = ComposeJavaCalls.backgroundModifier(Modifier.Companion, ComposeJavaCalls.whiteColor(), RectangleShapeKt.getRectangleShape());
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The ActionDispatcher built with 7 is stored once and then passed as the
                        // ValueFunction to BasketWorkActions.
                        remembered = new ActionDispatcher(7);
                        impl.updateRememberedValue(remembered);
                    }
                    // BasketWorkActions takes no modifier and no second flag, so modifier and the
                    // second true are not passed; "6" is the count text and 10 the maximum.
                    BasketWorkActionsKt.BasketWorkActions(
                        1L,
                        1L,
                        true,
                        null,
                        10,
                        "6",
                        (ValueFunction) remembered,
                        impl,
                        0
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                // Builds a BasketItemCard from fixed values; the card's id is 123 and the other
                // numeric argument is 1.
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both badges carry empty strings for every value after the first, unlike the
                    // coloured badges in branch 18.
                    PersistentList badges = ExtensionsKt.persistentListOf(
                        new WorkBadge$DeliveryDiscount("-12%", "", ""),
                        new WorkBadge$PayBonus("", "")
                    );
                    // The second value of the pair is "30", while branch 18 passes "30%".
                    Pair pair = new Pair("1 103 500", "30");
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The stored object is cast to Function1 below rather than to
                        // ValueFunction. If the ActionDispatcher built with 8 is not a Function1,
                        // the call throws ClassCastException.
                        remembered = new ActionDispatcher(8);
                        impl.updateRememberedValue(remembered);
                    }
                    // The null modifier takes its default (bit 2048 of the last word).
                    BasketItemCardKt.BasketItemCard(
                        123L,
                        1L,
                        false,
                        "https:\\/\\/cs1.trunc33.shop.example\\/storage\\/b1\\/79\\/65e2542685718b7fc9ef382e1667.jpg",
                        "\u0422\u0443\u0444\u043b\u0438 \u0436\u0435\u043d\u0441\u043a\u0438\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0435eeeeeeeee \u0432\u0435\u043b\u044c\u0432\u0435\u0442\u043e\u0432\u044b\u0435 klnas mnm n,mnm, m,",
                        "\u0420\u0430\u0437\u043c\u0435\u0440 36 RUS",
                        "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442: \u0434\u043e 27 \u0430\u0432\u0433\u0443\u0441\u0442\u0430 2022",
                        "937 720",
                        pair,
                        (ImmutableList) badges,
                        (Function1) remembered,
                        null,
                        impl,
                        115043766,
                        6,
                        2048
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionDispatcher(9);
                        impl.updateRememberedValue(remembered);
                    }
                    // Same card as branch 22, but the size line, the price pair and the badge list
                    // are null, so the card is built with those optional inputs absent.
                    BasketItemCardKt.BasketItemCard(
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
                        (Function1) remembered,
                        null,
                        impl,
                        920350134,
                        6,
                        2048
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The same resource id as branch 25. This branch adds a remembered no-op click
                    // callback.
                    String title = StringResources_androidKt.stringResource(2131952800, impl, 0);
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The no-op lambda is remembered, so the same Function0 instance reaches
                        // BasketTopBar on every recomposition.
                        remembered = (Function0) () -> Unit.INSTANCE;
                        impl.updateRememberedValue(remembered);
                    }
                    BasketTopBarKt.BasketTopBar(title, null, (Function0) remembered, impl, 384, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes null as the callback, so no callback is remembered in this branch.
                    BasketTopBarKt.BasketTopBar(StringResources_androidKt.stringResource(2131952800, impl, 0), null, null, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Children are stacked from the top with 10 dp between them. Here
                    // columnMeasurePolicy receives 6 as its flags, while branches 19 and 20 pass
                    // 0.
                    Arrangement.HorizontalOrVertical aligned = ComposeJavaCalls.spacedByDp(10.0f);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(aligned, Alignment.Companion.getStart(), impl, 6);
                    long keyHash = impl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (impl.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeJavaCalls.updaterSet(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJavaCalls.updaterSet(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash))) {
                        impl.updateRememberedValue(Integer.valueOf(hash));
                        impl.apply(Integer.valueOf(hash), setHash);
                    }
                    ComposeJavaCalls.updaterSet(impl, modifier, ComposeUiNode.Companion.getSetModifier());
                    // All three banners share the same first string. The first banner adds only
                    // the image URL, the second adds the URL and the long text, and the third
                    // keeps the long text but passes null for the URL.
                    BonusBannerKt.BonusBanner(
                        "\u041d\u0430\u0447\u0438\u0441\u043b\u0438\u043b\u0438 \u0425 \u0431\u043e\u043d\u0443\u0441\u043e\u0432",
                        null,
                        "https://cs1.shop.example/files/community/2012/home-1.png",
                        null,
                        null,
                        null,
                        impl,
                        390,
                        58
                    );
                    BonusBannerKt.BonusBanner(
                        "\u041d\u0430\u0447\u0438\u0441\u043b\u0438\u043b\u0438 \u0425 \u0431\u043e\u043d\u0443\u0441\u043e\u0432",
                        null,
                        "https://cs1.shop.example/files/community/2012/home-1.png",
                        "\u0414\u043b\u044f \u043b\u044e\u0431\u044b\u0445 \u043f\u043e\u043a\u0443\u043f\u043e\u043a, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0432\u044b \u043e\u043f\u043b\u0430\u0447\u0438\u0432\u0430\u0435\u0442\u0435 \u043e\u043d\u043b\u0430\u0439\u043d. \u0423\u0441\u043f\u0435\u0439\u0442\u0435 \u043f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0434\u043e \u0414\u0414.\u041c\u041c",
                        null,
                        null,
                        impl,
                        3462,
                        50
                    );
                    BonusBannerKt.BonusBanner(
                        "\u041d\u0430\u0447\u0438\u0441\u043b\u0438\u043b\u0438 \u0425 \u0431\u043e\u043d\u0443\u0441\u043e\u0432",
                        null,
                        null,
                        "\u0414\u043b\u044f \u043b\u044e\u0431\u044b\u0445 \u043f\u043e\u043a\u0443\u043f\u043e\u043a, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0432\u044b \u043e\u043f\u043b\u0430\u0447\u0438\u0432\u0430\u0435\u0442\u0435 \u043e\u043d\u043b\u0430\u0439\u043d. \u0423\u0441\u043f\u0435\u0439\u0442\u0435 \u043f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0434\u043e \u0414\u0414.\u041c\u041c",
                        null,
                        null,
                        impl,
                        3078,
                        54
                    );
                    // Closes the column only after all three banners have been emitted, so all of
                    // them become its children.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This body also runs through branch 14. The modifiers wrap in the order written:
            // vertical padding, then size, then a background with rounded corners, so the colour
            // fills only the sized area and the padding around it stays transparent.
            case 27: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Every size, padding, radius and colour of the handle comes from the theme,
                    // so it changes only through the theme values: vertical padding spacing8, size
                    // spacing40 by spacingBase, colour separator, corner radius radiusS.
                    BoxKt.Box(
                        ComposeJavaCalls.backgroundModifier(
                            ComposeJavaCalls.sizeModifier(
                                ComposeJavaCalls.verticalPaddingModifier(
                                    Modifier.Companion,
                                    ComposeJavaCalls.spacing8(ZenteviaTheme.getDimens(impl))
                                ),
                                ComposeJavaCalls.spacing40(ZenteviaTheme.getDimens(impl)),
                                ComposeJavaCalls.spacingBase(ZenteviaTheme.getDimens(impl))
                            ),
                            ComposeJavaCalls.separatorColor(ZenteviaTheme.getColors(impl)),
                            ComposeJavaCalls.roundedCornerShape(ComposeJavaCalls.radiusS(ZenteviaTheme.getDimens(impl)))
                        ),
                        impl,
                        0
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The only difference from the default branch is that a message string is
                    // passed here. The last flags value differs by 256: 1663 here and 1919 there.
                    String message = StringResources_androidKt.stringResource(2131952413, impl, 0);
                    // The icon painter is read from Icons through the composer before the callback
                    // slot is read, so this order of composer calls must stay the same between
                    // compositions.
                    Painter painter = Icons.INSTANCE.getIconNoInternetConnection(impl, 0);
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> Unit.INSTANCE;
                        impl.updateRememberedValue(remembered);
                    }
                    // Seven leading nulls are followed by the painter and the message in the
                    // eighth and ninth places. The remembered callback is the twelfth argument,
                    // and every other optional argument is null.
                    ContentStatusKt.ContentStatus(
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
                        (Function0) remembered,
                        impl,
                        0,
                        48,
                        1663
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles every index not listed above, including negative values and values above 28.
            default: {
                int intValue = (Integer) p2;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Painter painter = Icons.INSTANCE.getIconNoInternetConnection(impl, 0);
                    Object remembered = impl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> Unit.INSTANCE;
                        impl.updateRememberedValue(remembered);
                    }
                    // Same call as branch 28, but with null in the message position.
                    ContentStatusKt.ContentStatus(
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
                        (Function0) remembered,
                        impl,
                        0,
                        48,
                        1919
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                // Like every composable branch, this returns Unit whether the body ran or was
                // skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
