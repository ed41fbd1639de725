/*
 * Builds a drawer row for a club-card fragment, showing expiry details that ExpireCardHandler
 * derives from a card date string. The constructor resolves the name from the fragment and
 * inflates the card row layout. createView fills the label and icon, then shows a badge and a
 * subtitle when the handler returns non-empty text. createView also writes a flag into User every
 * time it runs, so building this row changes shared persisted state. Chaining follows the other
 * drawer items: an optional setContentView, then createView, then setClickListener, then build.
 */
package ru.zentevia.drawer.model;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.drawer.ExpireCardHandler;
import ru.zentevia.drawer.MenuCreator;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.persisted.User;

public class FragmentCardItem implements FragmentDrawerItemCallback {
    private Fragment fragment;
    private String fragmentName;

    private Activity owner;
    private View view;

    public FragmentCardItem(Activity owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
        // The fragment must implement NamedFragmentCallback, or this cast throws.
        this.fragmentName = ((NamedFragmentCallback) fragment).getFragmentName(owner);
        view = this.owner.getLayoutInflater().inflate(R.layout.drawer_club_card_item, null);
    }

    public FragmentCardItem setContentView(int layoutId){
        // A replacement layout must contain item_text, item_icon, expire_badge and item_sub_text,
        // because createView looks these up unchecked.
        view = owner.getLayoutInflater().inflate(layoutId, null);
        return this;
    }

    public FragmentCardItem createView(int icon,String dateCard){
        // A new handler is built from dateCard on each call, so the badge and subtitle reflect the
        // date passed this time.
        ExpireCardHandler handler = new ExpireCardHandler(owner, dateCard) ;

        ((TextView) view.findViewById(R.id.item_text)).setText(fragmentName);
        ((ImageView) view.findViewById(R.id.item_icon)).setImageResource(icon);

        String badge = handler.getBadgeExpireStatus();
        // Null or empty text leaves expire_badge as inflated; only a non-empty badge makes it
        // visible.
        if (!TextUtils.isEmpty(badge)) {
            TextView txtCard = (TextView) view.findViewById(R.id.expire_badge);
            txtCard.setVisibility(View.VISIBLE);
            txtCard.setText(badge);
        }

        String subTitle = handler.subTitleExpireStatus();
        // The flag is written before the visibility branch, so it is updated on every call: an
        // empty subtitle stores false and any text stores true.
        User.setExistExpiredClubCard(!TextUtils.isEmpty(subTitle));
        if(!TextUtils.isEmpty(subTitle)){
            TextView subDateText = view.findViewById(R.id.item_sub_text);
            subDateText.setVisibility(View.VISIBLE);
            subDateText.setText(subTitle);
        }

        return this;
    }

    public FragmentCardItem setClickListener(final MenuCreator.MenuItemClickListener listener){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item itself is passed, so the listener can get the fragment to open.
                listener.onClick(FragmentCardItem.this);
            }
        });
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
