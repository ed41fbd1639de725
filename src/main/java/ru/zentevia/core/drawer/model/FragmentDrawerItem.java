/*
 * All three constructors inflate the same drawer item layout with no parent. They differ only in
 * whether a text colour is applied to the title view or a title is resolved from the fragment.
 */
package ru.zentevia.core.drawer.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import unnamed.ToolbarHost;

public class FragmentDrawerItem {
    public FragmentDrawerItem(Activity context, Fragment fragment, String title) {
        context.getLayoutInflater().inflate(2131558503, (ViewGroup) null);
    }

    public FragmentDrawerItem(Activity context, Fragment fragment, String title, int customTextColor) {
        View item = context.getLayoutInflater().inflate(2131558503, (ViewGroup) null);
        TextView titleTv = (TextView) item.findViewById(2131363154);
        // The title view is recoloured only when the inflated layout contains it; otherwise
        // nothing happens.
        if (titleTv != null) {
            titleTv.setTextColor(customTextColor);
        }
    }

    public FragmentDrawerItem(Activity context, Fragment fragment) {
        // The fragment must implement ToolbarHost, or this cast throws ClassCastException.
        ToolbarHost currentFragmentScreen = (ToolbarHost) fragment;
        currentFragmentScreen.resolveTitle(context);
        context.getLayoutInflater().inflate(2131558503, (ViewGroup) null);
    }
}
