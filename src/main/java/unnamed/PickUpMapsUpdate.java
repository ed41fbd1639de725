/*
 * Applies one map state to a binding by running JavaScript functions in its WebView. invoke shows
 * or hides the root view, then, only when visible, optionally resets marker sizes, enlarges the
 * marker of the first selected delivery item, and optionally sends every pick-up point as
 * placemark JSON before reporting DisableUpdateMarkers through onDisableUpdate. The six
 * constructor values fix every decision, so an instance replays the same update each time it runs.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ImmutableList;

import ru.zentevia.common.model.map.AddressPoint;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent;
import ru.zentevia.features.basket.ui.databinding.FragmentYandexMapsComposeBinding;

public final class PickUpMapsUpdate implements cs0 {

    public final boolean visible;
    public final boolean skipMarkerReset;
    public final ImmutableList items;
    public final boolean updateMarkers;
    public final ImmutableList pickUpPoints;
    /**
     * Receives PickUpPointEvent.DisableUpdateMarkers right after the marker script is queued, and
     * only when visible and updateMarkers are both true.
     */
    public final cs0 onDisableUpdate;

    public PickUpMapsUpdate(boolean visible, boolean skipMarkerReset, ImmutableList items, boolean updateMarkers, ImmutableList pickUpPoints, cs0 onDisableUpdate) {
        this.visible = visible;
        this.skipMarkerReset = skipMarkerReset;
        this.items = items;
        this.updateMarkers = updateMarkers;
        this.pickUpPoints = pickUpPoints;
        this.onDisableUpdate = onDisableUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentYandexMapsComposeBinding binding = (FragmentYandexMapsComposeBinding) obj;
        WebView map = binding.basketYandexMap;
        View root = binding.root;
        // View.INVISIBLE keeps the layout space. When hidden, no
        // script runs and onDisableUpdate is not called.
        root.setVisibility(this.visible ? View.VISIBLE : View.INVISIBLE);
        if (!this.visible) {
            return Unit.INSTANCE;
        }
        if (!this.skipMarkerReset) {
            map.evaluateJavascript("resetMarkerSize()", null);
        }
        // Find the selected item, if any, and enlarge its marker
        Iterator it = this.items.iterator();
        // Scans for the first item with isSelect set; deliveryItemModel ends as that item, or null
        // when none is selected or the list is empty.
        DeliveryItemModel deliveryItemModel;
        while (true) {
            if (!it.hasNext()) {
                deliveryItemModel = null;
                break;
            } else {
                deliveryItemModel = (DeliveryItemModel) it.next();
                if (deliveryItemModel.isSelect) {
                    break;
                }
            }
        }
        if (BooleanExt.isTrue(deliveryItemModel != null ? Boolean.valueOf(deliveryItemModel.isSelect) : null)) {
            // This second scan finds the same first selected item; its id goes through
            // String.valueOf, so id 42 yields the script enlargeMarkerById(42).
            Iterator it2 = this.items.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    deliveryItemModel = null;
                    break;
                } else {
                    deliveryItemModel = (DeliveryItemModel) it2.next();
                    if (deliveryItemModel.isSelect) {
                        break;
                    }
                }
            }
            String id = String.valueOf(deliveryItemModel != null ? Long.valueOf(deliveryItemModel.id) : null);
            map.evaluateJavascript("enlargeMarkerById(" + id + ")", null);
        }
        if (this.updateMarkers) {
            Iterable<DeliveryItemModel> iterable = this.pickUpPoints;
            // Initial capacity is the source size when it is a Collection, else 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                Object obj2 = it3.next();
                AddressPoint addressPoint = new AddressPoint();
                // Each AddressPoint gets the item id as a decimal string, its gps value and its
                // marker image URL, in pick-up point order.
                addressPoint.setPointCode(String.valueOf(((DeliveryItemModel) obj2).id));
                addressPoint.setGps(((DeliveryItemModel) obj2).gps);
                addressPoint.setImageUrl(((DeliveryItemModel) obj2).urlImageMark);
                arrayList.add(addressPoint);
            }
            // evaluateJavascript is asynchronous, so onDisableUpdate may run before the page
            // applies the new markers; WebView requires these calls on the UI thread.
            map.evaluateJavascript("updateMarkers(" + UserInfoMapper.toPlacemarksJson(0, arrayList) + ")", null);
            this.onDisableUpdate.invoke(PickUpPointEvent.DisableUpdateMarkers.instance);
        }
        return Unit.INSTANCE;
    }
}
