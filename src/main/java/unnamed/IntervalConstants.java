package unnamed;

import androidx.compose.ui.graphics.Interval;

public abstract class IntervalConstants {
	public static final Interval emptyInterval;

	static {
		// Named empty: the first bound, Float.MAX_VALUE, is above the second, Float.MIN_VALUE.
		emptyInterval = new Interval(Float.MAX_VALUE, Float.MIN_VALUE, null);
	}
}
