/*
 * The constructor casts the fragment to ToolbarHost, so any other fragment throws
 * ClassCastException; it then resolves the title and inflates the profile item layout with no
 * parent.
 */
package ru.zentevia.core.drawer.model;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.ToolbarHost;

public class ProfileDrawerItem {
    public ProfileDrawerItem(Activity context, Fragment fragment) {
        ToolbarHost currentFragmentScreen = (ToolbarHost) fragment;
        currentFragmentScreen.resolveTitle(context);
        context.getLayoutInflater().inflate(2131558498, (ViewGroup) null);
    }
}
