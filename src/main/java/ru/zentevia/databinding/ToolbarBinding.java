/*
 * Binding for a ConstraintLayout root; the constructor also takes sixteen views, among them an
 * appcompat Toolbar and SearchView, four ImageButtons and five more ConstraintLayouts, and getRoot
 * returns the root ConstraintLayout.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout; getRoot returns it widened to View.
   */
  public final ConstraintLayout rootView;

  private ToolbarBinding(ConstraintLayout rootView, ImageButton btnBell,
      ImageView bellIcon, ImageButton btnMessages,
      ImageView btnSearchViewToggle, SearchView searchView,
      ImageButton btnSpecialMenu, TextView homeToolBarTitle,
      ImageButton ivSettings, ConstraintLayout messagesHolder,
      ImageView messagesIcon, ConstraintLayout searchViewToggleHolder,
      ConstraintLayout simpleToolbar, TextView specialMenuBadge,
      Toolbar toolbar, ConstraintLayout toolbarBadge,
      ConstraintLayout toolbarHolder) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
