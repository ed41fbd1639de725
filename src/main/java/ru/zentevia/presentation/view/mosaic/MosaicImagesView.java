/*
 * Shows one image per initializer in a mosaic layout, reusing children by index, creating missing
 * ones and hiding extras so the layout counts only shown images. Each initializer sets up its
 * image view and is stored as that view's tag. New views get a click handler built with this view,
 * the image and its index.
 */
package ru.zentevia.presentation.view.mosaic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.presentation.view.PicassoImageView;

import unnamed.ClickActionHandler;
import unnamed.ImageViewInitializer;
import unnamed.Listener;

/**
 * Mosaic images view.
 */
public class MosaicImagesView extends MosaicLayout {

    static final public int ITEM_TYPE = 0;

    public final ArrayList<ImageViewInitializer> mosaicItems = new ArrayList<>();

    public Listener onImageClickListener;

    public MosaicImagesView(Context context) {
        super(context);
    }

    public MosaicImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MosaicImagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MosaicImagesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public List<ImageViewInitializer> getItems() {
        return mosaicItems;
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public void setMosaicList(List<ImageViewInitializer> initializerList) {
        // A null list changes nothing, while an empty list hides every child.
        if (initializerList == null) {
            return;
        }

        mosaicItems.clear();
        mosaicItems.addAll(initializerList);

        setVisibleItems(initializerList.size());

        // With 2 items and 5 children, children 0 and 1 are set up and children 2 to 4 are hidden.
        int count = Math.max(initializerList.size(), getChildCount());

        for (int i = 0; i < count; i++) {
            if (i >= initializerList.size()) {
                View child = getChildAt(i);
                child.setVisibility(GONE);
                continue;
            }

            ImageViewInitializer initializer = initializerList.get(i);

            PicassoImageView imageView;

            // A view is created only when no child exists at index i. Existing children must be
            // PicassoImageView for the cast below.
            if (getChildCount() <= i) {
                imageView = new PicassoImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new ClickActionHandler(
                        MosaicImagesView.this, imageView, i, 2));

                addView(imageView);
            } else {
                imageView = (PicassoImageView) getChildAt(i);
            }

            imageView.setVisibility(VISIBLE);
            initializer.initImageView(imageView);
            imageView.setTag(initializer);
        }
    }

    public void setOnImageClickListener(Listener onClickListener) {
        this.onImageClickListener = onClickListener;
    }
}
