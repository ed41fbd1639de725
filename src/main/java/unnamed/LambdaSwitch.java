/*
 * Three-argument function with three captured objects (value, owner, context) whose types depend
 * on caseId. Case 0 forwards a received element to an undelivered-element callback unless it is
 * the NO_RESULT marker. Case 1 is a composable body that emits two menu items separated by a
 * themed call, each with a click handler remembered in the Composer. The default case reacts to a
 * card swipe: on a right swipe it restyles the top card, and for every direction it reports the
 * swipe to the view holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.Button;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Dp;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.databinding.SwipingCardLayoutBinding;
import ru.zentevia.features.basket.ui.secondStep.components.ComposableSingletons$DeliveryPointItemKt;
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardViewHolder;
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeDirection;

public final class LambdaSwitch implements Function3 {
    public final int caseId;
    public final Object value;
    public final Object owner;
    public final Object context;

    /**
     * caseId is the last constructor argument here; passing the objects in the wrong order makes
     * the branch casts fail with ClassCastException.
     */
    public LambdaSwitch(Object value, Object owner, Object context, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseId = this.caseId;
        Object context = this.context;
        Object owner = this.owner;
        Object value = this.value;
        switch (caseId) {
            case 0:
                {
                    BufferedChannel channel = (BufferedChannel) owner;
                    SelectOperation operation = (SelectOperation) context;
                    Throwable cause = (Throwable) first;
                    CoroutineContextRef coroutineContext = (CoroutineContextRef) third;
                    AtomicLongFieldUpdater updater = BufferedChannel.d;
                    // Only a real element is handed to the undelivered-element callback
                    if (value != ChannelMarkers.NO_RESULT) {
                        UndeliveredElementCalls.callUndelivered(channel.b_2, value, operation.getContext());
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 firstAction = (Function0) value;
                    Function0 secondAction = (Function0) owner;
                    MutableSizeState state = (MutableSizeState) context;
                    ModifierFactory scope = (ModifierFactory) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // Compose-style change mask: parametersChanged is false only when bits 0x11
                    // equal 16. For example, changed = 16 allows skipping, while 0x11 or 0 forces
                    // execution; the low bit travels separately as flags.
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                        Dp.Companion dpCompanion = Dp.Companion;
                        PaddingValuesImpl firstPadding = androidx.compose.foundation.layout.b.a(0.0F);
                        ComposableSingletons$DeliveryPointItemKt.INSTANCE.getClass();
                        ComposableLambdaImpl firstContent = ComposableSingletons$DeliveryPointItemKt.firstItemContent;
                        boolean firstChanged = composerImpl.changed(firstAction);
                        // rememberedValue returns the slot stored by the previous composition, or
                        // Composer.Companion.getEmpty() on first composition, which the block
                        // below treats as needing a new handler.
                        Object firstClick = composerImpl.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        // Remembered click handler, recreated only when the action changes
                        rememberFirst: {
                            if (!firstChanged) {
                                composerCompanion.getClass();
                                if (firstClick != Composer.Companion.getEmpty()) {
                                    break rememberFirst;
                                }
                            }
                            // The third argument, 0 here and 1 for the second item, separates the
                            // two handlers beyond their action; both share the same state.
                            firstClick = new MenuItemClick(firstAction, state, 0);
                            composerImpl.updateRememberedValue(firstClick);
                        }
                        androidx.compose.material3.b.b(firstContent, (Function0) firstClick, null, null, null, false,
                                null, firstPadding, null, composerImpl, 12582918, 380);
                        ZenteviaTheme.INSTANCE.getClass();
                        androidx.compose.material3.t.a(null, 0.0F, ZenteviaTheme.colors(composerImpl).dividerColor,
                                composerImpl, 0, 3);
                        // Second item mirrors the first with its own padding, content and
                        // remembered handler. Keeping both remember blocks in the same order
                        // preserves slot positions across recompositions.
                        PaddingValuesImpl secondPadding = androidx.compose.foundation.layout.b.a(0.0F);
                        ComposableLambdaImpl secondContent = ComposableSingletons$DeliveryPointItemKt.secondItemContent;
                        boolean secondChanged = composerImpl.changed(secondAction);
                        Object secondClick = composerImpl.rememberedValue();
                        rememberSecond: {
                            if (!secondChanged) {
                                composerCompanion.getClass();
                                if (secondClick != Composer.Companion.getEmpty()) {
                                    break rememberSecond;
                                }
                            }
                            secondClick = new MenuItemClick(secondAction, state, 1);
                            composerImpl.updateRememberedValue(secondClick);
                        }
                        androidx.compose.material3.b.b(secondContent, (Function0) secondClick, null, null, null, false,
                                null, secondPadding, null, composerImpl, 12582918, 380);
                    } else {
                        // When nothing changed, the previously emitted content is kept and none of
                        // the calls above run.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SwipingCardLayoutBinding binding = (SwipingCardLayoutBinding) value;
                    SwipingCardViewHolder holder = (SwipingCardViewHolder) owner;
                    EntityWorkInfo info = (EntityWorkInfo) context;
                    View view = (View) first;
                    SwipeDirection direction = (SwipeDirection) third;
                    int stateFlags = SwipingCardViewHolder.stateFlags;
                    // first and third must be non-null; second is not read in this branch.
                    view.getClass();
                    direction.getClass();
                    // Only right swipes restyle the card. If the stack has no top card or the view
                    // lacks the button id, that step is skipped silently.
                    if (direction == SwipeDirection.RIGHT) {
                        View topCard = binding.cardStack.getTopCard();
                        if (topCard != null) {
                            SwipingCardViewHolder.markSwipedRight(topCard);
                            View button = (Button) topCard.findViewById(2131362821);
                            if (button != null) {
                                button.setBackgroundResource(2131231625);
                            }
                        }
                    }
                    // Runs after the right-swipe styling and for every direction, passing the
                    // captured info along with the direction.
                    holder.onSwiped.invoke(info, direction);
                    return Unit.INSTANCE;
                }
        }
    }
}
