/*
 * Single-method callback handed a NavController, a NavDestination and a Bundle of arguments,
 * returning nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface DestinationChangedListener {
    void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
}
