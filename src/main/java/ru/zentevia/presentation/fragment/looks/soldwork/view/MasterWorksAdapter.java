/*
 * Binds a list of master works to fixed-size square thumbnails. Each bind loads the work's image
 * with Picasso and stores the work's pressed callback on the holder. The works list is read by
 * reference, not copied.
 */
package ru.zentevia.presentation.fragment.looks.soldwork.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import com.squareup.picasso.Picasso;

import ru.zentevia.presentation.fragment.looks.soldwork.LookSoldWorkContract;
import ru.zentevia.presentation.view.SquareImageView;

import unnamed.AppHelpers;

public final class MasterWorksAdapter extends RecyclerView.Adapter<MasterWorkViewHolder> {
    public final List<LookSoldWorkContract.View.ViewMasterWork> works;

    public MasterWorksAdapter(List<LookSoldWorkContract.View.ViewMasterWork> works) {
        super();
        this.works = Objects.requireNonNull(works);
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MasterWorkViewHolder vh, int position) {
        final LookSoldWorkContract.View.ViewMasterWork work = works.get(position);

        // Loading the image and reassigning the callback on every bind keeps a reused holder in
        // step with the work now at its position.
        Picasso.get().load(work.getImage()).into(vh.imageView);
        vh.onClickHandler = work.getPressed();
    }

    @NonNull
    @Override
    public MasterWorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Context context = Objects.requireNonNull(parent.getContext());
        final SquareImageView itemView = new SquareImageView(context);

        // Each thumbnail is 144dp by 144dp whatever the parent's size. With CENTER_CROP below, an
        // image twice as wide as it is tall is scaled until its height fills the square, and the
        // left and right overflow is cropped.
        itemView
                .setLayoutParams(
                        new ViewGroup.LayoutParams(
                                AppHelpers.dpToPx(144),
                                AppHelpers.dpToPx(144)
                        )
                );

        itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new MasterWorkViewHolder(itemView);
    }

}
