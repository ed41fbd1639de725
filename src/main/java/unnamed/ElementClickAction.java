/*
 * No-argument click action that hands one stored ElementUI to a click callback.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.common.sdUI.uiMoodel.ElementUI;

public final class ElementClickAction implements NoArgFunction {
    public final int variant;
    public final ValueCallback2 onClick;
    public final ElementUI element;

    public ElementClickAction(ValueCallback2 onClick, ElementUI element, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.element = element;
    }

    /**
     * Calls onClick with the captured element and returns Unit. Whatever onClick returns is
     * dropped, and every variant value behaves the same.
     */
    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = variant;
        ElementUI element = this.element;
        ValueCallback2 onClick = this.onClick;
        switch (i) {
            case 0:
                onClick.invoke(element);
                return Unit.INSTANCE;
            default:
                onClick.invoke(element);
                return Unit.INSTANCE;
        }
    }
}
