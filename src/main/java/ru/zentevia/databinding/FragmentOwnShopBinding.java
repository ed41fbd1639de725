/*
 * Binds a shop layout with a RelativeLayout root. inflate inflates it detached and looks up five
 * children by id in a fixed order, stopping at the first that is absent and reporting its resource
 * name through ViewAnimationHelpers.throwNullPointer. The add button, tab layout and view pager
 * are kept in fields. The error view and the view found at 2131364042 must exist but are not
 * stored.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.zentevia.presentation.view.ErrorView;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentOwnShopBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootLayout;

   @NonNull
   public final FloatingActionButton addButton;

   @NonNull
   public final SlidingTabLayout tabLayout;

   @NonNull
   public final ViewPager viewPager;

   /**
    * The view looked up as mainPanelView in inflate arrives here as tabLayoutView. Apart from the
    * root, only addButton, tabLayout and viewPager are assigned.
    */
   private FragmentOwnShopBinding(@NonNull RelativeLayout rootLayout,
                                  @NonNull FloatingActionButton addButton,
                                  @NonNull ErrorView errorView, @NonNull View tabLayoutView,
                                  @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
      this.rootLayout = rootLayout;
      this.addButton = addButton;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   public static FragmentOwnShopBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent) {
      // attachToRoot is false, so attaching the root is left to the caller.
      View root = inflater.inflate(2131558655, parent, false);
      int id;
      // Leaves the block with the id of the first missing view.
      missingId:
      {
         // id is updated before each lookup. If, say, the ErrorView is absent, the break leaves id
         // at 2131362792 and the message names that resource.
         id = 2131361910;
         FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(root, 2131361910);
         if (addButton == null) {
            break missingId;
         }

         id = 2131362792;
         ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(root, 2131362792);
         if (errorView == null) {
            break missingId;
         }

         id = 2131364042;
         // Found as a plain View, so any view type with this id satisfies the check.
         View mainPanelView = ViewBindings.findChildViewById(root, 2131364042);
         if (mainPanelView == null) {
            break missingId;
         }

         id = 2131364088;
         SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(root, 2131364088);
         if (tabLayout == null) {
            break missingId;
         }

         id = 2131364221;
         ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, 2131364221);
         if (viewPager == null) {
            break missingId;
         }

         // The root is cast to RelativeLayout, so any other root type throws ClassCastException.
         return new FragmentOwnShopBinding((RelativeLayout) root, addButton, errorView,
             mainPanelView, tabLayout, viewPager);
      }
      String missingId = root.getResources().getResourceName(id);
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
