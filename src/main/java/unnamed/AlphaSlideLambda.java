/*
 * Builds small callbacks whose behaviour is picked by kind, and which all read a value from the
 * shared state provider. Kinds 0 and 1 take a graphics layer scope and derive a fraction from the
 * state's number, while the other kinds take a Float and pass a result built from it and amount to
 * the function held in state. The two constructors store the same three fields and differ only in
 * argument order.
 */
package unnamed;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class AlphaSlideLambda implements ValueFunction {
    public final int kind;
    public final float amount;
    public final ValueProvider4 state;

    public AlphaSlideLambda(float f, ValueProvider4 valueProvider4, int i) {
        this.kind = i;
        this.amount = f;
        this.state = valueProvider4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 clamp their fraction into 0..1 and then call a with the fraction and q
        // with (1 - fraction) * amount. For example, with amount 100 and a state value of 1.4,
        // kind 0 gets 0.4 and passes 60 to q.
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.graphics.m graphicsLayer = (androidx.compose.ui.graphics.m) obj;
                float f = 0.0f;
                float fFloatValue = ((Number) this.state.getValue()).floatValue() - 1.0f;
                if (!(fFloatValue < 0.0f)) {
                    f = fFloatValue;
                }
                if (f > 1.0f) {
                    f = 1.0f;
                }
                ReusableGraphicsLayerScope scope = (ReusableGraphicsLayerScope) graphicsLayer;
                scope.a(f);
                scope.q((1.0f - f) * this.amount);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.graphics.m graphicsLayer2 = (androidx.compose.ui.graphics.m) obj;
                float f3 = 0.0f;
                // Kind 1 inverts the state value: a state of 0.25 gives 0.75, so q receives 0.25 *
                // amount. Any state above 1 clamps to 0, which passes the full amount.
                float fFloatValue2 = 1.0f - ((Number) this.state.getValue()).floatValue();
                if (!(fFloatValue2 < 0.0f)) {
                    f3 = fFloatValue2;
                }
                if (f3 > 1.0f) {
                    f3 = 1.0f;
                }
                ReusableGraphicsLayerScope scope2 = (ReusableGraphicsLayerScope) graphicsLayer2;
                scope2.a(f3);
                scope2.q((1.0f - f3) * this.amount);
                return Unit.INSTANCE;
            }
            case 2: {
                float floatValue = (Float) obj;
                ((ValueFunction) this.state.getValue()).invoke(RangesKt.g(floatValue, this.amount));
                return Unit.INSTANCE;
            }
            default: {
                float floatValue2 = (Float) obj;
                ((ValueFunction) this.state.getValue()).invoke(RangesKt.g(this.amount, floatValue2));
                return Unit.INSTANCE;
            }
        }
    }

    public AlphaSlideLambda(ValueProvider4 valueProvider4, float f, int i) {
        this.kind = i;
        this.state = valueProvider4;
        this.amount = f;
    }
}
