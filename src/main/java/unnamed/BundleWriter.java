/*
 * Single-method contract that writes into an Android Bundle, given a String argument.
 */
package unnamed;

import android.os.Bundle;

public interface BundleWriter {
	void writeToBundle(Bundle bundle, String str);
}
