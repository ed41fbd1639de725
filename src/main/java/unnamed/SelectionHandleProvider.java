/*
 * A Function0 that reads one of two values from a SelectionController's d, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.modifiers.SelectionController;

public final class SelectionHandleProvider implements Function0 {
    public final int kind;
    public final SelectionController controller;
    public SelectionHandleProvider(final SelectionController controller, final int kind) {
        this.kind = kind;
        this.controller = controller;
    }
    
    @Override
    public final Object invoke() {
        // Kind 1 returns d.b. Kind 0 and every other kind return d.a, so for example kind 2
        // behaves like kind 0.
        switch (this.kind) {
            default: {
                return this.controller.d.a;
            }
            case 1: {
                return this.controller.d.b;
            }
            case 0: {
                return this.controller.d.a;
            }
        }
    }
}
