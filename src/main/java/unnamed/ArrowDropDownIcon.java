/*
 * Builds an ImageVector named Filled.ArrowDropDown on the first request and keeps it in a static
 * field, so later calls return that same instance.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import kotlin.collections.EmptyList;

public abstract class ArrowDropDownIcon {
    /**
     * Null until the first getArrowDropDownIcon call; once it is non-null, the getter returns it
     * as is instead of building a new vector.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getArrowDropDownIcon() {
        ImageVector cachedIconValue = cachedIcon;
        if (cachedIconValue != null) {
            return cachedIconValue;
        }
        Dp.Companion dpCompanion = Dp.Companion;
        // Names the vector and gives it a 24 by 24 size and a 24 by 24 viewport.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
        EmptyList emptyList = ColorFilterUtils.emptyList;
        Color.Companion.getClass();
        long j = Color.c;
        SolidColor solidColor = new SolidColor(j, null);
        StrokeCap.Companion.getClass();
        StrokeJoin.Companion.getClass();
        int i = StrokeJoin.d;
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.f(7.0f, 10.0f);
        pathBuilder.e(5.0f, 5.0f);
        pathBuilder.e(5.0f, -5.0f);
        pathBuilder.a();
        ImageVector.Builder.c(builder, pathBuilder.a, solidColor, i);
        ImageVector build = builder.build();
        ImageVector imageVector = build;
        // Stored before returning, so only the first call pays the cost of building the path.
        cachedIcon = imageVector;
        return imageVector;
    }
}
