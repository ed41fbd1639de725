/*
 * Binds a sketch entity to a grid cell: sizes the cell, loads its thumbnail from disk or from the
 * network, and shows the selection mask and check box when the sketch is in the selected list. The
 * cell size is computed once in the constructor from the display width, and one LayoutParams
 * object is reused for every cell. Network callbacks compare the container's tag with the sketch
 * so a recycled cell does not receive another sketch's image.
 */
package ru.zentevia.fragment.sketches.grid.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;
import ru.zentevia.ui.view.emptyview.EmptyImageView;
import ru.zentevia.core.utils.LoadImageFromDisk;
import ru.zentevia.utils.imageloader.PhotoUtils;

class SketchBuilder implements SketchBuilderCallback {

    private static final String HTTP_PREFIX = "http";

    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private final Activity owner;
    private final List<EntitySketch> selected;
    private RelativeLayout.LayoutParams params;
    /**
     * Width and height passed to LoadImageFromDisk when decoding local thumbnails.
     */
    public static final int SMALL_IMAGE_SIZE = 160;


    protected SketchBuilder(Activity activity, List<EntitySketch> selected) {
        owner = activity;
        this.selected = selected;

        initImageLoader();
        calculateImageLayoutParams();
    }

    private void initImageLoader() {
        imageLoader = ImageLoader.getInstance();
        options = PhotoUtils.getDisplayOptions(R.drawable.gray_background,
                R.drawable.no_image,
                R.drawable.no_image);
    }

    private void calculateImageLayoutParams() {
        @SuppressWarnings("deprecation") Display display = owner.getWindowManager().getDefaultDisplay();

        Point size = new Point();

        /** Определяем ширину дисплея **/
        display.getSize(size);

        int offset = owner.getResources().getDimensionPixelOffset(R.dimen.sketches_total_free_space);
        // Three cells per row share the width left after the free-space dimension; for a 1080 px
        // display and a 60 px offset each cell is 340 px square, and integer division drops any
        // remainder.
        int imageSize = (size.x - offset) / 3;

        params = new RelativeLayout.LayoutParams(imageSize, imageSize);
    }

    @Override
    public void buildSketch(final EntitySketch sketch, final ViewHolderSketch holder) {
        holder.imageContainer.get().setLayoutParams(params);
        // The tag records which sketch this cell currently shows; the loading callbacks below
        // compare against it.
        holder.imageContainer.get().setTag(sketch);

            /** Создаём {@link EmptyImageView} **/
        final EmptyImageView empty = new EmptyImageView(holder.imageContainer.get());

        // Any URL containing this text anywhere is treated as remote and goes to ImageLoader; all
        // others are read from disk.
        if (!sketch.getSmallImgUrl().contains(HTTP_PREFIX)) {
            /** Загружаем картинку **/
            new LoadImageFromDisk(owner, holder.empty, SMALL_IMAGE_SIZE, SMALL_IMAGE_SIZE)
                    .execute(sketch.getSmallImgUrl());
        } else {
            /** Используем ImageLoader **/
            imageLoader.loadImage(sketch.getSmallImgUrl(), options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // If the cell was rebound to a different sketch while loading, the result is
                    // ignored.
                    if (holder.imageContainer.get().getTag() != sketch) {
                        return;
                    }
                    /** Если произошла ошибка - останавливаем процесс загрузки **/
                    empty.stopProgress();
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (holder.imageContainer.get().getTag() != sketch) {
                        return;
                    }
                    /** Скрываем прогресс и устанавливаем полученное изображение **/
                    empty.getImageView().setImageBitmap(loadedImage);
                    empty.stopProgress();

                    //noinspection ConstantConditions
                    holder.clickableMask.get().setVisibility(View.VISIBLE);
                }
            });
        }

        markSelectedItemIfNeed(sketch, holder);
    }

    private void markSelectedItemIfNeed(EntitySketch sketch, ViewHolderSketch holder) {
        // Membership uses equals on the shared list, so a selection change appears once the item
        // is rebound.
        boolean isSelectedElement = selected.contains(sketch);
        holder.mask.get().setVisibility(isSelectedElement ? View.VISIBLE : View.GONE);
        holder.checkBox.get().setVisibility(isSelectedElement ? View.VISIBLE : View.GONE);
    }
}
