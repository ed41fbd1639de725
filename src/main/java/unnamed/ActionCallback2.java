/*
 * Wraps a receiver and a long so that one no-argument callback can, depending on kind, report a
 * footer action, build a shader from a brush, open the support screen with a preset message and
 * feedback arguments, or hand the long to a blacklist listener. Every branch except 1 returns
 * Unit; branch 1 returns whatever the shader call yields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.blockContent.BlockContentType;
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler;
import ru.zentevia.presentation.fragment.support.SupportFragment;
import ru.zentevia.presentation.fragment.trades.trade.BlacklistStatusListener;

// Runs one of several actions on the captured receiver, chosen by kind.
public final class ActionCallback2 implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the default branch.
     */
    public final int kind;
    /**
     * Its required type depends on kind: an ActionsFooterHandler, a ShaderBrush, a String, or a
     * BlacklistStatusListener; any other type throws ClassCastException in invoke.
     */
    public final Object receiver;
    /**
     * Used as the selected item id, the shader argument, the review id text, or the listener's
     * action argument, by branch.
     */
    public final long value;

    public ActionCallback2(Object receiver, long value, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        int i = this.kind;
        long value = this.value;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ActionsFooterHandler actionsFooterHandler = (ActionsFooterHandler) obj;
                // A primary footer reports the selection with value; otherwise only the secondary
                // listener's empty callback runs and value is ignored. A null listener makes the
                // branch do nothing.
                if (actionsFooterHandler.isPrimary) {
                    EntityResponseCallbacks entityResponseCallbacks = actionsFooterHandler.actionListener;
                    if (entityResponseCallbacks != null) {
                        entityResponseCallbacks.onItemSelected(value);
                    }
                } else {
                    ResponseCallback responseCallback = actionsFooterHandler.secondaryListener;
                    if (responseCallback != null) {
                        responseCallback.onEmpty();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Brush brush = (Brush) obj;
                // The brush must really be a ShaderBrush, or this cast throws.
                return ComposeJavaCalls.createShader((ShaderBrush) brush, value);
            case 2:
                String str = (String) obj;
                Bundle bundle = new Bundle();
                SupportFragment.Companion.getClass();
                bundle.putString(SupportFragment.PRESET_MESSAGE_ARG, str);
                // The id is stored as text, so 42L becomes "42".
                bundle.putString(SupportFragment.REVIEW_ID_ARG, String.valueOf(value));
                bundle.putInt(SupportFragment.RUBRIC_ID_ARG, 466);
                bundle.putInt(SupportFragment.CONTENT_TYPE_ARG, BlockContentType.PURCHASE_FEEDBACK.getId());
                NavigationEvent.INSTANCE.getClass();
                Fragment supportFragment = new SupportFragment();
                supportFragment.setArguments(bundle);
                NavigationEvent.navigateTo(supportFragment);
                return Unit.INSTANCE;
            default:
                ActionCallback actionCallback = (ActionCallback) obj;
                ((BlacklistStatusListener) actionCallback).onAction(value);
                return Unit.INSTANCE;
        }
    }
}
