// Moved out of ButtonOrMenuLambda.java unchanged: case 0 of its switch, that no app file builds (compose context-menu internals); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in ButtonOrMenuLambda.
package unnamed;

final class ButtonOrMenuLambdaLibInternals {
}
/*
    // case 0 (variant 0 is set only by the context-menu constructor, which nothing calls (ButtonComposables builds the button variant); compose foundation contextmenu internals)
            case 0: {
                ((Integer)o2).getClass();
                // Bit 0 of changedFlags is forced on before mixBits, so 6 becomes 7. flags is
                // passed unchanged.
                androidx.compose.foundation.contextmenu.a.b((ContextMenuState)this.state, this.onAction, (ValueFunction)this.content, this.modifier, this.enabled, (Function0)this.status, (ComposableLambdaImpl)this.role, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.flags);
                break;
            }
*/
