/*
 * Draw-behind callback that first fills a rounded rect whose color is chosen from the selected and
 * focused flags and a focus state. It then draws a filled rect whose x position comes from an
 * offset state. Both state values are read inside invoke on each call, not at construction.
 */
package unnamed;

import kotlin.Unit;

public final class RoundedBorderDraw implements ValueCallback2 {
    public final boolean selected;
    public final boolean focused;
    public final long selectedFocusedColor;
    public final long selectedColor;
    public final long focusedColor;
    public final long focusedActiveColor;
    public final long focusedHoverColor;
    public final long defaultColor;
    public final long argb8888;
    public final float focusedStrokeWidthDimen;
    public final MutableStateValue focusedState;
    public final StateValue offsetState;

    public RoundedBorderDraw(boolean selected, boolean focused, long selectedFocusedColor, long selectedColor, long focusedColor, long focusedActiveColor, long focusedHoverColor, long defaultColor, long argb8888, float focusedStrokeWidthDimen, MutableStateValue focusedState, StateValue offsetState) {
        this.selected = selected;
        this.focused = focused;
        this.selectedFocusedColor = selectedFocusedColor;
        this.selectedColor = selectedColor;
        this.focusedColor = focusedColor;
        this.focusedActiveColor = focusedActiveColor;
        this.focusedHoverColor = focusedHoverColor;
        this.defaultColor = defaultColor;
        this.argb8888 = argb8888;
        this.focusedStrokeWidthDimen = focusedStrokeWidthDimen;
        this.focusedState = focusedState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.graphics.drawscope.a drawBehind = (androidx.compose.ui.graphics.drawscope.a) o;
        boolean selected = this.selected;
        boolean focused = this.focused;
        StateValue focusedState = this.focusedState;
        long bb1;
        // Four color cases. Selected and focused picks between selectedFocusedColor and
        // selectedColor by the focus state. Selected only uses focusedColor. Focused only picks
        // between the active and hover colors. Neither flag uses defaultColor.
        if (selected && focused) {
            bb1 = ((Boolean) focusedState.getValue()).booleanValue() ? this.selectedFocusedColor : this.selectedColor;
        } else if (selected && !focused) {
            bb1 = this.focusedColor;
        } else if (!selected && focused) {
            bb1 = ((Boolean) focusedState.getValue()).booleanValue() ? this.focusedActiveColor : this.focusedHoverColor;
        } else {
            bb1 = this.defaultColor;
        }
        // Splits the packed long from h() into two floats, from its high and low 32 bits.
        float f2 = Float.intBitsToFloat((int) (drawBehind.h() >> 32));
        float f3 = Float.intBitsToFloat((int) (drawBehind.h() & 0xffffffffL));
        // The floats are packed back in the same layout, high then low, and passed as the rounded
        // rect's size argument.
        long shift3 = (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL;
        float radiusX = drawBehind.y0(20.0f);
        float radiusY = drawBehind.y0(20.0f);
        // The two radii, each from y0(20), are packed with X in the high half and Y in the low
        // half.
        long shift = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
        PathPainter.drawRoundedRect(drawBehind, bb1, 0L, shift3, shift, null, 242);
        float f13 = drawBehind.y0(10.0f);
        // The x position comes from scaleAndOffset, given the high float of h() minus y0(10), then
        // y0(10), the current offset state value, and y0(10) again.
        float f18 = ListUtils.scaleAndOffset(Float.intBitsToFloat((int) (drawBehind.h() >> 32)) - drawBehind.y0(10.0f), f13,
                ((Number) this.offsetState.getValue()).floatValue(), f13);
        float f16 = drawBehind.y0(this.focusedStrokeWidthDimen);
        // The y position is half of the low float of h(). It is packed with x in the high half,
        // like the other packed pairs.
        float centerY = Float.intBitsToFloat((int) (drawBehind.h() & 0xffffffffL)) / 2.0f;
        long shift2 = (long) Float.floatToRawIntBits(f18) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        PathPainter.drawFilledRect(drawBehind, this.argb8888, f16, shift2, null, 0, 120);
        return Unit.a;
    }
}
