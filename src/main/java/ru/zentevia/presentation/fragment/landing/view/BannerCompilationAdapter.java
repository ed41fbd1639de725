/*
 * Shows a list of BannerCell items as banner tiles, each an image with a title laid over its
 * bottom edge. onCreateViewHolder builds the tile in code and gives its views the IDs that
 * BannerCompilationCellViewHolder looks up, and onBindViewHolder fills one tile from the cell's
 * entity. A tap goes through EntityClickListener and an ItemActionRouter of kind 3 back to this
 * adapter's clickCallback.
 */
package ru.zentevia.presentation.fragment.landing.view;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.landing.model.BannerEntity;
import com.squareup.picasso.Picasso;
import ru.zentevia.presentation.view.SquareImageView;

import unnamed.AppHelpers;
import unnamed.CaseDispatcher;
import unnamed.ValueFunction;

final class BannerCompilationAdapter extends RecyclerView.Adapter<BannerCompilationCellViewHolder> {

    /**
     * Read directly by position and not copied, so later changes show only after the usual adapter
     * notify calls.
     */
    public List<BannerCell> items;
    /**
     * Public and replaceable; the router reads it at tap time, so a replacement also applies to
     * tiles that are already bound. It starts as a CaseDispatcher built with 29.
     */
    public ValueFunction clickCallback;

    public BannerCompilationAdapter(List<BannerCell> items) {
        this.items = items;
        this.clickCallback = new CaseDispatcher(29);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BannerCompilationCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The image fills the container (MATCH_PARENT in both directions) and is cropped to
        // fill it.
        SquareImageView squareImageView = new SquareImageView(Objects.requireNonNull(parent.getContext()));
        // These IDs must match the ones BannerCompilationCellViewHolder looks up, or that holder's
        // fields end up null.
        squareImageView.setId(R.id.compilation_banner_image_view);
        squareImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        squareImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = new TextView(parent.getContext());
        textView.setId(R.id.compilation_banner_title_view);
        // The title spans the full width and wraps its height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setGravity(80);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(17);
        textView.setPadding(AppHelpers.dpToPx(7.0f), AppHelpers.dpToPx(7.0f), AppHelpers.dpToPx(7.0f), AppHelpers.dpToPx(7.0f));
        textView.setBackgroundColor(parent.getContext().getColor(R.color.overlayBackground));
        textView.setTextColor(parent.getContext().getColor(R.color.textColorExtraReversed));
        ConstraintLayout constraintLayout = new ConstraintLayout(parent.getContext());
        constraintLayout.setId(R.id.compilation_banner_container_view);
        // Each tile is 160dp tall and as wide as its parent.
        constraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, AppHelpers.dpToPx(160.0f)));
        constraintLayout.addView(squareImageView);
        constraintLayout.addView(textView);
        ConstraintSet constraintSet = new ConstraintSet();
        // The clone must come after both addView calls so the set already holds the two children
        // it connects.
        constraintSet.clone(constraintLayout);
        // The title lies over the bottom edge of the image, across the full width.
        constraintSet.connect(textView.getId(), ConstraintSet.BOTTOM, squareImageView.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(textView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(textView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        Unit unit = Unit.INSTANCE;
        // applyTo comes after the connect calls so that those constraints take effect.
        constraintSet.applyTo(constraintLayout);
        return new BannerCompilationCellViewHolder(constraintLayout);
    }

    @Override
    public void onBindViewHolder(BannerCompilationCellViewHolder viewHolder, int position) {
        BannerEntity entity = this.items.get(position).entity;
        // Kind 3 makes the router call this adapter's clickCallback with the tapped entity.
        ItemActionRouter clickCallback = new ItemActionRouter(this, 3);
        viewHolder.titleView.setText(entity.text);
        viewHolder.containerView.setOnClickListener(new EntityClickListener(clickCallback, entity));
        SquareImageView picassoImageView = viewHolder.imageView;
        // Throws NullPointerException at once if the holder found no image view.
        picassoImageView.getClass();
        Picasso.get().load(entity.imageUrl).into(picassoImageView);
    }

    @Override
    public int getItemViewType(int position) {
        // Every tile uses the same view type, 1.
        return 1;
    }
}
