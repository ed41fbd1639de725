/*
 * Holds the views of a birthday feed row and turns taps on it into listener calls that carry the
 * row's current adapter position. The constructor looks up the avatar, name and date views once
 * and registers itself on two blocks. onClick tells the blocks apart by view id: the master block
 * reports a header click, and the birthday block reports an item click tagged BIRTHDAY.
 */
package ru.zentevia.fragment.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.fragment.feed.FeedType;

public class ViewHolderBirthday extends BannerableViewHolder implements View.OnClickListener {

    private FeedViewHolderListener itemClickListener;

    protected ImageView avatar;
    protected TextView name;
    protected TextView date;

    protected ViewHolderBirthday(View itemView, FeedViewHolderListener itemClickListener) {
        super(itemView);

        this.itemClickListener = itemClickListener;

        avatar = (ImageView) itemView.findViewById(R.id.feed_birth_user_avatar);
        name = (TextView) itemView.findViewById(R.id.feed_birth_user_name);
        date = (TextView) itemView.findViewById(R.id.feed_birth_date_event);

        LinearLayout masterBlock = (LinearLayout) itemView.findViewById(R.id.feed_birth_master_block);
        LinearLayout birthdayBlock = (LinearLayout) itemView.findViewById(R.id.feed_birthday_block);

        // Both blocks share this one handler, so each id registered here needs a matching case in
        // the switch in onClick.
        masterBlock.setOnClickListener(this);
        birthdayBlock.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is read when the tap happens rather than stored when the row is bound, so a
        // row that has moved since binding reports its current slot.
        int adapterPosition = getAdapterPosition();
        // -1: the holder has no adapter position
        if (adapterPosition == -1) return;

        switch (v.getId()){
            case R.id.feed_birth_master_block:
                itemClickListener.onItemHeaderClick(adapterPosition);
                break;
            case R.id.feed_birthday_block:
                itemClickListener.onItemClick(FeedType.BIRTHDAY, adapterPosition);
                break;
            default: break;
        }
    }
}
