/*
 * Builds a drawer row whose form depends on hasActiveCard, a flag fixed at construction. With an
 * active card it is a normal row with a label, icon, count and click handler. Without one it
 * inflates the empty-item layout, and createView and setClickListener return at once, so the row
 * stays unfilled and does nothing when tapped. getFragment and getMenuItem return their values in
 * both cases.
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

public class SketchesDrawerItem implements FragmentDrawerItemCallback  {
    private final boolean hasActiveCard;
    private Fragment fragment;
    private String fragmentName;

    private Activity owner;
    private View view;

    public SketchesDrawerItem(Activity owner, Fragment fragment, boolean hasActiveCard) {
        this.owner = owner;
        this.fragment = fragment;
        // The fragment must implement NamedFragmentCallback, or this cast throws.
        this.fragmentName = ((NamedFragmentCallback) fragment).getFragmentName(owner);
        this.hasActiveCard = hasActiveCard;

        // The layout is chosen once here; hasActiveCard is final, so the row cannot switch form
        // later.
        if(hasActiveCard){
            view = this.owner.getLayoutInflater().inflate(R.layout.drawer_list_item, null);
        }else {
            view = this.owner.getLayoutInflater().inflate(R.layout.drawer_menu_empty_item, null);
        }
    }

    /**
     * This replaces the view even without an active card, and the new layout then stays unfilled
     * and unclickable, because the two methods below return early.
     */
    public SketchesDrawerItem setContentView(int layoutId){
        view = owner.getLayoutInflater().inflate(layoutId, null);
        return this;
    }

    public SketchesDrawerItem createView(int icon,int countNew){
        // Without an active card the empty layout is left exactly as inflated; no text, icon or
        // count is set.
        if (!hasActiveCard) return this;

        ((TextView) view.findViewById(R.id.item_text)).setText(fragmentName);
        ((ImageView) view.findViewById(R.id.item_icon)).setImageResource(icon);

        // Zero leaves count_new as inflated; other values are shown uncapped.
        if (countNew != 0) {
            TextView txtCountNew = (TextView) view.findViewById(R.id.count_new);
            txtCountNew.setVisibility(View.VISIBLE);
            txtCountNew.setText(String.valueOf(countNew));
        }

        return this;
    }

    public SketchesDrawerItem setClickListener(final MenuCreator.MenuItemClickListener listener){
        // With no listener attached, tapping the empty row has no effect.
        if (!hasActiveCard) return this;

        view.setOnClickListener(view -> listener.onClick(SketchesDrawerItem.this));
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
