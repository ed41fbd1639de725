/*
 * Bundles nine one-argument callbacks for the work page fragment, picked by the index given at
 * construction. They react to size selection, cart events, request timing, image taps,
 * recommendation text, reloads and error messages by updating the fragment's fields, views and
 * navigation. Every branch reads the fragment's state when invoked, so it acts on whatever binding
 * and item the fragment holds at that moment. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.core.networking.entities.item.DimensionSelectData;
import ru.zentevia.core.networking.entities.item.EntityItem;
import ru.zentevia.core.networking.entities.item.EntityItemImage;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.databinding.FragmentWorkPageBinding;
import ru.zentevia.databinding.WorkPageButtonsPanelBlitzBinding;
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;
import ru.zentevia.presentation.view.ExpandableTextView;

public final class WorkPageCallbackLambda implements ValueFunction {
    public final int index;
    public final WorkPageFragment fragment;

    public WorkPageCallbackLambda(WorkPageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        // Default image position; it stays 0 unless the image branch picks another.
        int position = 0;
        // Stays null when the fragment has no item, and the recommendations branch then uses an
        // empty string instead.
        String recommendations = null;
        WorkPageFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    DimensionSelectData data = (DimensionSelectData) obj;
                    // The selection flag and id are stored on the fragment before either
                    // navigation path runs.
                    fragment.isDimensionSelected = true;
                    FragmentWorkPageBinding binding = fragment.binding;
                    // Each view along the binding path is null-checked. If the view is torn down,
                    // the label update is skipped, but the id is still stored and the bus event
                    // still posted.
                    if (binding != null) {
                        WorkPageButtonsPanelBlitzBinding buttonsPanelBlitz = binding.buttonsPanelBlitz;
                        if (buttonsPanelBlitz != null) {
                            TextView vendorCodeTitleText = buttonsPanelBlitz.vendorCodeTitleText;
                            if (vendorCodeTitleText != null) {
                                vendorCodeTitleText.setText(data.getVendorCodeTitle());
                            }
                        }
                    }
                    fragment.selectedDimensionId = data.getId();
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments, and a missing work_id key reads as 0.
                    long workId = fragment.requireArguments().getLong("work_id");
                    Long boxedWorkId = workId;
                    // The work id is posted on the bus under work_appended before either
                    // navigation path runs.
                    RxBus.post(boxedWorkId, "work_appended");
                    // When openBasketDirectly is set, navigation skips the basket argument bundle
                    // and the analytics event.
                    if (fragment.openBasketDirectly) {
                        MainActivity activity = fragment.mainActivity;
                        activity.navigateTo(new FirstStepBasketFragment());
                    } else {
                        BaseBundle bundle = fragment.getBasketArguments();
                        // This path takes the id from getWorkId rather than from the arguments
                        // read above.
                        bundle.putLong("work_id", fragment.getWorkId());
                        bundle.putBoolean("is_blitz", true);
                        bundle.putBoolean("is_gift", true);
                        bundle.putInt("vendor_code_id", data.getId());
                        // The stored title is a fixed prefix followed by the selected vendor code
                        // title.
                        bundle.putString("vendor_code_title",
                                "\u0420\u0430\u0437\u043c\u0435\u0440 " + data.getVendorCodeTitle());
                        YandexAnalytics analytics = fragment.getYandexAnalytics();
                        AppmetricaEventType type = AppmetricaEventType.BLITZ_MOVE_TO_FIRST_STEP_CLICK;
                        // getClass forces a NullPointerException if the fragment's analytics
                        // object is null, even though reportEvent itself is called statically.
                        analytics.getClass();
                        YandexAnalytics.reportEvent(type);
                        MainActivity activity = fragment.mainActivity;
                        if (activity != null) {
                            activity.navigateTo(new FirstStepBasketFragment());
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Long workId = (Long) obj;
                    EntityItem item = fragment.item;
                    // Only a bus event for the work shown on this page marks it as added. Events
                    // for other works, or events that arrive before the item has loaded, are
                    // ignored.
                    if (item != null && LongExtensions.orZero(workId) == item.getItemId()) {
                        EntityItem currentItem = fragment.item;
                        fragment.isAddedToCart = true;
                        fragment.item = currentItem;
                        // The flag is set first, so updateCartButton runs with isAddedToCart
                        // already true.
                        fragment.updateCartButton();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Branches 2 and 3 both only stamp the current wall-clock time in
                    // milliseconds.
                    fragment.lastRequestTime = System.currentTimeMillis();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    fragment.lastRequestTime = System.currentTimeMillis();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Unboxing throws NullPointerException for a null argument.
                    int intValue = (Integer) obj;
                    EntityItem item = fragment.item;
                    Iterable<EntityItemImage> images = (Iterable) item.getImages().values();
                    // CollectionsKt.q only sets the initial capacity of the URL list.
                    ArrayList urls = new ArrayList<>(CollectionsKt.q(images, 10));
                    for (EntityItemImage image : images) {
                        urls.add(image.getFullImgUrl());
                    }
                    // With one image or none, the requested index is ignored and position stays 0.
                    if (urls.size() > 1) {
                        EntityItem currentItem = fragment.item;
                        // A negative index selects the last image
                        if (intValue < 0) {
                            Iterable<EntityItemImage> currentImages = (Iterable) currentItem.getImages().values();
                            ArrayList currentUrls = new ArrayList<>(CollectionsKt.q(currentImages, 10));
                            for (EntityItemImage image : currentImages) {
                                currentUrls.add(image.getFullImgUrl());
                            }
                            intValue = currentUrls.size();
                            // Example: with three images and a negative index, the URL count of 3
                            // gives position 2.
                            position = intValue - 1;
                        } else {
                            Iterable<EntityItemImage> currentImages = (Iterable) currentItem.getImages().values();
                            ArrayList currentUrls = new ArrayList<>(CollectionsKt.q(currentImages, 10));
                            for (EntityItemImage image : currentImages) {
                                currentUrls.add(image.getFullImgUrl());
                            }
                            // The incoming index is one-based. With three images, 2 gives position
                            // 1 and 3 gives position 2, while 5 exceeds the count and leaves
                            // position 0.
                            if (intValue <= currentUrls.size()) {
                                position = intValue - 1;
                            }
                        }
                    }
                    // Opens the viewer at the computed zero-based position.
                    fragment.openImage(position, fragment.imageViewer);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    FragmentWorkPageBinding binding = fragment.binding;
                    if (binding != null) {
                        ExpandableTextView recommendationsView = binding.recommendations;
                        if (recommendationsView != null) {
                            EntityItem item = fragment.item;
                            if (item != null) {
                                recommendations = item.getRecomendations();
                            }
                            // A missing item or null recommendations becomes an empty string
                            // before the text is built.
                            SpannableStringBuilder builder = fragment.buildRecommendationsText(recommendations == null ? "" : recommendations);
                            recommendationsView.setContent(builder, false);
                        }
                    }
                    FragmentWorkPageBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        View recommendationsView = currentBinding.recommendations;
                        if (recommendationsView != null) {
                            // The binding is read again here. View.post queues the task on the UI
                            // thread to run later, after the content set above, instead of running
                            // it inline.
                            recommendationsView.post(new WorkPageTask(fragment, 2));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DimensionSelectData data = (DimensionSelectData) obj;
                    // Size selection on the add-to-cart path: the flag, title and id are stored
                    // before addToCart is called, so any read of them inside that call sees the
                    // new selection.
                    fragment.isDimensionSelected = true;
                    FragmentWorkPageBinding binding = fragment.binding;
                    binding.buttonsPanelBlitz.vendorCodeTitleText.setText(data.getVendorCodeTitle());
                    fragment.selectedDimensionId = data.getId();
                    fragment.addToCart();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    fragment.reloadPage();
                    return Unit.INSTANCE;
                }
            default:
                {
                    String message = (String) obj;
                    DialogUtils dialogUtils = DialogUtils.INSTANCE;
                    // An empty message is replaced with a string resource before the dialog is
                    // shown. A null message throws NullPointerException on the length check.
                    if (message.length() == 0) {
                        message = fragment.requireContext().getString(2131952429);
                    }
                    Context context = fragment.requireContext();
                    DialogUtils.showMessageDialog(dialogUtils, message, context, null, 12);
                    return Unit.INSTANCE;
                }
        }
    }
}
