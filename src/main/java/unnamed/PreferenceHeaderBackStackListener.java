/*
 * Ties the enabled state of a PreferenceHeaderFragmentCompat's OnBackPressedCallback to the depth
 * of its child back stack and recomputes it on every back stack change.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceHeaderFragmentCompat;

public final class PreferenceHeaderBackStackListener implements BackStackListener {

   public final PreferenceHeaderFragmentCompat headerFragment;

   public PreferenceHeaderBackStackListener(PreferenceHeaderFragmentCompat headerFragment) {
      this.headerFragment = headerFragment;
   }

   /**
    * The per-fragment add and remove hooks do nothing, so all state comes from the entry count
    * read in onBackStackChanged.
    */
   @Override
   public final void onFragmentAdded(Fragment fragment, boolean isPop) {
   }

   @Override
   public final void onFragmentRemoved(Fragment fragment, boolean isPop) {
   }

   @Override
   public final void onBackStackChanged() {
      OnBackPressedCallback callback = this.headerFragment.a;
      // The back callback is only active while no child fragment is on the back stack
      boolean isEnabled = this.headerFragment.getChildFragmentManager().getBackStackEntryCount() == 0;
      // A count of 1 gives false and disables the callback; popping back to 0 enables it again.
      callback.setEnabled(isEnabled);
   }
}
