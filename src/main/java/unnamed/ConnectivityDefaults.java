/*
 * Holds a constant level of 0 and reads ConnectivityChecker.a during class initialization.
 */
package unnamed;

import coil3.network.ConnectivityChecker;

public abstract class ConnectivityDefaults {
	public static final int DEFAULT_LEVEL;

	static {
		DEFAULT_LEVEL = 0;
		ConnectivityCompanion checker = ConnectivityChecker.a;
	}
}
