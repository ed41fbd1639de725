/*
 * Routes a click on a child view inside a container, picking the route from the integer fixed at
 * construction together with the stored position. Actions 0 and 1 both treat the container as a
 * BottomNav and the child as an ItemNav, and forward the position to onItemClick. Any other value
 * treats them as an image mosaic. When the tapped image has a tag and the mosaic has a click
 * listener, it opens a photo viewer at the position.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.MainActivity;
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav;
import ru.zentevia.core.bottomNav.bottomNavigation.item.ItemNav;
import ru.zentevia.presentation.fragment.chat.adapter.ChatAdapter;
import ru.zentevia.presentation.view.PicassoImageView;
import ru.zentevia.presentation.view.mosaic.MosaicImagesView;

public final class ClickActionHandler implements View.OnClickListener {
    public final int actionId;
    public final ViewGroup container;
    public final View target;
    public final int position;

    public ClickActionHandler(ViewGroup viewGroup, View view, int i, int i2) {
        this.actionId = i2;
        this.container = viewGroup;
        this.target = view;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        int i2 = this.position;
        View view2 = this.target;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                BottomNav bottomNav = (BottomNav) viewGroup;
                ItemNav itemNav = (ItemNav) view2;
                int i3 = BottomNav.DEFAULT_INDEX;
                bottomNav.onItemClick(itemNav, i2);
                return;
            case 1:
                BottomNav bottomNav2 = (BottomNav) viewGroup;
                ItemNav itemNav2 = (ItemNav) view2;
                int i4 = BottomNav.DEFAULT_INDEX;
                bottomNav2.onItemClick(itemNav2, i2);
                return;
            default:
                MosaicImagesView mosaicImagesView = (MosaicImagesView) viewGroup;
                PicassoImageView picassoImageView = (PicassoImageView) view2;
                int i5 = MosaicImagesView.ITEM_TYPE;
                // An image without a tag is ignored, and so is a mosaic whose onImageClickListener
                // is null.
                if ((ImageViewInitializer) picassoImageView.getTag() != null) {
                    Listener listener = mosaicImagesView.onImageClickListener;
                    if (listener != null) {
                        ImageView imageView = (ImageView) view;
                        // The listener must be a MultiplexedCallback holding the source
                        // MosaicImagesView first and a ChatAdapter second, or these casts throw
                        // ClassCastException.
                        MultiplexedCallback multiplexedCallback = (MultiplexedCallback) listener;
                        MosaicImagesView sourceView = (MosaicImagesView) multiplexedCallback.getFirst();
                        ChatAdapter chatAdapter = (ChatAdapter) multiplexedCallback.getSecond();
                        List<ImageViewInitializer> items = sourceView.getItems();
                        ArrayList imageUrls = new ArrayList<>();
                        int size = items.size();
                        // Each item's toString becomes one viewer entry, in list order. For
                        // example, three items clicked at position 1 give three strings, and the
                        // viewer opens on index 1.
                        for (int index = 0; index < size; index++) {
                            imageUrls.add(items.get(index).toString());
                        }
                        Activity activity = chatAdapter.activity;
                        // Throws NullPointerException if the adapter's activity is null; it must
                        // also be a MainActivity for the next cast.
                        activity.getClass();
                        ChatAdapter.openPhotoViewer((MainActivity) activity, imageUrls, i2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
