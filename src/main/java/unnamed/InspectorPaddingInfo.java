/*
 * Records four padding values for the Compose inspector. invoke writes start, top, end and bottom,
 * in that order, into the InspectorInfo value sequence, each passed through Dp.a and labelled with
 * its name.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

public final class InspectorPaddingInfo implements ValueFunction {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public InspectorPaddingInfo(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj) {
        InspectorInfo info = (InspectorInfo) obj;
        // A null InspectorInfo throws NullPointerException here, before any value is written.
        info.getClass();
        ValueElementSequence valueElementSequence = info.a;
        valueElementSequence.c(Dp.a(this.start), "start");
        valueElementSequence.c(Dp.a(this.top), "top");
        valueElementSequence.c(Dp.a(this.end), "end");
        valueElementSequence.c(Dp.a(this.bottom), "bottom");
        return Unit.INSTANCE;
    }
}
