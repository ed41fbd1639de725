/*
 * Binds contacts to the rows of a list as an ArrayAdapter, reusing recycled rows through a
 * ViewHolder stored in each row's tag. Each bind resets every row field from the contact: the
 * last-message icon, name, snippet with smileys replaced, date, important star, background and
 * avatar. Because of this, a reused row keeps nothing from its previous contact. Fresh click,
 * long-click and star listeners are attached on each bind. A set of selected contacts held here
 * decides the highlighted background until clearSelection empties it.
 */
package ru.zentevia.presentation.fragment.contacts.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashSet;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.core.utils.span.SmileSpan;
import ru.zentevia.presentation.fragment.contacts.search.listeners.OnChangeImportantListener;
import ru.zentevia.presentation.fragment.contacts.search.listeners.OnContactClickListener;
import ru.zentevia.presentation.fragment.contacts.search.listeners.OnContactLongClickListener;

public class ContactsAdapter extends ArrayAdapter<EntityContact> {
    public final String source;
    public final Activity activity;
    public final Fragment fragment;
    /**
     * Looked up by contains, so it depends on EntityContact's equals and hashCode.
     */
    public final HashSet<EntityContact> selected;
    public final SmileSpan smileSpan;
    public final LayoutInflater inflater;

    public ContactsAdapter(Activity activity, Fragment fragment, String source) {
        // The layout id given to the superclass is not used for drawing, because getView inflates
        // rows itself.
        super(activity, R.layout.adapter_contacts);
        this.activity = activity;
        this.fragment = fragment;
        this.selected = new HashSet<>();
        this.smileSpan = new SmileSpan();
        this.source = source;
        // Taken from the activity once and reused for every new row.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, a new one is inflated and its views are looked up once into a
        // holder kept in the tag; a recycled row reuses that holder.
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_contacts, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        EntityContact contact = getItem(position);
        // The icon is set on every bind, and only its visibility depends on isLastMsgIsMy.
        holder.lastMsgIcon.setImageResource(R.drawable.ic_message_waiting);
        if (contact.isLastMsgIsMy()) {
            holder.lastMsgIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lastMsgIcon.setVisibility(View.GONE);
        }
        holder.nameView.setText(contact.getContactName());
        holder.snippetView.setText(smileSpan.replaceSmiles(activity, contact.getLastMsgSnippet()));
        holder.dateView.setText(contact.getLastMsgDt());
        // The star image and its spoken description change together with the important flag.
        if (contact.isImportant()) {
            holder.importantIcon.setImageResource(R.drawable.ic_star_full);
            holder.importantIcon.setContentDescription(activity.getString(R.string.mark_not_important_description));
        } else {
            holder.importantIcon.setImageResource(R.drawable.ic_star);
            holder.importantIcon.setContentDescription(activity.getString(R.string.mark_important_description));
        }
        // Listeners are replaced on each bind, so a recycled row acts on its current contact.
        holder.importantIcon.setOnClickListener(new OnChangeImportantListener(fragment, contact));
        // A selected contact uses the selected background. Otherwise any positive unread count uses
        // the unread background, and zero or a negative count the read one.
        if (selected.contains(contact)) {
            view.setBackgroundResource(R.drawable.button_selected_default_pressing);
        } else if (contact.getNewMsgs() > 0) {
            view.setBackgroundResource(R.drawable.background_with_radius_item_unread);
        } else {
            view.setBackgroundResource(R.drawable.background_with_radius_item_read);
        }
        view.setOnLongClickListener(new OnContactLongClickListener(fragment, this, contact));
        view.setOnClickListener(new OnContactClickListener(activity, this, contact, source));

        // Passes the avatar view, a size resource, two fallback drawables and the contact's avatar
        // to PhotoUtils.
        PhotoUtils.loadCircleImage(
                holder.avatar,
                R.dimen.picMessageWidth,
                R.drawable.ic_service_errror,
                R.drawable.img_client_default,
                contact.getContactAvatar()
        );

        return view;
    }

    /**
     * Empties the selection and redraws all rows, so every highlight is removed.
     */
    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Inner class with a private constructor, so holders are made only by the adapter.
     */
    public class ViewHolder {
        public final ImageView avatar, lastMsgIcon, importantIcon;
        public final TextView nameView, snippetView, dateView;

        private ViewHolder(View view) {
            avatar = (ImageView)view.findViewById(R.id.ivContactAvatar);
            lastMsgIcon = (ImageView)view.findViewById(R.id.iv_contact_last_message);
            nameView = (TextView)view.findViewById(R.id.tvContactName);
            snippetView = (TextView)view.findViewById(R.id.tvMessageSnippet);
            dateView = (TextView)view.findViewById(R.id.tvDate);
            importantIcon = (ImageView)view.findViewById(R.id.ivContactFavorite);
        }
    }
}
