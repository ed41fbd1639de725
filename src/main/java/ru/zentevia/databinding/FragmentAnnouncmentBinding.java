/*
 * Holds a RelativeLayout root returned by getRoot; the AppCompatImageView passed alongside it is
 * not stored.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAnnouncmentBinding implements ViewBinding {
   public final RelativeLayout rootView;

   private FragmentAnnouncmentBinding(RelativeLayout rootView, AppCompatImageView btnClose) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
