/*
 * Bundles a receiver, an argument and an index into a no-argument task whose kind picks one action
 * at invoke time. Kind 1 opens a feed work page, kind 2 restores the add-photo tile in a purchase
 * card's photo row, and any other kind reports a collage photo press with the list and index. The
 * receiver and argument are stored as Object and cast in each branch, so the kind given to the
 * constructor has to match the types passed in or invoke throws ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.presentation.fragment.feed.adapter.FeedAdapter;
import ru.zentevia.presentation.fragment.trades.addreview.view.ItemPurchaseCardAdapter;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewAddPhotoItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItems;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;

public final class IndexedTask implements NoArgFunction {
    public final int kind;
    public final Object receiver;
    public final int index;
    public final Object argument;

    // The kind 0 constructor (kotlinx-serialization enum descriptors) moved to IndexedTaskLibInternals.

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        int index = this.index;
        Object receiver = this.receiver;
        switch (kind) {
            // Case 0 moved to IndexedTaskLibInternals.
            case 1:
                {
                    FeedAdapter adapter = (FeedAdapter) receiver;
                    ArrayList list = (ArrayList) argument;
                    WorkPageUtils.INSTANCE.getClass();
                    // The work page to open is whatever fromListIndex builds from the captured
                    // index and list.
                    adapter.openWorkPage(WorkPageUtils.fromListIndex(index, list));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ItemPurchaseCardAdapter adapter = (ItemPurchaseCardAdapter) receiver;
                    RecyclerView view = (RecyclerView) argument;
                    ArrayList items = adapter.items;
                    // Nothing happens when the item at index has one photo or none; only rows with
                    // at least two entries are checked.
                    if (((ReviewItems) items.get(index)).photos.size() > 1) {
                        ArrayList photoItems = ((ReviewItems) items.get(index)).photos;
                        // Collects the add-photo tiles among the row's photos, and an empty result
                        // means the tile is absent. Example: three real photos and no tile give an
                        // empty list, so a tile is appended at position 3.
                        ArrayList list = new ArrayList<>();
                        for (Object item : photoItems) {
                            if (item instanceof ReviewAddPhotoItem) {
                                list.add(item);
                            }
                        }
                        // Restore the "add photo" tile when it is missing
                        if (CollectionsKt.toList(list).size() == 0) {
                            ((ReviewItems) items.get(index)).photos
                                    .add(new ReviewAddPhotoItem(new PurchaseCardClickAction(adapter, index, 1)));
                            // The RecyclerView is told about the insert at the last position of
                            // the updated list; without an attached adapter the list still changes
                            // but nothing is notified.
                            RecyclerView.Adapter recyclerAdapter = view.getAdapter();
                            if (recyclerAdapter != null) {
                                recyclerAdapter.notifyItemInserted(((ReviewItems) items.get(index)).photos.size() - 1);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReviewPhotoCollageView view = (ReviewPhotoCollageView) receiver;
                    List list = (List) argument;
                    view.getPhotoPressed().invoke(list, index);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Unlike the other constructor, index comes first and kind is given explicitly.
     */
    public IndexedTask(int index, int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.index = index;
        this.argument = argument;
    }

    public IndexedTask(FeedAdapter receiver, ArrayList argument, int index) {
        kind = 1;
        this.receiver = receiver;
        this.argument = argument;
        this.index = index;
    }
}
