/*
 * Packs nine unrelated three-argument callbacks into one Function3 that stores a caseIndex, a
 * target and a payload, then runs the matching branch in invoke. The branches pass an element to
 * AppHelpers.callOnUndeliveredElement, build a Crashlytics log text, compose a city row or a
 * basket block, choose a pager snap offset, attach a typeface span, restyle a swiped card, and
 * load a map. target and payload are cast per branch, so whichever constructor built the object
 * must supply the types that branch expects, or invoke fails with ClassCastException. Index 8 and
 * above all reach the map branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.snapping.FinalSnappingItem;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.core.utils.CrashlyticsUtils;
import ru.zentevia.features.basket.logic.common.model.CityUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock;
import ru.zentevia.features.basket.logic.firstStep.models.OrderInfoBlock$MinimumAmount;
import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;
import ru.zentevia.presentation.fragment.cart.delivery.map.YandexMap;
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardViewHolder;
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.SwipeView;
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeDirection;

public final class MultiCaseFunction3 implements Function3 {
    public final int caseIndex;
    public final Object target;
    public final Object payload;


    /**
     * Fixes caseIndex 7 for swipe feedback; the view holder argument is accepted but not stored.
     */
    public MultiCaseFunction3(SwipeView swipeView, SwipingCardViewHolder swipingCardViewHolder, EntityWorkInfo entityWorkInfo) {
        this.caseIndex = 7;
        this.target = swipeView;
        this.payload = entityWorkInfo;
    }


    public MultiCaseFunction3(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }


    /**
     * Argument order differs from the general constructor: payload comes first and the
     * ValueFunction becomes target.
     */
    public MultiCaseFunction3(Object payload, ValueFunction constantInitializer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.target = constantInitializer;
    }


    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        // Scratch values for the branches: tintColor and colorInt feed the overlay tint in case 7,
        // metric the minimum amount text in case 3, and fontStyleValue the style code in case 6 (0
        // when the span has none).
        Object tintColor = null;
        String metric = null;
        int colorInt = 1;
        int fontStyleValue = 0;
        switch (this.caseIndex) {
            case 0:
                ValueFunction valueFunction = (ValueFunction) this.target;
                Object element = this.payload;
                AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.d;
                // Only the third argument is used; first and second are ignored.
                AppHelpers.callOnUndeliveredElement(valueFunction, element, (ChainableOperator) third);
                return Unit.INSTANCE;
            case 1:
                StringBuilder sb = (StringBuilder) this.target;
                FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) this.payload;
                Bundle bundle = (Bundle) first;
                String key = (String) second;
                String value = (String) third;
                CrashlyticsUtils crashlyticsUtils = CrashlyticsUtils.INSTANCE;
                // These getClass calls make a null bundle, key or value fail with
                // NullPointerException; the bundle is otherwise unused.
                bundle.getClass();
                key.getClass();
                value.getClass();
                // Every pair except the password key is appended as its own line. Example: user
                // with 42 appends a newline followed by user: 42, while password with any value
                // appends nothing.
                if (!"password".equals(key)) {
                    sb.append("\n" + key + ": " + value);
                }
                // The device and session ids are both appended to the text and set as Crashlytics
                // custom keys.
                if ("device_id".equals(key) || "session_id".equals(key)) {
                    firebaseCrashlytics.setCustomKey(key, value);
                }
                return Unit.INSTANCE;
            case 2:
                CitySelectCallback citySelectCallback = (CitySelectCallback) this.payload;
                ValueFunction valueFunction2 = (ValueFunction) this.target;
                CityUIModel cityUIModel = (CityUIModel) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                cityUIModel.getClass();
                // Bits 1 and 2 (mask 6) both clear means the caller did not report whether
                // cityUIModel changed, so the composer is asked and 4 (changed) or 2 (unchanged)
                // is recorded.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(cityUIModel) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16. A result of 18 (unchanged plus bit 16, bit 1
                // clear) tells shouldExecute that nothing changed, so it may skip; for example 20
                // masks to 16 and forces execution.
                int maskedDirty = intValue & 19;
                if (((Composer) composer).shouldExecute((maskedDirty == 18) ? false : true, intValue & 1)) {
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    String cityName = cityUIModel.getName();
                    Composer composerImpl = (Composer) composer;
                    // The click lambda is rebuilt only when the callback, the ValueFunction or the
                    // city changed ((intValue & 14) == 4), or nothing is remembered yet; otherwise
                    // the same instance is reused across recompositions.
                    boolean changed = composerImpl.changedInstance(citySelectCallback) | composerImpl.changed(valueFunction2) | ((intValue & 14) == 4);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionThunk(citySelectCallback, valueFunction2, cityUIModel, 10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ThemedText.renderThemedText(cityName, false, null, (Function0) remembered, null, false, false, null, null, 0L, null, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composerImpl, 1572912, 262068);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                Map.Entry entry = (Map.Entry) this.payload;
                ValueFunction valueFunction3 = (ValueFunction) this.target;
                TransitionProvider transitionProvider = (TransitionProvider) first;
                Composer composer2 = (Composer) second;
                ((Integer) third).intValue();
                transitionProvider.getClass();
                OpaqueKey opaqueKey2 = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                // A null entry is treated like an entry with a null key: only an empty group is
                // emitted.
                BasketOrderBlock basketOrderBlock = entry != null ? (BasketOrderBlock) entry.getKey() : null;
                // The two branches open replace groups with distinct keys so content from one
                // branch is never matched against the other's; endReplaceGroup below closes
                // whichever group was opened.
                if (basketOrderBlock == null) {
                    ((Composer) composer2).startReplaceGroup(178110248);
                } else {
                    ((Composer) composer2).startReplaceGroup(178110249);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = androidx.compose.foundation.a.a(companion, ZenteviaTheme.getColors(composer2).getBlockBackground(), RectangleShapes.instance);
                    long blockId = basketOrderBlock.id;
                    String title = basketOrderBlock.title;
                    boolean selected = basketOrderBlock.selected;
                    boolean available = basketOrderBlock.available;
                    boolean expanded = basketOrderBlock.expanded;
                    Iterable iterable = basketOrderBlock.infoBlocks;
                    ArrayList arrayList = new ArrayList();
                    // Only MinimumAmount info blocks are kept; the element CollectionsKt.z returns
                    // supplies metric, which stays null when z returns null.
                    for (Object infoBlock : iterable) {
                        if (infoBlock instanceof OrderInfoBlock$MinimumAmount) {
                            arrayList.add(infoBlock);
                        }
                    }
                    OrderInfoBlock$MinimumAmount orderInfoBlock$MinimumAmount = (OrderInfoBlock$MinimumAmount) CollectionsKt.z(arrayList);
                    if (orderInfoBlock$MinimumAmount != null) {
                        metric = orderInfoBlock$MinimumAmount.text;
                    }
                    // valueFunction3, taken from target, is passed through unchanged.
                    BasketSectionContent.BasketSection(blockId, title, selected, expanded, valueFunction3, modifier, available, metric, false, null, composer2, 0, 768);
                }
                ((Composer) composer2).endReplaceGroup();
                return Unit.INSTANCE;
            case 4:
                ImmutableList2 immutableList2 = (ImmutableList2) this.payload;
                ValueFunction valueFunction4 = (ValueFunction) this.target;
                TransitionProvider transitionProvider2 = (TransitionProvider) first;
                Composer composer3 = (Composer) second;
                ((Integer) third).intValue();
                transitionProvider2.getClass();
                OpaqueKey opaqueKey3 = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                // Only target and payload reach ThemedBoxContent; first is null-checked just above
                // and second is the composer.
                ThemedBoxSection.ThemedBoxContent(0, valueFunction4, immutableList2, composer3, null);
                return Unit.INSTANCE;
            case 5:
                PagerState pagerState = (PagerState) this.target;
                LayoutDirection layoutDirection = (LayoutDirection) this.payload;
                float velocity = ((Float) first).floatValue();
                float lowerBound = ((Float) second).floatValue();
                float upperBound = ((Float) third).floatValue();
                PagerDefaults pagerDefaults = PagerDefaults.INSTANCE;
                // forward starts as the result of snapping.b.b for this velocity.
                boolean forward = androidx.compose.foundation.gestures.snapping.b.b(pagerState, velocity);
                // Horizontal pagers in a layout direction other than Ltr flip forward, because the
                // pages then run the other way on screen.
                if (pagerState.m().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    forward = !forward;
                }
                int pageSize = pagerState.m().b;
                // A page size of 0 yields 0 instead of dividing by zero.
                float pageOffset = pageSize == 0 ? 0.0f : androidx.compose.foundation.gestures.snapping.b.a(pagerState) / pageSize;
                // Fractional part by truncation toward zero: 2.7 gives 0.7 and -1.3 gives -0.3, so
                // the sign follows pageOffset.
                float pageFraction = pageOffset - ((int) pageOffset);
                int snapPosition = androidx.compose.foundation.gestures.snapping.a.a(pagerState.q, velocity);
                FinalSnappingItem.b.getClass();
                // snapPosition 0 chooses between the two bounds; c always picks upperBound, d
                // keeps lowerBound, and any other value returns 0.
                if (snapPosition == 0) {
                    // Past half a page the choice follows forward; otherwise, if abs(pageOffset)
                    // reaches the ratio built from q.y0 and o(), it goes against forward;
                    // otherwise the bound of smaller magnitude wins, ties going to upperBound.
                    // Example: fraction 0.2 below that ratio, lower -30 and upper 50, keeps -30.
                    if (Math.abs(pageFraction) > 0.5f ? forward
                            : Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.q.y0(androidx.compose.foundation.pager.g.a), pagerState.o() / 2.0f) / pagerState.o()) ? !forward
                            : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                        lowerBound = upperBound;
                    }
                } else if (snapPosition == FinalSnappingItem.c) {
                    lowerBound = upperBound;
                } else if (snapPosition != FinalSnappingItem.d) {
                    lowerBound = 0.0f;
                }
                return Float.valueOf(lowerBound);
            case 6:
                Spannable spannable = (Spannable) this.target;
                androidx.compose.ui.text.platform.b typefaceResolver = (androidx.compose.ui.text.platform.b) this.payload;
                SpanStyle spanStyle = (SpanStyle) first;
                int start = ((Integer) second).intValue();
                int end = ((Integer) third).intValue();
                FontFamily fontFamily = spanStyle.f;
                FontWeight fontWeight = spanStyle.c;
                // A missing weight falls back to FontWeight.g.
                if (fontWeight == null) {
                    FontWeight.b.getClass();
                    fontWeight = FontWeight.g;
                }
                FontStyle fontStyle = spanStyle.d;
                // A missing style leaves fontStyleValue at 0.
                if (fontStyle != null) {
                    fontStyleValue = fontStyle.a;
                } else {
                    FontStyle.b.getClass();
                }
                FontStyle resolvedStyle = FontStyle.a(fontStyleValue);
                FontSynthesis fontSynthesis = spanStyle.e;
                // Flags 33 equal Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at the
                // span's start or end is not covered. Missing synthesis falls back to
                // FontSynthesis.e, and the typeface comes from typefaceResolver.f.
                spannable.setSpan(new TypefaceSpan((Typeface) typefaceResolver.f(fontFamily, fontWeight, resolvedStyle, FontSynthesis.a(fontSynthesis != null ? fontSynthesis.a : FontSynthesis.e))), start, end, 33);
                return Unit.INSTANCE;
            case 7:
                SwipeView swipeView = (SwipeView) this.target;
                EntityWorkInfo entityWorkInfo = (EntityWorkInfo) this.payload;
                // The third argument is ignored; only the overlay alpha and the swipe direction
                // are used.
                float alpha = ((Float) first).floatValue();
                SwipeDirection swipeDirection = (SwipeDirection) second;
                int viewType = SwipingCardViewHolder.VIEW_TYPE_CARD;
                // Each view lookup tolerates a missing top card or missing child view, and the
                // steps using that view are then skipped.
                View topCard = swipeView.getTopCard();
                ImageView imageView = topCard != null ? (ImageView) topCard.findViewById(R.id.icon) : null;
                Button button = topCard != null ? (Button) topCard.findViewById(R.id.card_btn) : null;
                View swipeButton = topCard != null ? ((Button) topCard.findViewById(R.id.btn_swipe)) : null;
                View overlay = topCard != null ? topCard.findViewById(R.id.swipe_overlay_up) : null;
                // A null direction maps to -1 and takes the fallback branch, as does any direction
                // whose table entry is 0.
                int directionIndex = swipeDirection == null ? -1 : SwipeDirectionSwitchMap.$SwitchMap$ru$zentevia$presentation$fragment$newmain$swipeCard$swipeView$model$SwipeDirection[swipeDirection.ordinal()];
                // Index 1: heart icon shown, favorite button style, normal swipe background.
                if (directionIndex == 1) {
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    if (imageView != null) {
                        // imageView is non-null only when topCard is non-null, so this call cannot
                        // reach a null topCard.
                        imageView.setImageDrawable(topCard.getContext().getDrawable(R.drawable.ic_heart_white_full));
                    }
                    SwipingCardViewHolder.styleFavoriteButton(button);
                    if (swipeButton != null) {
                        swipeButton.setBackgroundResource(R.drawable.bg_item_body_swipe);
                    }
                } else if (directionIndex != 2) {
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    if (swipeButton != null) {
                        swipeButton.setBackgroundResource(R.drawable.bg_item_body_swipe);
                    }
                    if (entityWorkInfo.isInFavorite()) {
                        SwipingCardViewHolder.styleFavoriteButton(button);
                    } else {
                        SwipingCardViewHolder.styleDefaultButton(button);
                    }
                } else {
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    if (imageView != null) {
                        imageView.setImageDrawable(topCard.getContext().getDrawable(R.drawable.ic_artboard_back));
                    }
                    SwipingCardViewHolder.styleDefaultButton(button);
                    if (swipeButton != null) {
                        swipeButton.setBackgroundResource(R.drawable.bg_item_body_swipe_gray);
                    }
                }
                // The table is read again to pick the overlay tint: index 1 the error background,
                // index 2 colorPrimary_70, anything else white.
                int colorIndex = swipeDirection != null ? SwipeDirectionSwitchMap.$SwitchMap$ru$zentevia$presentation$fragment$newmain$swipeCard$swipeView$model$SwipeDirection[swipeDirection.ordinal()] : -1;
                if (colorIndex == 1) {
                    if (topCard != null) {
                        Context context = topCard.getContext();
                        tintColor = context != null ? Integer.valueOf(context.getColor(R.color.error_background)) : null;
                    }
                } else if (colorIndex != 2) {
                    if (topCard != null) {
                        Context context2 = topCard.getContext();
                        if (context2 != null) {
                            colorInt = context2.getColor(R.color.white);
                            tintColor = Integer.valueOf(colorInt);
                        }
                    }
                } else if (topCard != null) {
                    Context context3 = topCard.getContext();
                    if (context3 != null) {
                        tintColor = Integer.valueOf(context3.getColor(R.color.colorPrimary_70));
                    }
                }
                // tintColor is null only when the top card's context was null; white from the
                // overlay's own context is used then. Alpha is applied even when the background is
                // null.
                if (overlay != null) {
                    Drawable background = overlay.getBackground();
                    if (background != null) {
                        if (tintColor != null) {
                            colorInt = ((Number) tintColor).intValue();
                        } else {
                            colorInt = overlay.getContext().getColor(R.color.white);
                        }
                        background.setTint(colorInt);
                    }
                    overlay.setAlpha(alpha);
                }
                return Unit.INSTANCE;
            default:
                YandexMapsFragment yandexMapsFragment = (YandexMapsFragment) this.target;
                Location location = (Location) this.payload;
                List list = (List) first;
                double latitude = ((Double) second).doubleValue();
                double longitude = ((Double) third).doubleValue();
                String cityIdKey = YandexMapsFragment.cityIdKey;
                // A null list throws NullPointerException here.
                list.getClass();
                YandexMap yandexMap = yandexMapsFragment.map;
                // When map is not set, nothing is loaded and the branch returns null instead of
                // Unit.
                if (yandexMap != null) {
                    yandexMap.loadMap(location, list, new YMapCoordinatesConfigurator(latitude, longitude));
                    return Unit.INSTANCE;
                }
                return null;
        }
    }
}
