package unnamed;

import androidx.compose.ui.input.rotary.RotaryScrollEvent;

/**
 * Node that receives rotary scroll events; each method returns whether the event was consumed.
 */
public interface RotaryScrollHandler extends ModifierNodeHandler
{
    boolean onRotaryScrollEvent(RotaryScrollEvent event);

    /**
     * The pre variant is offered the event before onRotaryScrollEvent during rotary dispatch.
     */
    boolean onPreRotaryScrollEvent(RotaryScrollEvent event);

}
