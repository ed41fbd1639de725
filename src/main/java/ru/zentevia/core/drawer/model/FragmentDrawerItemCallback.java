/*
 * Pairs a menu item string with a Fragment for a drawer entry.
 */
package ru.zentevia.core.drawer.model;

import androidx.fragment.app.Fragment;

public interface FragmentDrawerItemCallback {

    Fragment getFragment();

    String getMenuItem();
}
