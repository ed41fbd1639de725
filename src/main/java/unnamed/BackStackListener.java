/*
 * Callback contract for back stack changes and for fragments being added or removed.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface BackStackListener {
  void onBackStackChanged();

  void onFragmentAdded(Fragment fragment, boolean flag);

  void onFragmentRemoved(Fragment fragment, boolean flag);
}
