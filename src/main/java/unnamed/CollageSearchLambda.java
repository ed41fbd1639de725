/*
 * Packs four small actions for a collage search screen into one supplier, with the mode fixed at
 * construction choosing the action. Mode 0 clears the search view's query. Modes 1 and 2 build the
 * works and masters search child fragments. Any other mode returns the fragment's pager view. Both
 * child fragments get the no-connection holder from the fragment's view binding when there is one,
 * and a freshly built holder otherwise.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import kotlin.Unit;

import ru.zentevia.databinding.FragmentCollageSearchBinding;
import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment;
import ru.zentevia.presentation.fragment.collage.search.MastersSearchFragment;
import ru.zentevia.presentation.fragment.collage.search.WorksSearchFragment;
import ru.zentevia.presentation.view.NoConnectionHolder;

public final class CollageSearchLambda implements ValueSupplier {
   public final int mode;
   public final CollageSearchFragment fragment;

   public CollageSearchLambda(CollageSearchFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      CollageSearchFragment fragment = this.fragment;
      switch (mode) {
         // Passing true to setQuery asks the SearchView to submit the now empty query, so its
         // listeners see a reset and not just cleared text. With no search view set, nothing
         // happens and Unit is still returned.
         case 0:
            {
               SearchView searchView = fragment.searchView;
               if (searchView != null) {
                  searchView.setQuery("", true);
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               CollageSearchFragment.Companion companion = CollageSearchFragment.Companion;
               WorksSearchFragment.Companion worksCompanion = WorksSearchFragment.Companion;
               FragmentCollageSearchBinding binding = fragment.binding;
               NoConnectionHolder noConnectionHolder;
               // The holder from the binding is preferred. Without a binding, or without a holder
               // in it, a new one is built from requireContext(), which throws if the fragment has
               // no context attached.
               if (binding == null || (noConnectionHolder = binding.noConnection) == null) {
                  noConnectionHolder = new NoConnectionHolder(fragment.requireContext());
               }
               WorksSearchFragment worksFragment = new WorksSearchFragment();
               worksFragment.noConnectionHolder = noConnectionHolder;
               return worksFragment;
            }
         case 2:
            {
               CollageSearchFragment.Companion companion = CollageSearchFragment.Companion;
               MastersSearchFragment.Companion mastersCompanion = MastersSearchFragment.Companion;
               FragmentCollageSearchBinding binding = fragment.binding;
               NoConnectionHolder noConnectionHolder;
               // Same fallback as mode 1, so the works and masters fragments get a holder by the
               // same rule.
               if (binding == null || (noConnectionHolder = binding.noConnection) == null) {
                  noConnectionHolder = new NoConnectionHolder(fragment.requireContext());
               }
               MastersSearchFragment mastersFragment = new MastersSearchFragment();
               mastersFragment.noConnectionHolder = noConnectionHolder;
               return mastersFragment;
            }
         default:
            {
               FragmentCollageSearchBinding binding = fragment.binding;
               // Yields null instead of throwing when the binding is absent, so callers must cope
               // with a missing pager.
               return binding != null ? binding.pager : null;
            }
      }
   }
}
