/*
 * Renders contact rows for a contacts list, reusing inflated item_contact views through a
 * ViewHolder stored in each view's tag. getView binds the text, star and avatar through fillData,
 * picks the row background through repaintItem, and attaches fresh click and long-click listeners
 * bound to that row's contact. Selected contacts live in a set that listeners and callers reach
 * through getSelectPositions, and a row is drawn as selected only while an ActionMode is set.
 * closeMenu drops the mode and the selection and then redraws, while destroy cancels pending
 * actions and the last importance listener.
 */
package ru.zentevia.fragment.contacts.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import ru.zentevia.R;
import ru.zentevia.fragment.contacts.search.listeners.ContactsActions;
import ru.zentevia.fragment.contacts.search.listeners.OnChangeImportantListener;
import ru.zentevia.fragment.contacts.search.listeners.OnContactClickListener;
import ru.zentevia.fragment.contacts.search.listeners.OnContactLongClickListener;
import ru.zentevia.fragment.contacts.types.ContactType;
import ru.zentevia.server.entities.contacts.EntityContact;
import ru.zentevia.utils.imageloader.PhotoUtils;
import ru.zentevia.utils.span.SmileSpan;

public class ContactsAdapter extends ArrayAdapter<EntityContact> {

    /**
     * Activity used as the context for the inflater, string lookups, smile rendering and the row
     * click listeners.
     */
    private Activity owner;
    private final Fragment fragment;
    /**
     * Contacts currently marked selected; the getter returns this same set, so listeners change it
     * directly, and membership depends on EntityContact equality.
     */
    private Set<EntityContact> selectPosition;
    private ContactType contactType;
    /**
     * While null, selected contacts are painted like unselected ones.
     */
    private ActionMode actionMode;
    private LayoutInflater inflater;
    private final SmileSpan smileSpan;
    private ContactsActions actions;
    /**
     * Holds only the listener created by the latest fillData call, so destroy can cancel that one
     * alone.
     */
    private OnChangeImportantListener onChangeImportantListener;
    private String shareUrl;
    private String onSearchResultTag;

    /**
     * Caches a row's child views so a recycled row is rebound without repeated findViewById
     * lookups.
     */
    private class ViewHolder{
        private ImageView picture, imageBack, imageImportant;
        private TextView userName, textMessage, date;

        private ViewHolder(View v) {
            picture = (ImageView) v.findViewById(R.id.contact_avatar);
            imageBack = (ImageView) v.findViewById(R.id.back_image_contact);
            userName = (TextView) v.findViewById(R.id.user_name_contact);
            textMessage = (TextView) v.findViewById(R.id.text_contact);
            date = (TextView) v.findViewById(R.id.date_contact);
            imageImportant = (ImageView) v.findViewById(R.id.important_contact);
        }
    }


    public ContactsAdapter(Activity owner, Fragment fragment, String onSearchResultTag) {
        super(owner, R.layout.item_contact);
        this.owner = owner;
        this.fragment = fragment;
        selectPosition = new HashSet<>();
        smileSpan = new SmileSpan();
        this.onSearchResultTag = onSearchResultTag;
        inflater = (LayoutInflater)owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ContactType getContactType() {
        return contactType;
    }

    public void setContactType(ContactType contactType) {
        this.contactType = contactType;
    }

    public Set<EntityContact> getSelectPositions() {
        return selectPosition;
    }

    public void clearAllSelections() {
        selectPosition.clear();
    }

    public void setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    public ContactsActions getActions() {
        return actions;
    }

    public void setActions(ContactsActions actions) {
        this.actions = actions;
    }

    public ActionMode getActionMode() {
        return actionMode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Does nothing without a mode; finishing does not clear the field, which stays set until
     * setActionMode(null) or closeMenu.
     */
    public void finishActionModeIfNeed() {
        if (actionMode != null){
            actionMode.finish();
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView is inflated; a recycled one already carries its holder in the
        // tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_contact, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        EntityContact entityContact = getItem(position);
        fillData(holder, entityContact);
        // Repainted on every bind because a recycled view keeps the background of the contact it
        // showed before.
        repaintItem(view, entityContact);
        // New listeners on each bind make them refer to the contact at this position, not the
        // recycled view's previous one.
        view.setOnLongClickListener(new OnContactLongClickListener(fragment, this, entityContact));
        view.setOnClickListener(new OnContactClickListener(owner, this, entityContact, onSearchResultTag));

        PhotoUtils.displayCircleImage(holder.picture, R.dimen.item_contact_avatar_size,
                R.drawable.gray_circle_background, R.drawable.no_avatar, entityContact.getContactAvatar());
        return view;
    }


    /**
     * Priority is selected, then unread, then plain; for example a selected contact with 3 new
     * messages gets the unread background while no ActionMode is set, and the selected one once it
     * is.
     */
    private void repaintItem(View view, EntityContact entityContact){
        if (selectPosition.contains(entityContact) && actionMode != null){
            view.setBackgroundResource(R.drawable.button_selected_default_pressing);
        } else if(entityContact.getNewMsgs() > 0) {
            view.setBackgroundResource(R.drawable.button_unread_default_pressing);
        } else {
            view.setBackgroundResource(R.drawable.button_white_default_pressing);
        }

    }

    public void fillData(ViewHolder holder, EntityContact entityContact) {
        // The reply icon appears only when the last message is the user's own; GONE removes its
        // space otherwise.
        holder.imageBack.setImageResource(R.drawable.reply_icon);
        if(entityContact.isLastMsgIsMy()) {
            holder.imageBack.setVisibility(View.VISIBLE);
        } else {
            holder.imageBack.setVisibility(View.GONE);
        }

        holder.userName.setText(entityContact.getContactName());
        // The last message snippet goes through SmileSpan, which receives the activity as its
        // context.
        holder.textMessage.setText(smileSpan.getTextWithSmiles(owner, entityContact.getLastMsgSnippet()));
        holder.date.setText(entityContact.getLastMsgDt());
        // Both image and content description switch together so screen readers report the same
        // star state as shown.
        if(entityContact.isImportant()) {
            holder.imageImportant.setImageResource(R.drawable.star_blank_full);
            holder.imageImportant.setContentDescription(owner.getString(R.string.contacts_important_star_checked));
        } else {
            holder.imageImportant.setImageResource(R.drawable.star_blank);
            holder.imageImportant.setContentDescription(owner.getString(R.string.contacts_important_star_unchecked));
        }
        // The assignment overwrites the field on every bind, so only the newest listener stays
        // reachable for cancelling.
        holder.imageImportant.setOnClickListener(onChangeImportantListener = new OnChangeImportantListener(fragment, entityContact));
    }

    /**
     * The mode and the selection are cleared before notifyDataSetChanged so the visible rows
     * repaint without the selected background.
     */
    public void closeMenu() {
        setActionMode(null);
        clearAllSelections();
        notifyDataSetChanged();
    }

    /**
     * Cancels the pending actions and the most recent importance listener; each cancel is skipped
     * when that object was never set.
     */
    public void destroy() {
        if (actions != null){
            actions.cancel();
        }
        if (onChangeImportantListener != null) {
            onChangeImportantListener.cancel();
        }

    }
}
