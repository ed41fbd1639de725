/*
 * Lists share options in a dialog, drawing each string item as a row with a fixed envelope icon
 * and the item text as its caption.
 */
package ru.zentevia.fragment.sketches.viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;

public class SketchShareAdapter extends ArrayAdapter<String> {
    /**
     * Caches a row's image and caption views. The weak references resolve while the row view,
     * which holds those views and stores this holder as its tag, is alive.
     */
    class ViewHolder {
        WeakReference<TextView> caption;
        WeakReference<ImageView> image;

        public ViewHolder(View v) {
            image = new WeakReference<>((ImageView) v.findViewById(R.id.dialog_share_image));
            caption = new WeakReference<>((TextView) v.findViewById(R.id.dialog_share_caption));
        }
    }

    private LayoutInflater inflater;
    private Context context;

    public SketchShareAdapter(Context context) {
        super(context, R.layout.item_dialog_share);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dialog_share, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows reuse the holder from their tag instead of looking the views up again.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.image.get().setImageResource(R.drawable.ic_share_envelope);
        // The text comes from the adapter's own items, filled through add.
        viewHolder.caption.get().setText(getItem(position));
        return convertView;
    }
}
