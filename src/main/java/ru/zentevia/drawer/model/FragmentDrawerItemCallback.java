/*
 * Lets click handlers read the row's fragment and its display label.
 */
package ru.zentevia.drawer.model;

import androidx.fragment.app.Fragment;

public interface FragmentDrawerItemCallback {
    Fragment getFragment();
    String getMenuItem();
}
