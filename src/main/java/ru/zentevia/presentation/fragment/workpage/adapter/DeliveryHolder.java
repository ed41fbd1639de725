/*
 * Caches the icon, title, subtitle, container and status-arrow views of a delivery row. Binding
 * code then uses these fields instead of looking the views up on each bind.
 */
package ru.zentevia.presentation.fragment.workpage.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public final class DeliveryHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final ImageView arrow;
    public final FrameLayout container;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public DeliveryHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.image);
        this.title = (TextView) view.findViewById(R.id.title);
        this.subtitle = (TextView) view.findViewById(R.id.subtitle);
        this.container = (FrameLayout) view.findViewById(R.id.container);
        // The arrow field is taken from the view with id imageStatus.
        this.arrow = (ImageView) view.findViewById(R.id.imageStatus);
    }
}
