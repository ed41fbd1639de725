/*
 * Replays one of two captured composable calls when invoked as a Function2 with a Composer and a
 * boxed int. Each constructor fixes kind and stores that call's arguments, reusing the value and
 * content fields for different types per kind. invoke unboxes the int, dispatches on kind and
 * forwards the stored arguments together with the Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.vk.id.group.subscription.compose.util.TightWrapTextKt;
import com.vk.id.onetap.common.alternate.style.InternalVKIDAlternateAccountButtonStyle;
import com.vk.id.onetap.compose.button.alternate.AlternateAccountButtonKt;

public final class ButtonLambda2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the button style when kind is 0 and the String when kind is 1; the casts in invoke
     * depend on this pairing.
     */
    public final Object value;
    public final int changed;
    /**
     * Holds the Function0 when kind is 0 and the TextStyle when kind is 1.
     */
    public final Object content;
    public final int changedExtra;
    public final int defaultFlags;

    /**
     * With kind 0, value holds the button style and content holds the Function0.
     */
    public ButtonLambda2(Modifier modifier, InternalVKIDAlternateAccountButtonStyle value, int changed, Function0 content, int changedExtra, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.content = content;
        this.changedExtra = changedExtra;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind to 1, storing the String in value and the TextStyle in content.
     */
    public ButtonLambda2(String value, Modifier modifier, TextStyle content, int changed, int changedExtra, int defaultFlags) {
        this.kind = 1;
        this.value = value;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing happens before dispatch, so a null p2 throws NullPointerException and a
        // non-Integer p2 throws ClassCastException for either kind.
        int x = ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                InternalVKIDAlternateAccountButtonStyle style = (InternalVKIDAlternateAccountButtonStyle) value;
                Function0 content = (Function0) this.content;
                Composer snapshot = (Composer) p1;
                return AlternateAccountButtonKt.b(modifier, style, changed, content, changedExtra, defaultFlags, snapshot, x);
            }
            // Any kind other than 0 reaches this branch; the constructors only ever set kind to 1
            // here.
            default: {
                String value = (String) this.value;
                TextStyle style = (TextStyle) this.content;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                return TightWrapTextKt.c(value, modifier, style, changed, changedExtra, defaultFlags, $composer, $changed);
            }
        }
    }
}
