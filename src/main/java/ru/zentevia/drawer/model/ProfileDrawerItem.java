/*
 * Builds the account header row of the drawer from the current User data: avatar, name and shop
 * link. The menu name comes from the fragment. The User values are read only when createView runs,
 * so later changes show only after the row is rebuilt. The row is clickable like the other items
 * and passes itself to the listener.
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
import ru.zentevia.persisted.User;
import ru.zentevia.utils.imageloader.PhotoUtils;

public class ProfileDrawerItem implements FragmentDrawerItemCallback {
    private Fragment fragment;
    private String fragmentName;

    private Activity owner;
    private View view;

    public ProfileDrawerItem(Activity owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
        // The fragment must implement NamedFragmentCallback, or this cast throws.
        this.fragmentName = ((NamedFragmentCallback) fragment).getFragmentName(owner);
        view = this.owner.getLayoutInflater().inflate(R.layout.drawer_account_item, null);
    }

    public ProfileDrawerItem setContentView(int layoutId){
        view = owner.getLayoutInflater().inflate(layoutId, null);
        return this;
    }

    public ProfileDrawerItem createView(){
        // The view, the avatar size dimension, a background drawable, the no_avatar drawable and
        // the stored avatar are all passed to PhotoUtils, which does the drawing.
        PhotoUtils.displayCircleImage(
                (ImageView) view.findViewById(R.id.account_avatar), R.dimen.account_avatar_size, R.drawable.gray_circle_background,
                R.drawable.no_avatar, User.getAvatar()
        );
        ((TextView) view.findViewById(R.id.account_name)).setText(User.getName());

        TextView txtShopUrl = (TextView) view.findViewById(R.id.account_shop_url);
        String shopLink = User.getShopLink();
        // An empty link hides the row with GONE, so it takes no space. Otherwise the link is set
        // and the row is made visible explicitly, so it shows even if the layout starts it hidden.
        if (shopLink.isEmpty()) {
            txtShopUrl.setVisibility(View.GONE);
        }
        else {
            txtShopUrl.setText(shopLink);
            txtShopUrl.setVisibility(View.VISIBLE);
        }


        return this;
    }

    public ProfileDrawerItem setClickListener(final MenuCreator.MenuItemClickListener listener){
        // The lambda parameter hides the view field; this is the item handed to the listener.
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
