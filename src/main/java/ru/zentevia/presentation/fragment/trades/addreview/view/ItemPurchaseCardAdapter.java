/*
 * Supplies ViewPager pages, one per ReviewItems purchase card. Each page shows the card's title, a
 * thumbnail, a rating bar, a scrollable review text field and a reorderable photo grid. The
 * adapter keeps its own list of cards, but it edits the shared ReviewItems objects by appending an
 * add-photo tile to each card's photos. User edits are sent out through the callbacks supplied by
 * the owner: rating through AdapterRatingListener, text through onDescriptionChanged, and photo
 * actions through the objects bound to each grid.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.R;
import ru.zentevia.core.utils.CrashlyticsUtils;
import ru.zentevia.presentation.fragment.holidaygifts.view.MarginItemDecoration;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItems;
import ru.zentevia.presentation.view.flowLayoutManager.Alignment;
import ru.zentevia.presentation.view.flowLayoutManager.FlowLayoutManager;

import unnamed.AppHelpers;
import unnamed.AdapterRatingListener;
import unnamed.BundleFactory;
import unnamed.IndexedTask;
import unnamed.PurchaseCardClickAction;
import kotlin.jvm.functions.Function2;
import unnamed.TextViewTouchListener;
import unnamed.ValueFunction;

public final class ItemPurchaseCardAdapter extends PagerAdapter {

    public final Context context;

    @NotNull
    public final ValueFunction onPhotoRemoved;

    /**
     * A separate list holding the same ReviewItems objects as the caller's list, so changes made
     * through either list reach the same cards.
     */
    public final ArrayList items;

    @NotNull
    public final Function2 onPhotosChanged;

    @NotNull
    public final Function2 onDescriptionChanged;


    public ItemPurchaseCardAdapter(@NotNull Context context, @NotNull List<ReviewItems> items, @NotNull ValueFunction onPhotoRemoved, @NotNull Function2 onPhotosChanged, @NotNull Function2 onDescriptionChanged) {
        super();
        context.getClass();
        items.getClass();
        onPhotoRemoved.getClass();
        onPhotosChanged.getClass();
        onDescriptionChanged.getClass();
        this.context = context;
        this.onPhotoRemoved = onPhotoRemoved;
        this.onPhotosChanged = onPhotosChanged;
        this.onDescriptionChanged = onDescriptionChanged;
        // Copying the cards means later changes to the caller's list do not alter getCount.
        this.items = new ArrayList<ReviewItems>();
        this.items.addAll(items);
        int index = 0;

        for (Object item : this.items) {
            int itemIndex = index++;
            // The negative-index check guards against the counter overflowing; it throws before a
            // tile is added.
            if (itemIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            ReviewItems reviewItems = (ReviewItems) item;
            // every card ends with an "add photo" tile
            reviewItems.photos.add(new ReviewAddPhotoItem(new PurchaseCardClickAction(this, itemIndex, 0)));
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object item) {
        view.getClass();
        item.getClass();
        return view.equals(item);
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        container.getClass();
        // Inflated with attachToRoot false, because the page is added to the container by hand
        // near the end of this method.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.order_review_item, container, false);
        final ImageView icon = (ImageView)itemView.findViewById(R.id.auction_item_icon);
        final TextView itemName = (TextView)itemView.findViewById(R.id.auction_item_name);
        final RatingBar itemRating = (RatingBar)itemView.findViewById(R.id.review_item_rating);
        final TextView itemText = (TextView)itemView.findViewById(2131363889);
        final RecyclerView photos = (RecyclerView) itemView.findViewById(R.id.photoListView);
        final ReviewItems item = (ReviewItems)this.items.get(position);
        // The page remembers its card index as a tag.
        itemView.setTag(position);
        itemName.setText(item.title);
        String imageUrl = item.smallImgUrl;
        // A blank or whitespace-only URL shows the bundled example drawable without asking
        // Picasso.
        if (StringsKt.trim(imageUrl).toString().length() == 0) {
            icon.setImageResource(R.drawable.order_review_item_example);
        } else {
            // Any exception while setting up the Picasso request is logged as a non-fatal report
            // with the URL and message. The page is still built, and the icon keeps its layout
            // default.
            try {
                RequestCreator creator = Picasso.get().load(imageUrl);
                // The thumbnail is scaled to 60 dp square and center-cropped, with the example
                // drawable as both placeholder and error image.
                int width = AppHelpers.dpToPx(60);
                int height = AppHelpers.dpToPx(60);
                creator.resize(width, height);
                creator.centerCrop();
                creator.error(R.drawable.order_review_item_example);
                creator.placeholder(R.drawable.order_review_item_example);
                creator.into(icon, null);
            } catch (Exception e) {
                Bundle bundle = BundleFactory.bundleOf("image_url", imageUrl);
                bundle.putString("message", e.getMessage());
                CrashlyticsUtils.INSTANCE.sendNonFatal(bundle, null, null, null);
            }
        }
        photos.setVisibility(View.VISIBLE);
        itemRating.setRating(item.rating);
        // Each page gets a fresh left-aligned flow layout manager, because a layout manager can
        // belong to only one RecyclerView.
        FlowLayoutManager layoutManager = this.horizontalFlowLayoutManager();
        photos.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        photos.setNestedScrollingEnabled(false);
        // The 8 dp margin decoration is added to a newly inflated RecyclerView, so decorations do
        // not pile up across calls.
        photos.addItemDecoration((RecyclerView.ItemDecoration)(new MarginItemDecoration(AppHelpers.dpToPx(8))));
        // The card's own photos list is passed without copying, and ReviewPhotosAdapter keeps that
        // reference. Drag swaps made by the touch callback are therefore what the grid shows.
        photos.setAdapter(
                new ReviewPhotosAdapter(
                        (List<ReviewPhotoItem>) ((ReviewItems) this.items.get(position)).photos,
                        new IndexedTask(position, 2, this, photos)
                )
        );
        // The drag callback is tied to this card index and reaches the photos through
        // items.get(position).
        var callback = new ItemPurchaseCardAdapter$instantiateItem$simpleCallback$1(this, position);
        var itemTouchHelper = new ItemTouchHelper((ItemTouchHelper.Callback) callback);
        itemTouchHelper.attachToRecyclerView(photos);
        itemRating.setOnRatingBarChangeListener(new AdapterRatingListener(this, position));
        // The text field gets its own scroller and scroll bar, and a touch listener, so it can
        // scroll inside the pager.
        itemText.setScroller(new Scroller(
                itemText.getContext()));
        itemText.setVerticalScrollBarEnabled(true);
        itemText.setOnTouchListener(
                new TextViewTouchListener(itemText, 1)
        );
        itemText.addTextChangedListener(new ItemPurchaseCardAdapter$instantiateItem$$inlined$doOnTextChanged$1(this, position));

        // The page is added before it is returned, because the ViewPager matches pages through
        // isViewFromObject against this returned view.
        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object item) {
        container.getClass();
        item.getClass();
        ((ViewPager) container).removeView((View)item);
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        object.getClass();
        // -1 is PagerAdapter.POSITION_UNCHANGED, so notifyDataSetChanged keeps every existing page
        // and does not rebuild it.
        return -1;
    }

    private FlowLayoutManager horizontalFlowLayoutManager() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAutoMeasureEnabled(true);
        flowLayoutManager.layoutOptions.alignment = Alignment.LEFT;
        return flowLayoutManager;
    }
}
