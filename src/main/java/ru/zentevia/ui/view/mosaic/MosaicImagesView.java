/*
 * Shows attached items as image tiles in its parent's mosaic grid and reuses child views across
 * calls to setMosaicList. Each item fills its own image view and is stored as that view's tag. The
 * click handler reads the tag back to report the item and its index to the listener. Children left
 * over from a longer earlier list are hidden, not removed.
 */
package ru.zentevia.ui.view.mosaic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.presentation.view.PicassoImageView;

public class MosaicImagesView extends MosaicLayout {

    private List<AttachedItem> mItems = new ArrayList<>();
    private OnImageClickListener mOnImageClickListener;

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

    /**
     * A null list leaves the view untouched, and an empty one hides every child. Every child must
     * be a PicassoImageView, because reused children are cast to it.
     */
    public void setMosaicList(List<AttachedItem> attachedItems) {
        if (attachedItems == null) {
            return;
        }

        mItems.clear();
        mItems.addAll(attachedItems);
        setVisibleItems(attachedItems.size());

        // Loops up to whichever count is larger. With three children and five items, two views are
        // created; with five children and two items, three are set GONE.
        int max = Math.max(attachedItems.size(), getChildCount());

        for (int i = 0; i < max; i++) {

            if (i >= attachedItems.size()) {
                getChildAt(i).setVisibility(GONE);
                continue;
            }

            AttachedItem attachedItem = attachedItems.get(i);
            PicassoImageView imageView;
            if (getChildCount() <= i) {
                imageView = createNewImageView();
                // The index is fixed when the view is created. This holds because children here
                // are only appended, never removed or reordered.
                final int position = i;
                final PicassoImageView finalImageView = imageView;
                imageView.setOnClickListener(v -> {
                    AttachedItem attach = (AttachedItem) finalImageView.getTag();
                    if (attach != null && mOnImageClickListener != null) {
                        mOnImageClickListener.onClick((ImageView) v, attach, position);
                    }
                });
                addView(imageView);
            } else {
                imageView = (PicassoImageView) getChildAt(i);
            }
            imageView.setVisibility(VISIBLE);
            attachedItem.initImageView(imageView);
            imageView.setTag(attachedItem);

        }

    }

    private PicassoImageView createNewImageView() {
        PicassoImageView newView = new PicassoImageView(getContext());
        newView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return newView;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    /**
     * Returns the internal list itself, so it changes on the next setMosaicList.
     */
    public List<AttachedItem> getItems() {
        return mItems;
    }

    public interface OnImageClickListener {
        void onClick(ImageView view, AttachedItem attach, int position);
    }

}
