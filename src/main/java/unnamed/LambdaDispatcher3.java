/*
 * Single-argument function whose behaviour is chosen by the caseId given at construction: invoke
 * switches on it, and each branch casts obj to the type it expects, so a wrong argument type fails
 * with ClassCastException. The branches cover filter-value accessors, integer negating and
 * halving, a DataStore corruption fallback, draw callbacks that paint a gradient strip over a
 * layout node's content, pass-through calls into the group subscription sheet, and Koin
 * registration of two home-page use cases. Only case 16 touches shared state: it notifies a global
 * list of snapshot observers while holding a lock.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.TileMode;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.unit.Dp;
import androidx.datastore.core.CorruptionException;

import com.google.firebase.sessions.FirebaseSessionsComponent$MainModule$Companion;
import com.google.firebase.sessions.settings.SessionConfigsSerializer;
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;
import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState;
import com.vk.id.group.subscription.xml.GroupSubscriptionSheet;
import com.vk.id.group.subscription.xml.GroupSubscriptionSnackbarHost;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.core.di.usecases.homePage.HomePageUsecaseKt$homePageUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.homePage.HomePageUsecaseKt$homePageUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.domain.usecase.homePage.GetEndlessItemsUseCase;
import ru.zentevia.domain.usecase.homePage.ShowMainPageUseCase;
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.presentation.fragment.advertising.filters.FiltersFragment;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView;

public final class LambdaDispatcher3 implements ValueFunction {
    /**
     * Selects the branch in invoke; every value not matched by cases 0 to 28, negatives included,
     * runs the default Koin registration branch.
     */
    public final int caseId;

    public LambdaDispatcher3(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        switch (i) {
            case 0:
                {
                    // The getClass() calls throughout act as null checks: a null obj throws
                    // NullPointerException before any result is produced.
                    FilterView.FilterValue filterValue = (FilterView.FilterValue) obj;
                    int viewFlags = FilterView.viewFlags;
                    filterValue.getClass();
                    // Returns false for every filter value; only a non-null argument is required.
                    return Boolean.FALSE;
                }
            case 1:
                {
                    FilterView.FilterValue filterValue = (FilterView.FilterValue) obj;
                    int viewFlags = FilterView.viewFlags;
                    filterValue.getClass();
                    // Exposes the value's name field, so callers can key or label filter values by
                    // name.
                    return filterValue.name;
                }
            case 2:
                {
                    // Requires only a non-null Map; nothing is read from it and Unit is returned.
                    Map it = (Map) obj;
                    FiltersFragment.Companion companion = FiltersFragment.Companion;
                    it.getClass();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CorruptionException exception = (CorruptionException) obj;
                    FirebaseSessionsComponent$MainModule$Companion moduleCompanion = FirebaseSessionsComponent$MainModule$Companion.$$INSTANCE;
                    exception.getClass();
                    // The corruption is logged under the FirebaseSessions tag and not rethrown, so
                    // the caller gets SessionConfigsSerializer.b as the result instead of an
                    // exception.
                    Log.w("FirebaseSessions",
                            "CorruptionException in session configs DataStore",
                            exception);
                    SessionConfigsSerializer.INSTANCE.getClass();
                    return SessionConfigsSerializer.b;
                }
            case 4:
                // Cases 4 to 6 negate: 7 becomes -7. Integer.MIN_VALUE stays Integer.MIN_VALUE
                // because negation overflows in two's complement, and a null obj fails on
                // unboxing.
                return -((Integer) obj).intValue();
            case 5:
                return -((Integer) obj).intValue();
            case 6:
                return -((Integer) obj).intValue();
            case 7:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return ((Integer) obj).intValue() / 2;
            case 8:
                return ((Integer) obj).intValue() / 2;
            case 9:
                // Negates, then doubles: 5 gives -10. Any value whose magnitude exceeds 2^30 wraps
                // around.
                return -((Integer) obj).intValue() * 2;
            case 10:
                {
                    Identifiable item = (Identifiable) obj;
                    item.getClass();
                    return item.getId();
                }
            case 11:
                {
                    TimingSource source = (TimingSource) obj;
                    // Reading this static field forces FistStepBasketViewModel to initialise; the
                    // result depends only on source.getEndTime().
                    Pair defaultPair = FistStepBasketViewModel.defaultPair;
                    source.getClass();
                    return source.getEndTime();
                }
            case 12:
                {
                    ((Boolean) obj).getClass();
                    Pair defaultPair = FistStepBasketViewModel.defaultPair;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    SemanticsScope semanticsScope = (SemanticsScope) obj;
                    Role.Companion.getClass();
                    androidx.compose.ui.semantics.c.q(semanticsScope, 0);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                    // Places no children: the scope is received and Unit returned, and case 15
                    // does the same.
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int snapshotMarker = GlobalSnapshot.p;
                    // The observer list is read and every observer is called with obj while the
                    // lock on androidx.compose.runtime.snapshots.a.c is held. The size is taken
                    // once before the loop, and observers run in list order.
                    synchronized (androidx.compose.runtime.snapshots.a.c) {
                        List observers = androidx.compose.runtime.snapshots.a.i;
                        int size = observers.size();
                        for (int index = 0; index < size; index++) {
                            ((ValueFunction) observers.get(index)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    String text = (String) obj;
                    text.getClass();
                    // Identity on a non-null String.
                    return text;
                }
            case 18:
                {
                    ContentDrawScope drawScope = (ContentDrawScope) obj;
                    drawScope.getClass();
                    LayoutNodeDrawScope layoutScope = (LayoutNodeDrawScope) drawScope;
                    // layoutScope.a() is called before any drawing, so the strip painted below
                    // lands over whatever that call produced.
                    layoutScope.a();
                    Dp.Companion dpCompanion = Dp.Companion;
                    // fadeWidth is whatever layoutScope.y0 returns for 20.0F, and it sets both the
                    // strip's width and its x offset.
                    float fadeWidth = layoutScope.y0(20.0F);
                    Brush.Companion brushCompanion = Brush.Companion;
                    Float startFraction = 0.88F;
                    Color.Companion.getClass();
                    Color startColor = Color.a(Color.g);
                    Pair startStop = new Pair<>(startFraction, startColor);
                    Float endFraction = 1.0F;
                    Color endColor = Color.a(Color.d);
                    LinearGradient gradient = Brush.Companion.b(brushCompanion,
                            new Pair[]{startStop, new Pair<>(endFraction, endColor)});
                    // canvasScope.h() is a packed long: its high 32 bits are read as the width
                    // float and its low 32 bits as the height float.
                    CanvasDrawScope canvasScope = layoutScope.a;
                    // Packed offset (width - fadeWidth, 0): x in the high 32 bits, y in the low ones
                    long topLeft = (long) Float.floatToRawIntBits(
                            Float.intBitsToFloat((int) (canvasScope.h() >> 32)) - fadeWidth) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    Offset.Companion offsetCompanion = Offset.Companion;
                    float height = Float.intBitsToFloat((int) (canvasScope.h() & 0xffffffffL));
                    long widthBits = Float.floatToRawIntBits(fadeWidth);
                    // The size is packed like the offset, width in the high bits and height in the
                    // low ones. For a 400 by 100 canvas with fadeWidth 60, the strip is at (340,
                    // 0) with size 60 by 100 and hugs the right edge.
                    long rectSize = 0xffffffffL & Float.floatToRawIntBits(height) | widthBits << 32;
                    Size.Companion sizeCompanion = Size.Companion;
                    // Gradient stops 0.88 and 1.0 confine the colour change to the final 12
                    // percent of the gradient's span.
                    DrawScopeHelpers.drawRect(drawScope, gradient, topLeft, rectSize, 0.0F, null, null, 0, 120);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ContentDrawScope drawScope = (ContentDrawScope) obj;
                    drawScope.getClass();
                    LayoutNodeDrawScope layoutScope = (LayoutNodeDrawScope) drawScope;
                    layoutScope.a();
                    Brush.Companion brushCompanion = Brush.Companion;
                    Color.Companion.getClass();
                    List colors = CollectionsKt.H(new Color[]{Color.a(Color.g), Color.a(Color.d)});
                    CanvasDrawScope canvasScope = layoutScope.a;
                    // The gradient starts at 95 percent of the width: for a width of 400, start is
                    // (380, 0).
                    float startX = Float.intBitsToFloat((int) (canvasScope.h() >> 32)) * 0.95F;
                    TileMode.Companion.getClass();
                    brushCompanion.getClass();
                    long start = (long) Float.floatToRawIntBits(startX) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    Offset.Companion offsetCompanion = Offset.Companion;
                    // The end point has x Float.POSITIVE_INFINITY and y 0, so the gradient runs
                    // horizontally from start.
                    long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    // Null stops are passed, so the two colours from the list above are the only
                    // gradient input besides the two points.
                    LinearGradient gradient = new LinearGradient(colors, null, start, end, 0, null);
                    long canvasSize = canvasScope.h();
                    float width = Float.intBitsToFloat((int) (canvasScope.h() >> 32));
                    Size.Companion sizeCompanion = Size.Companion;
                    float height = Float.intBitsToFloat((int) (canvasSize & 0xffffffffL));
                    long widthBits = Float.floatToRawIntBits(width);
                    // Top-left 0L packs (0, 0), so this rectangle covers the whole canvas; only
                    // the gradient limits the visible effect to the right end.
                    DrawScopeHelpers.drawRect(drawScope, gradient, 0L,
                            0xffffffffL & Float.floatToRawIntBits(height) | widthBits << 32, 0.0F,
                            null, null, 0, 122);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ContentDrawScope drawScope = (ContentDrawScope) obj;
                    drawScope.getClass();
                    LayoutNodeDrawScope layoutScope = (LayoutNodeDrawScope) drawScope;
                    layoutScope.a();
                    Dp.Companion dpCompanion = Dp.Companion;
                    // Same scheme as case 18, but with 48.0F passed to y0 and stops at 0.8 and
                    // 1.0.
                    float fadeWidth = layoutScope.y0(48.0F);
                    CanvasDrawScope canvasScope = layoutScope.a;
                    float height = Float.intBitsToFloat((int) (canvasScope.h() & 0xffffffffL));
                    Brush.Companion brushCompanion = Brush.Companion;
                    Float startFraction = 0.8F;
                    Color.Companion.getClass();
                    Color startColor = Color.a(Color.g);
                    Pair startStop = new Pair<>(startFraction, startColor);
                    Float endFraction = 1.0F;
                    Color endColor = Color.a(Color.d);
                    LinearGradient gradient = Brush.Companion.b(brushCompanion,
                            new Pair[]{startStop, new Pair<>(endFraction, endColor)});
                    // Packed offset (width - fadeWidth, height / 2) for the lower half
                    long topLeft = (long) Float.floatToRawIntBits(
                            Float.intBitsToFloat((int) (canvasScope.h() >> 32)) - fadeWidth) << 32
                            | Float.floatToRawIntBits(height - height / 2.0F) & 0xffffffffL;
                    Offset.Companion offsetCompanion = Offset.Companion;
                    // Only the lower half is painted: for a height of 100, topLeft y is 50 and the
                    // rectangle is 50 tall, from the midpoint to the bottom edge.
                    float halfHeight = Float.intBitsToFloat((int) (canvasScope.h() & 0xffffffffL)) / 2.0F;
                    long widthBits = Float.floatToRawIntBits(fadeWidth);
                    long rectSize = 0xffffffffL & Float.floatToRawIntBits(halfHeight) | widthBits << 32;
                    Size.Companion sizeCompanion = Size.Companion;
                    DrawScopeHelpers.drawRect(drawScope, gradient, topLeft, rectSize, 0.0F, null, null, 0, 120);
                    return Unit.INSTANCE;
                }
            case 21:
                // Cases 21 to 28 only cast obj and forward it; the result is whatever the called
                // method returns.
                return GroupSubscriptionSheet.a((GroupSubscriptionStyle) obj);
            case 22:
                return GroupSubscriptionSheet.c((String) obj);
            case 23:
                return GroupSubscriptionSheet.j((VKIDGroupSubscriptionFail) obj);
            case 24:
                return GroupSubscriptionSheet.e((GroupSubscriptionSnackbarHost) obj);
            case 25:
                return GroupSubscriptionSheetKt.y((Throwable) obj);
            case 26:
                return GroupSubscriptionSheetKt.p((VKIDGroupSubscriptionFail) obj);
            case 27:
                return GroupSubscriptionSheetState.a((Boolean) obj);
            case 28:
                return GroupSubscriptionSnackbarHost.c((GroupSubscriptionStyle) obj);
            default:
                {
                    // Registers GetEndlessItemsUseCase and ShowMainPageUseCase as Koin factories
                    // under qualifier ScopeRegistry.Companion.getRootScopeQualifier() with no extra bound types. With
                    // Kind.Factory, each resolution builds a new instance. The KoinDefinition
                    // objects are created and not kept.
                    org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
                    module.getClass();
                    // Each generated factory lambda is the definition Koin invokes to build an
                    // instance of its use case class.
                    HomePageUsecaseKt$homePageUsecase$lambda$0$$inlined$factoryOf$default$1 endlessItemsFactory = new HomePageUsecaseKt$homePageUsecase$lambda$0$$inlined$factoryOf$default$1();
                    ScopeRegistry.Companion.getClass();
                    // Both definitions share this qualifier, kind and empty bound-type list; they
                    // differ only in the class key and the factory.
                    StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind = Kind.Factory;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    FactoryInstanceFactory endlessItemsInstanceFactory = ComposeUtils2.registerFactory(
                            new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GetEndlessItemsUseCase.class), null,
                                    endlessItemsFactory, kind, emptyList), module);
                    new KoinDefinition<>(module, endlessItemsInstanceFactory);
                    HomePageUsecaseKt$homePageUsecase$lambda$0$$inlined$factoryOf$default$2 mainPageFactory = new HomePageUsecaseKt$homePageUsecase$lambda$0$$inlined$factoryOf$default$2();
                    FactoryInstanceFactory mainPageInstanceFactory = ComposeUtils2.registerFactory(
                            new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ShowMainPageUseCase.class), null,
                                    mainPageFactory, kind, emptyList), module);
                    new KoinDefinition<>(module, mainPageInstanceFactory);
                    return Unit.INSTANCE;
                }
        }
    }
}
