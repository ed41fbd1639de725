/*
 * Renders share targets as grid cells showing an icon and a label, and reuses recycled cells
 * through a holder stored as the view tag. Ordinary entries take their icon and label from the
 * package manager. The entry whose package equals COPY_ITEM_PACKAGE_NAME has no installed activity
 * behind it, so it is drawn with a bundled copy-link icon and string instead.
 */
package ru.zentevia.fragment.workpage.adapter;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;

public class ShareGridAdapter extends ArrayAdapter<ResolveInfo> {

    /**
     * Marker package for the synthetic copy-link entry. ShareWorkDialog builds that entry with
     * this value and tests for it on click, so both sides must use this constant.
     */
    public static final String COPY_ITEM_PACKAGE_NAME = "ru.zentevia.copy";

    private Context context;
    private LayoutInflater inflater;

    public ShareGridAdapter(Context context) {
        super(context, R.layout.item_share_grid);

        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ResolveInfo item = getItem(position);

        ViewHolder holder;
        // Only a fresh cell is inflated and given a holder. A recycled cell already carries its
        // holder as the tag, so the id lookups happen once per cell.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_share_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (!item.activityInfo.packageName.equals(COPY_ITEM_PACKAGE_NAME)){
            holder.picture.get().setImageDrawable(item.activityInfo.loadIcon(context.getPackageManager()));
            holder.txtTitle.get().setText(item.activityInfo.loadLabel(context.getPackageManager()));
        }else {
            holder.picture.get().setImageResource(R.drawable.copy_link_icon);
            holder.txtTitle.get().setText(context.getString(R.string.share_copy_item_label));
        }

        return convertView;
    }

    private class ViewHolder {

        WeakReference<ImageView> picture;
        WeakReference<TextView> txtTitle;

        ViewHolder(View view) {
            picture = new WeakReference<>((ImageView) view.findViewById(R.id.share_picture));
            txtTitle = new WeakReference<>((TextView) view.findViewById(R.id.share_title));
        }
    }


}
