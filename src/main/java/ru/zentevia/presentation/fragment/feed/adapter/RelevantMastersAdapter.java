/*
 * Backs a list of masters, showing each one's name and avatar. getCount reads the size of the
 * public items list, which starts empty and is filled or replaced by callers. getView inflates
 * item_relevant_master only when no row is recycled and caches its children in a ViewHolder stored
 * as the view tag. It then binds the EntityRandomMaster at that position.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.feed.masters.EntityRandomMaster;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;

public final class RelevantMastersAdapter extends BaseAdapter {
    /**
     * Every element must be an EntityRandomMaster, because getView casts without checking.
     */
    public List items;
    public final LayoutInflater inflater;

    public RelevantMastersAdapter(Context context) {
        super();
        this.items = new ArrayList<>();
        LayoutInflater systemService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Fails at construction with NullPointerException if the context returns no inflater
        // service.
        this.inflater = Objects.requireNonNull(systemService);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false, so the parent's layout params apply while the list attaches
            // the row itself.
            convertView = this.inflater.inflate(R.layout.item_relevant_master, parent, false);
            holder = new ViewHolder(Objects.requireNonNull(convertView));
            convertView.setTag(holder);
        } else {
            // Recycled rows were created by this adapter, so their tag always holds a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(((EntityRandomMaster) items.get(position)).getName());
        // The avatar is loaded at the square list avatar size, with the photo background drawable
        // as both placeholder and fallback.
        PhotoUtils.loadSizedImage(holder.avatarView, R.dimen.fragment_available_masters_list_avatar_size, R.dimen.fragment_available_masters_list_avatar_size, R.drawable.work_item_photo_background, R.drawable.work_item_photo_background, ((EntityRandomMaster) items.get(position)).getAvatar());
        return convertView;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    /**
     * Caches the two lookups so findViewById runs once per inflated row, not on every bind.
     */
    public static final class ViewHolder {
        public final ImageView avatarView;
        public final TextView nameView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.name);
            avatarView = (ImageView) view.findViewById(R.id.avatar);
        }
    }
}
