/*
 * Builds a standard drawer row for a fragment, with an icon, a label and an optional count. Three
 * constructors set the label three ways: a given name with a text colour, a given name alone, or
 * the name read from the fragment. Each constructor inflates drawer_list_item. Chaining is the
 * same as the other items: setContentView must come before createView and setClickListener,
 * because it replaces the view.
 */
package ru.zentevia.drawer.model;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.drawer.MenuCreator;
import ru.zentevia.fragment.main.NamedFragmentCallback;

public class FragmentDrawerItem implements FragmentDrawerItemCallback {
    private Fragment fragment;
    private String fragmentName;

    private Activity owner;
    private View view;

    public FragmentDrawerItem(Activity owner, Fragment fragment, String fragmentName, int color) {
        this.owner = owner;
        this.fragment = fragment;
        this.fragmentName = fragmentName;
        view = this.owner.getLayoutInflater().inflate(R.layout.drawer_list_item, null);
        TextView textView = view.findViewById(R.id.item_text);
        // The colour is applied only when the default layout has item_text. A later setContentView
        // inflates a fresh view, so this colour is lost.
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public FragmentDrawerItem(Activity owner, Fragment fragment, String fragmentName) {
        this.owner = owner;
        this.fragment = fragment;
        this.fragmentName = fragmentName;
        view = this.owner.getLayoutInflater().inflate(R.layout.drawer_list_item, null);
    }

    public FragmentDrawerItem(Activity owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
        // The fragment must implement NamedFragmentCallback, or this cast throws
        // ClassCastException.
        this.fragmentName = ((NamedFragmentCallback) fragment).getFragmentName(owner);
        view = this.owner.getLayoutInflater().inflate(R.layout.drawer_list_item, null);
    }

    public FragmentDrawerItem setContentView(int layoutId){
        view = owner.getLayoutInflater().inflate(layoutId, null);
        return this;
    }

    public FragmentDrawerItem createView(int icon, int countNew){
        ((TextView) view.findViewById(R.id.item_text)).setText(fragmentName);
        ((ImageView) view.findViewById(R.id.item_icon)).setImageResource(icon);

        if (countNew != 0) {
            TextView txtCountNew = (TextView) view.findViewById(R.id.count_new);
            txtCountNew.setVisibility(View.VISIBLE);
            // Counts are capped for display: 5 shows "5", 99 shows "99", and 150 shows "99+".
            // Negative counts pass the check and show as-is.
            txtCountNew.setText(countNew <= 99 ? String.valueOf(countNew) : "99+");
        }

        return this;
    }

    public FragmentDrawerItem setClickListener(final MenuCreator.MenuItemClickListener listener){
        // The lambda parameter hides the field of the same name, and this refers to the drawer
        // item, which is what the listener receives.
        view.setOnClickListener(view -> listener.onClick(this));
        return this;
    }

    public View build(){
        return view;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public String getMenuItem() {
        return fragmentName;
    }
}
