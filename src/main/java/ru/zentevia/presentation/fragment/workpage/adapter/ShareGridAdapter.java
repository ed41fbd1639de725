/*
 * Fills a share grid from ResolveInfo entries, showing each target activity's icon and label as
 * loaded through the package manager. An entry with package name ru.zentevia.copy is shown with a
 * fixed link icon and copy text instead. Cells are reused through the view-holder pattern, with
 * the holder stored as the view's tag.
 */
package ru.zentevia.presentation.fragment.workpage.adapter;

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
     * The context is kept for string lookups and for getting the package manager.
     */
    public final Context context;
    public final LayoutInflater inflater;

    public class ViewHolder {
        /**
         * The icon and label views are held only through weak references.
         */
        public final WeakReference<ImageView> iconRef;
        public final WeakReference<TextView> labelRef;

        public ViewHolder(View v) {
            this.iconRef = new WeakReference<>((ImageView) v.findViewById(R.id.icon));
            this.labelRef = new WeakReference<>((TextView) v.findViewById(R.id.label));
        }
    }

    public ShareGridAdapter(Context context) {
        // The layout id is passed to ArrayAdapter, but getView below inflates and binds cells
        // itself.
        super(context, R.layout.grid_item_share);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // getItem returns the entry at this position from the items held by ArrayAdapter.
        ResolveInfo info = getItem(position);
        ViewHolder holder;
        View view;
        // A new cell is inflated and its holder saved in the tag; a recycled cell gets its holder
        // back from that tag.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.grid_item_share, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The package name ru.zentevia.copy marks the copy-link entry, which gets a fixed icon
        // and label instead of ones loaded from the package manager.
        if (info.activityInfo.packageName.equals("ru.zentevia.copy")) {
            (holder.iconRef.get()).setImageResource(R.drawable.ic_link_24dp);
            (holder.labelRef.get()).setText(this.context.getString(R.string.copy_url));
        } else {
            (holder.iconRef.get()).setImageDrawable(info.activityInfo.loadIcon(this.context.getPackageManager()));
            (holder.labelRef.get()).setText(info.activityInfo.loadLabel(this.context.getPackageManager()));
        }
        return view;
    }
}
