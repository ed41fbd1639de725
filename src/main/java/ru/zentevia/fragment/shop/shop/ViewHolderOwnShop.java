/*
 * Binds one row of the owner's shop list. The constructor looks up the row's child views once and
 * registers itself as their click and long-click handler; the setters and updateUplistData then
 * fill them for the current item. Clicks are turned, by view id, into OwnShopClickListener calls
 * carrying the index last stored with setPosition, which stays 0 until that call. Uplist controls
 * are shown only while User.isUplistAllowed() holds.
 */
package ru.zentevia.fragment.shop.shop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.core.utils.DiscountView;

class ViewHolderOwnShop implements View.OnClickListener, View.OnLongClickListener, ViewHolderOwnShopCallback {

    // --------- коллбек -------------
    interface OwnShopClickListener {
        void onMoveClick(int position);
        void onShopControlClick(View view, int position);
        void onUplistClick(View view, int position);
        void onUplistDateClick(View view, int position);
        void onLongClick(int position);
    }

    protected ImageView picture;
    protected TextView txtTitle;
    protected TextView txtDiscountFinishDt;
    private TextView moderatorLabel;
    protected TextView txtItemType;
    protected TextView txtPrice;

    private DiscountView mDiscountView;

    protected TextView uplistButton;
    private LinearLayout uplistEndDateContainer;
    private TextView uplistEndDate;
    protected ImageView uplistIcon;
    protected View control;
    protected View ownShopItem;

    /**
     * Sent with every callback, so it has to be updated whenever the holder is reused for another
     * row.
     */
    private int position;
    private OwnShopClickListener listener;
    private Context context;
    private EntityItem rowItem;

    /**
     * The row, the control, the uplist button and the end-date container all route clicks through
     * onClick. rowItem is kept.
     */
    protected ViewHolderOwnShop(Context context, EntityItem rowItem, View convertView, OwnShopClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.rowItem = rowItem;

        picture = convertView.findViewById(R.id.contact_avatar);
        moderatorLabel = convertView.findViewById(R.id.moderator_label);
        txtTitle = convertView.findViewById(R.id.text_title);
        txtDiscountFinishDt = convertView.findViewById(R.id.text_discount_finish_dt);
        txtItemType = convertView.findViewById(R.id.text_item_type);
        txtPrice = convertView.findViewById(R.id.text_price);
        control = convertView.findViewById(R.id.own_shop_control);
        ownShopItem = convertView;
        control.setOnClickListener(this);
        ownShopItem.setOnClickListener(this);
        ownShopItem.setOnLongClickListener(this);
        mDiscountView = convertView.findViewById(R.id.discount);

        uplistButton = convertView.findViewById(R.id.uplist_container);
        // Without uplist permission the button gets no click listener and is INVISIBLE, so it
        // keeps its layout space instead of collapsing as GONE would.
        if (User.isUplistAllowed()) {
            uplistButton.setOnClickListener(this);
        } else {
            uplistButton.setVisibility(View.INVISIBLE);
        }
        uplistEndDateContainer = convertView.findViewById(R.id.uplist_end_date_container);
        uplistEndDate = convertView.findViewById(R.id.uplist_end_date);
        uplistEndDateContainer.setOnClickListener(this);
        uplistIcon = convertView.findViewById(R.id.uplist_type_icon);
    }

    /**
     * Button visibility, icon type, button text, tint and date text come from entityItem.
     */
    public void updateUplistData(EntityItem entityItem) {
        // The button shows only for items whose native status equals 1. Its text and tint are
        // replaced only when the uplist data supplies them; otherwise the views keep whatever was
        // set earlier.
        if (entityItem.getNativeStatus() == 1 && User.isUplistAllowed()) {
            uplistButton.setVisibility(View.VISIBLE);
            if(entityItem.getUplistData() != null && entityItem.getUplistData().getText() != null) {
                uplistButton.setText(entityItem.getUplistData().getText());
            }
            if (entityItem.getUplistData() != null && entityItem.getUplistData().getColor() != null) {
                // Drawable.setTint exists only from API 21, so older devices keep the default
                // background. Color.parseColor throws IllegalArgumentException on a color string
                // it cannot parse.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.button_uplist_green);
                    drawable.setTint(Color.parseColor(entityItem.getUplistData().getColor()));
                    uplistButton.setBackground(drawable);
                }
            }
        } else {
            uplistButton.setVisibility(View.INVISIBLE);
        }

        String uplistEndTimeText;
        String uplistType;
        uplistEndTimeText = entityItem.getUplistEndTime();
        uplistType = entityItem.getUplistIconType();
        // The date row needs a non-null type and a non-empty end time. The null check also keeps
        // the string switch below from throwing NullPointerException.
        if (uplistType != null &&
                uplistEndTimeText != null &&
                uplistEndTimeText.length() > 0 &&
                User.isUplistAllowed()) {

            uplistEndDate.setText(uplistEndTimeText);

            // Any other type still shows the end date but leaves the icon that was last set.
            switch (uplistType) {
                case "premium":
                    uplistIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_premium_uplist));
                    break;
                case "highlight":
                    uplistIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_uplist_light));
                    break;
                case "up":
                    uplistIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_uplist_green_up));
                    break;
            }
            uplistEndDateContainer.setVisibility(View.VISIBLE);
        } else {
            uplistEndDateContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A positive percentage goes to the discount view; zero or a negative value hides it with
     * GONE.
     */
    public void setDiscount(int content) {
        if (content > 0) {
            mDiscountView.setDiscount(content);
        } else {
            mDiscountView.setVisibility(View.GONE);
        }
    }

    public void setModeratorLabel(String text) {
        // Null, empty or whitespace-only text hides the label; for example "  " trims to empty and
        // counts as no label.
        if (text == null || text.trim().isEmpty()) {
            moderatorLabel.setVisibility(View.GONE);
        } else {
            moderatorLabel.setText(text);
            moderatorLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The whole row maps to onMoveClick only if the root view given to the constructor has id
        // master_shop_item. Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.master_shop_item:
                listener.onMoveClick(position);
                break;
            case R.id.own_shop_control:
                listener.onShopControlClick(v, position);
                break;
            case R.id.uplist_container:
                listener.onUplistClick(v, position);
                break;
            case R.id.uplist_end_date_container:
                listener.onUplistDateClick(v, position);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true even when the id does not match, so every long press is consumed and no
        // ordinary click follows it.
        switch (v.getId()) {
            case R.id.master_shop_item:
                listener.onLongClick(position);
                break;
        }
        return true;
    }

}
