/*
 * Packs many small no-argument callbacks into one class: the kind set at construction picks which
 * body invoke runs, and the two Object fields hold that body's inputs, cast to the types it needs.
 * Kind 0 computes a position from a text-field selection manager and a measured size, kind 1 opens
 * a URL link, and kinds 2 to 5 defer to VKID helpers. The remaining kinds send feed or
 * pickup-point events, show a toast, or hide a view. A kind whose fields do not match its casts
 * throws ClassCastException when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;

import com.vk.id.VKID;
import com.vk.id.VKID$Companion$init$2;
import com.vk.id.internal.auth.device.InternalVKIDDeviceIdProvider;
import com.vk.id.internal.di.VKIDDeps;
import com.vk.id.internal.store.InternalVKIDPrefsStore;
import com.vk.id.storage.InternalVKIDPreferencesStorage;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent;
import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;
import ru.zentevia.presentation.fragment.feed.FeedHandler$1;
import ru.zentevia.presentation.fragment.feed.adapter.ViewHolderPersonalRecommendationBlock;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class DispatchCallback2 implements Function0 {
    // Selects which of the callback bodies below runs.
    public final int kind;
    /**
     * First input of the chosen body; its type depends on kind, for example the
     * TextFieldSelectionManager for kind 0 or the annotated link range for kind 1.
     */
    public final Object first;
    /**
     * Second input, for example the MutableSizeState for kind 0 or the object cast to
     * AndroidUriHandler for kind 1.
     */
    public final Object second;

    /**
     * Always builds a kind 1 link callback; scope is not stored and takes no part in invoke.
     */
    public DispatchCallback2(TextLinkScope scope, AnnotatedString.Range first, cd3 second) {
        kind = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) first;
                // The measured width sits in the upper 32 bits of the packed IntSize; it limits
                // how far the drag may stray from the line further down.
                long j = ((IntSize) ((MutableSizeState) second).getValue()).a;
                Offset l = textFieldSelectionManager.l();
                long j2;
                // With no current drag position from l(), there is nothing to follow and the
                // fallback Offset.d is returned; empty text gives the same result.
                if (l != null) {
                    long j3 = l.a;
                    AnnotatedString o = textFieldSelectionManager.o();
                    if (o == null || o.b.length() == 0) {
                        Offset.b.getClass();
                        j2 = Offset.d;
                    } else {
                        Handle handle = (Handle) ((SnapshotMutableStateImpl) textFieldSelectionManager.s).getValue();
                        // A null handle maps to -1 and gives the fallback; otherwise the switch
                        // map value chooses which end of the selection is tracked.
                        int i = handle == null ? -1 : HandleSwitchMap.$SwitchMap$androidx$compose$foundation$text$Handle[handle.ordinal()];
                        if (i == -1) {
                            Offset.b.getClass();
                            j2 = Offset.d;
                        } else {
                            int i2;
                            // Values 1 and 2 read the start from the upper 32 bits of the packed
                            // range p().b, and value 3 reads the end from the lower 32 bits; a
                            // range from 3 to 8 yields 3 or 8.
                            if (i != 1 && i != 2) {
                                if (i != 3) {
                                    ViewAnimationHelpers.throwNoWhenBranch();
                                    return null;
                                }
                                i2 = (int) (textFieldSelectionManager.p().b & 4294967295L);
                            } else {
                                i2 = (int) (textFieldSelectionManager.p().b >> 32);
                            }
                            LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d_2;
                            if (legacyTextFieldState != null) {
                                TextLayoutResultProxy d = legacyTextFieldState.d();
                                if (d != null) {
                                    LegacyTextFieldState legacyTextFieldState2 = textFieldSelectionManager.d_2;
                                    TextDelegate textDelegate;
                                    AnnotatedString annotatedString = (legacyTextFieldState2 == null || (textDelegate = legacyTextFieldState2.a) == null) ? null : textDelegate.a;
                                    if (annotatedString == null) {
                                        Offset.b.getClass();
                                        j2 = Offset.d;
                                    } else {
                                        // The offset is mapped through b_2 and clamped into 0 to
                                        // the text length, so a mapped value of 12 in a
                                        // 10-character text becomes 10 and still names a valid
                                        // line.
                                        int c = RangesKt.c(textFieldSelectionManager.b_2.b(i2), 0, annotatedString.b.length());
                                        // This is the x of the drag position after d.d converts
                                        // it, read from the upper half of the packed Offset.
                                        float intBitsToFloat = Float.intBitsToFloat((int) (d.d(j3) >> 32));
                                        TextLayoutResult textLayoutResult = d.a;
                                        MultiParagraph multiParagraph = textLayoutResult.b;
                                        int d2 = multiParagraph.d(c);
                                        float f = textLayoutResult.f(d2);
                                        float g = textLayoutResult.g(d2);
                                        // The x is clamped between the line's two horizontal
                                        // edges; taking min and max keeps the clamp valid
                                        // whichever edge value is larger.
                                        float b = RangesKt.b(intBitsToFloat, Math.min(f, g), Math.max(f, g));
                                        IntSize.b.getClass();
                                        // If the drag is more than half the measured width away
                                        // from the clamped x, the fallback is returned. With width
                                        // 200 the limit is 100: an x of 350 on a line spanning 0
                                        // to 220 clamps to 220, a gap of 130, so the fallback
                                        // wins. Because of integer division, width 201 also gives
                                        // 100. A size equal to 0 skips this check.
                                        if (!IntSize.c(j, 0L) && Math.abs(intBitsToFloat - b) > ((int) (j >> 32)) / 2) {
                                            Offset.b.getClass();
                                            j2 = Offset.d;
                                        } else {
                                            // Vertical centre of the line that holds the handle's offset.
                                            float top = multiParagraph.f(d2);
                                            float centerY = (multiParagraph.b(d2) - top) / 2.0f + top;
                                            // x goes in the upper 32 bits and y in the lower 32
                                            // bits, the layout the packed Offset uses for its two
                                            // floats.
                                            j2 = ((long) Float.floatToRawIntBits(b) << 32) | (4294967295L & Float.floatToRawIntBits(centerY));
                                        }
                                    }
                                } else {
                                    Offset.b.getClass();
                                    j2 = Offset.d;
                                }
                            } else {
                                Offset.b.getClass();
                                j2 = Offset.d;
                            }
                        }
                    }
                } else {
                    Offset.b.getClass();
                    j2 = Offset.d;
                }
                // The packed long is boxed as an Offset to serve as the Function0 result.
                return Offset.a(j2);
            case 1:
                cd3 uriHandler = (cd3) second;
                LinkAnnotation linkAnnotation = (LinkAnnotation) ((AnnotatedString.Range) first).a;
                // Only Url annotations do anything here; any other link annotation just returns
                // Unit.
                if (linkAnnotation instanceof LinkAnnotation.Url) {
                    LinkAnnotation.Url url = (LinkAnnotation.Url) linkAnnotation;
                    // A link that cannot be opened is ignored.
                    try {
                        String uri = url.a;
                        AndroidUriHandler androidUriHandler = (AndroidUriHandler) uriHandler;
                        try {
                            androidUriHandler.a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                        } catch (ActivityNotFoundException e) {
                            // The rethrow turns a missing activity for the VIEW intent into
                            // IllegalArgumentException, which the outer catch then drops.
                            throw new IllegalArgumentException(StringConcat.concat('.', "Can't open ", uri), e);
                        }
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return Unit.a;
            case 2:
                // Kinds 2 to 5 pass both fields to static VKID helpers and return whatever those
                // helpers produce.
                return VKID.e((VKIDDeps) first, (VKID) second);
            case 3:
                return VKID$Companion$init$2.G((InternalVKIDDeviceIdProvider.DeviceIdStorage) first, (VKID$Companion$init$2) second);
            case 4:
                return VKID$Companion$init$2.D((InternalVKIDPrefsStore) first, (VKID$Companion$init$2) second);
            case 5:
                return VKID$Companion$init$2.I((InternalVKIDPreferencesStorage) first, (VKID$Companion$init$2) second);
            case 6:
                // The listener is cast to FeedHandler$1, so any other listener type throws
                // ClassCastException here.
                FeedAdapterListener feedAdapterListener = ((ViewHolderPersonalRecommendationBlock) first).listener;
                PersonalRecommendationData personalRecommendationData = (PersonalRecommendationData) second;
                // Missing data or missing params both send an empty string, so sendRecommendation
                // never receives null.
                String params = personalRecommendationData == null ? null : personalRecommendationData.getParams();
                if (params == null) {
                    params = "";
                }
                ((FeedHandler$1) feedAdapterListener).sendRecommendation(params);
                return Unit.a;
            case 7:
                WorkPageFragment workPageFragment = (WorkPageFragment) first;
                View view = (View) second;
                // View.GONE is used, so the view also
                // gives up its space.
                Toast.makeText(workPageFragment.getContext(), workPageFragment.requireContext().getString(2131952327), Toast.LENGTH_SHORT).show();
                view.setVisibility(View.GONE);
                return Unit.a;
            // Sends an OnClickItem event that carries the delivery item's id to the function held
            // in first.
            case 8:
                ((ValueFunction) first).invoke(new PickUpPointEvent.OnClickItem(((DeliveryItemModel) second).id));
                return Unit.a;
            // Any kind above 8 ends up here: the view in first is hidden and the fragment in
            // second shows its controls again.
            default:
                View view2 = (View) first;
                YandexMapsFragment yandexMapsFragment = (YandexMapsFragment) second;
                String str = YandexMapsFragment.cityIdKey;
                view2.setVisibility(View.GONE);
                yandexMapsFragment.showControls();
                return Unit.a;
        }
    }

    /**
     * General constructor; the caller must pair kind with fields of the types that kind's body
     * casts to.
     */
    public DispatchCallback2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
