/*
 * Holds one banner tile and finds its title, image and container by the IDs that
 * BannerCompilationAdapter gives them when it builds the tile.
 */
package ru.zentevia.presentation.fragment.landing.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.view.SquareImageView;

final class BannerCompilationCellViewHolder extends RecyclerView.ViewHolder {

    public static final int INIT_MARKER;
    public final View containerView;
    public final SquareImageView imageView;
    public final TextView titleView;

    static {
        INIT_MARKER = 0;
    }

    public BannerCompilationCellViewHolder(View itemView) {
        super(itemView);
        // Each lookup runs once per holder; if the view has no matching ID, that field is null.
        this.titleView = (TextView) itemView.findViewById(R.id.compilation_banner_title_view);
        this.imageView = (SquareImageView) itemView.findViewById(R.id.compilation_banner_image_view);
        this.containerView = itemView.findViewById(R.id.compilation_banner_container_view);
    }
}
