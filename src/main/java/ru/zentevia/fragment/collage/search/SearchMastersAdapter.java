/*
 * Renders master rows. Each row shows the master's name with the current query highlighted through
 * StringUtils.getAutoCompleteBoldText. When an avatar URL is present, the row also shows a
 * circular avatar loaded with Picasso.
 */
package ru.zentevia.fragment.collage.search;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.pictures.PicassoHttps;
import ru.zentevia.server.entities.autocomplete.masters.EntityMaster;
import ru.zentevia.core.utils.CircleTransform;
import ru.zentevia.core.utils.StringUtils;

public class SearchMastersAdapter extends ArrayAdapter<EntityMaster> {

    /**
     * Stored lowercased by setQuery and null until setQuery is first called.
     */
    private String query;

    public void setQuery(String query) {
        this.query = query.toLowerCase();
    }

    private LayoutInflater inflater;

    public SearchMastersAdapter(Context context) {
        super(context, R.layout.item_search_works);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        ViewHolder mHolder;

        // New rows get a ViewHolder in their tag, so recycled rows skip the two findViewById
        // lookups.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.item_master_search, parent, false);
            mHolder = new ViewHolder(rowView);
            rowView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) rowView.getTag();
        }

        Spannable name = StringUtils.getAutoCompleteBoldText(getItem(position).getName(), this.query);
        // setPadding takes pixels, so this is a 10 px start inset. It is set on every bind because
        // rows are reused.
        int paddingStart = 10;
        mHolder.master.setPadding(paddingStart, 0, 0, 0);
        mHolder.master.setText(name);

        // An empty or null avatar hides the image. A recycled row that hid it must be made visible
        // again here.
        if (!TextUtils.isEmpty(getItem(position).getAvatar())) {
            mHolder.avatar.setVisibility(View.VISIBLE);
            // no_avatar shows while loading and on failure. Picasso replaces any earlier load
            // aimed at the same reused ImageView.
            PicassoHttps.with(mHolder.avatar.getContext())
                            .load(getItem(position).getAvatar())
                            .error(R.drawable.no_avatar)
                            .placeholder(R.drawable.no_avatar)
                            .transform(new CircleTransform()).into(mHolder.avatar);

        } else {
            mHolder.avatar.setVisibility(View.GONE);
        }

        return rowView;
    }

    private class ViewHolder {

        private ImageView avatar;
        private TextView master;

        ViewHolder(View v) {
            avatar = v.findViewById(R.id.image_master_search);
            master = v.findViewById(R.id.text_master_search);
        }
    }
}
