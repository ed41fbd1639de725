/*
 * Fills a contact row's views from an EntityContact: the avatar, the own-answer marker, the name,
 * the date, a message snippet with smileys rendered, the important star and a background. It keeps
 * the list of selected contacts and an action-mode flag. Both are set from outside, and they
 * decide the row background and whether the star can be tapped.
 */
package ru.zentevia.fragment.contacts.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.contacts.EntityContact;
import ru.zentevia.utils.imageloader.PhotoUtils;
import ru.zentevia.utils.span.SmileSpan;

class ContactsBuilder implements ContactsBuilderCallback {

    private final Activity owner;

    private final SmileSpan smileSpan;
    private boolean isActionModeActive;

    /**
     * The given reference is stored, not copied, so changes the caller makes to that list show up
     * the next time a row is bound.
     */
    private List<EntityContact> selected;

    protected ContactsBuilder(Activity owner, List<EntityContact> selected) {
        this.owner = owner;
        this.selected = selected;
        this.smileSpan = new SmileSpan();
    }

    public void setSelected(List<EntityContact> selected) {
        this.selected = selected;
    }

    public List<EntityContact> getSelected() {
        return this.selected;
    }

    /**
     * Both image-loading hooks are empty here.
     */
    @Override
    public void setPauseLoadingImages() {
    }

    @Override
    public void setResumeLoadingImages() {
    }

    /**
     * Renders the contact's last message snippet with smileys and puts it into the row's text
     * view, synchronously, when load is called.
     */
    private class SpanLoader {

        private final EntityContact entityContact;
        private final TextView message;

        private SpanLoader(EntityContact entityContact, TextView message) {
            this.entityContact = entityContact;
            this.message = message;
        }

        void load() {
            Spannable spannable = smileSpan.getTextWithSmiles(owner, entityContact.getLastMsgSnippet());
            setMessageSnippet(message, spannable);
        }

        private void setMessageSnippet(TextView view, Spannable text) {
            view.setText(text);
        }
    }

    @Override
    public void changeActionModeState(boolean isActionModeActive) {
        this.isActionModeActive = isActionModeActive;
    }

    @Override
    public void buildContactItem(EntityContact contact, ViewHolderContactsItem viewHolder) {
        PhotoUtils.displayCircleImage(
                viewHolder.avatar,
                R.dimen.item_contact_avatar_size,
                R.drawable.gray_round_background,
                R.drawable.no_avatar,
                contact.getContactAvatar()
        );

        viewHolder.ownAnswer.setVisibility(contact.isLastMsgIsMy() ? View.VISIBLE : View.GONE);
        viewHolder.userName.setText(contact.getContactName());
        // The plain snippet set here is replaced at once by the smiley-rendered version below.
        viewHolder.message.setText(contact.getLastMsgSnippet());
        new SpanLoader(contact, viewHolder.message).load();
        viewHolder.date.setText(contact.getLastMsgDt());

        if (contact.isImportant()) {
            viewHolder.important.setImageResource(R.drawable.star_blank_full);
            viewHolder.important.setContentDescription(owner.getString(R.string.contacts_important_star_checked));
        } else {
            viewHolder.important.setImageResource(R.drawable.star_blank);
            viewHolder.important.setContentDescription(owner.getString(R.string.contacts_important_star_unchecked));
        }

        applyItemColor(contact, viewHolder);
        disableTopicActionsIfActionModeEnable(viewHolder);

    }

    private void applyItemColor(EntityContact contact, ViewHolderContactsItem viewHolder) {
        View itemContainer = viewHolder.contact;
        // Selection wins over unread state: a selected contact with three new messages still gets
        // the selected background. Membership uses the list's contains, so it depends on
        // EntityContact equality.
        if (selected.contains(contact)) {
            itemContainer.setBackgroundResource(R.drawable.button_selected_default_pressing);
        } else {
            if (contact.getNewMsgs() > 0) {
                itemContainer.setBackgroundResource(R.drawable.button_unread_default_pressing);
            } else {
                itemContainer.setBackgroundResource(R.drawable.button_white_default_pressing);
            }
        }
    }

    private void disableTopicActionsIfActionModeEnable(ViewHolderContactsItem holder) {
        // While action mode is on, the star area is not clickable, so taps there do not reach the
        // important-toggle handler.
        holder.importantContainer.setClickable(isActionModeActive ? false : true);
    }
}
