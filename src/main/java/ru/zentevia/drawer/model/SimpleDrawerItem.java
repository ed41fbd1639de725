/*
 * Builds a text-only drawer row for a fragment, with a label and an optional count but no icon.
 * The label is either a custom name or the name supplied by the fragment. Chaining matches the
 * other items: call setContentView, if needed, before createView and setClickListener.
 */
package ru.zentevia.drawer.model;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.drawer.MenuCreator;
import ru.zentevia.fragment.main.NamedFragmentCallback;

public class SimpleDrawerItem implements FragmentDrawerItemCallback {
    private Fragment fragment;
    private String fragmentName;

    private Activity owner;
    private View view;

    public SimpleDrawerItem(Activity owner, Fragment fragment, String fragmentNameCustom) {
        this.owner = owner;
        this.fragment = fragment;
        // Only null falls back to the fragment's own name. An empty custom string is kept and
        // shows a blank label.
        if (fragmentNameCustom == null) {
            this.fragmentName = ((NamedFragmentCallback) fragment).getFragmentName(owner);
        } else {
            this.fragmentName = fragmentNameCustom;
        }

        // The fragment cast above runs only when no custom name is given, so with a custom name
        // the fragment need not implement NamedFragmentCallback.
        view = this.owner.getLayoutInflater().inflate(R.layout.drawer_simple_item, null);
    }

    public SimpleDrawerItem setContentView(int layoutId){
        view = owner.getLayoutInflater().inflate(layoutId, null);
        return this;
    }

    public SimpleDrawerItem createView(int countNew){
        ((TextView) view.findViewById(R.id.item_text)).setText(fragmentName);


        // Zero leaves count_new untouched. Other values are shown uncapped, so 150 shows "150".
        if (countNew != 0) {
            TextView txtCountNew = view.findViewById(R.id.count_new);
            txtCountNew.setVisibility(View.VISIBLE);
            txtCountNew.setText(String.valueOf(countNew));
        }

        return this;
    }

    public SimpleDrawerItem setClickListener(final MenuCreator.MenuItemClickListener listener){
        // The listener receives this item, not the clicked view.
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
