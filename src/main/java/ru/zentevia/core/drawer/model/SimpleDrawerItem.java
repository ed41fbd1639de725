/*
 * The constructor inflates the simple drawer item layout. Only when the title is null does it
 * require the fragment to be a ToolbarHost and resolve a title from it.
 */
package ru.zentevia.core.drawer.model;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.ToolbarHost;

public class SimpleDrawerItem {
    public SimpleDrawerItem(Activity context, Fragment fragment, String title) {
        if (title == null) {
            ToolbarHost currentFragmentScreen = (ToolbarHost) fragment;
            currentFragmentScreen.resolveTitle(context);
        }
        context.getLayoutInflater().inflate(2131558506, (ViewGroup) null);
    }
}
