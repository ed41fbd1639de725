/*
 * Connects a callback to a mutable state holder, with the constructor's argument order choosing
 * the behaviour. Built with the state first, it handles a tap by reading the text layout from the
 * state and forwarding a value computed from the tap position. Built with the callback first, it
 * forwards a Boolean and then stores it in the state.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;

public final class StateBinding implements ValueFunction {
  public final int type;
  public final ValueFunction callback;
  public final MutableSizeState state;

  public StateBinding(ValueFunction valueFunction, MutableSizeState mutableSizeState) {
    this.type = 1;
    this.callback = valueFunction;
    this.state = mutableSizeState;
  }

  public StateBinding(MutableSizeState mutableSizeState, ValueFunction valueFunction) {
    this.type = 0;
    this.state = mutableSizeState;
    this.callback = valueFunction;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.type) {
      case 0: {
        // Passes the text offset under the tapped position
        Offset offset = (Offset) obj;
        TextLayoutResult layoutResult = (TextLayoutResult) this.state.getValue();
        // When the state holds no layout, the tap is ignored and the callback is not called.
        if (layoutResult != null) {
          this.callback.invoke(layoutResult.b.g(offset.a));
        }
        return Unit.a;
      }
      default: {
        Boolean checked = (Boolean) obj;
        // The callback runs before setValue, so during the call the state still holds the previous
        // value.
        this.callback.invoke(checked);
        this.state.setValue(checked);
        return Unit.a;
      }
    }
  }
}
