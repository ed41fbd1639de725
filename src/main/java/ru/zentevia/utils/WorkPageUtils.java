/*
 * Computes pixel sizes for the work page layout and turns server item entities into IndexingInfo
 * records. Image heights start from the activity's work space height and subtract the height of a
 * button panel and a start margin. The carousel cell width is derived from screen width, dimension
 * resources and integer resources. Both list converters preserve input order and produce one
 * record per entity.
 */
package ru.zentevia.utils;

import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.shop.ItemType;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.server.entities.favorites.EntityFavoriteItem;
import ru.zentevia.server.entities.items.EntityWorkInfo;
import ru.zentevia.utils.ext.AppCompatActivityExtKt;

public class WorkPageUtils {

    /**
     * Uses the ordinary button panel height; getBigImageHeightBlitz differs only in taking the
     * blitz panel dimension.
     */
    public static int getBigImageHeightCartOnly(AppCompatActivity activity) {
        int buttonPanelHeight = activity.getResources().getDimensionPixelSize(R.dimen.work_page_button_panel_height);
        return getBigImageHeight(activity, buttonPanelHeight);
    }

    public static int getBigImageHeightBlitz(AppCompatActivity activity) {
        int buttonPanelHeight = activity.getResources().getDimensionPixelSize(R.dimen.work_page_blitz_button_panel_height);
        return getBigImageHeight(activity, buttonPanelHeight);
    }

    /**
     * Can go negative if the panel and margin exceed the work space height.
     */
    private static int getBigImageHeight(AppCompatActivity activity, int buttonPanelHeight) {
        return AppCompatActivityExtKt.workSpaceHeight(activity) - buttonPanelHeight - activity.getResources().getDimensionPixelSize(R.dimen.margin_for_start_panel_work_page);
    }

    /**
     * Splits the screen width, less the paddings, evenly over carousel_column_count cells.
     */
    public static int calculateCarouselItemSize(AppCompatActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int paddingLeft = activity.getResources().getDimensionPixelOffset(R.dimen.carousel_padding);
        int carouselCells = activity.getResources().getInteger(R.integer.carousel_column_count);
        int carouselMarginCount = activity.getResources().getInteger(R.integer.margin_count);
        int outsideMarginCount = activity.getResources().getInteger(R.integer.carousel_outside_margin_count);
        int listPadding = activity.getResources().getDimensionPixelOffset(R.dimen.list_padding);
        // Example: width 1080, 2 margins of 16 and 2 outside paddings of 8 over 3 cells gives
        // (1080 - 32 - 16) / 3 = 344. Integer division drops any remainder, and
        // getDimensionPixelOffset truncates fractional pixels.
        return (metrics.widthPixels - carouselMarginCount * paddingLeft - outsideMarginCount * listPadding) / carouselCells;
    }

    /**
     * An empty input gives an empty list; a null input throws when iterated.
     */
    public static List<IndexingInfo> getWorksIndexingInfo(List<EntityWorkInfo> workItems) {
        List<IndexingInfo> indexingInfoList = new ArrayList<>();
        for (EntityWorkInfo workItem : workItems) {
            IndexingInfo indexingInfo = new IndexingInfo();
            // Ad fields are copied only for ad entries; other items keep IndexingInfo's own
            // defaults for them.
            if (workItem.isAds()) {
                indexingInfo.setAsAds();
                indexingInfo.setClickLink(workItem.getClickLink());
                indexingInfo.setAdsZone(workItem.getAdsZoneId());
            }
            indexingInfo.setUnavailable(workItem.isUnavailable());
            indexingInfo.setUserId(workItem.getUserId());
            indexingInfo.setItemId(workItem.getItemId());

            indexingInfo.setTitle(workItem.getTitle());
            indexingInfo.setDiscount(workItem.getDiscount());
            indexingInfo.setOldPrice(workItem.getOldPrice());
            indexingInfo.setInFavourite(workItem.isInFavorite());
            // The item type label is mapped to a numeric index through ItemType, and that index is
            // stored as the exclusive value.
            indexingInfo.setExclusive(ItemType.getItemIndexByLabel(workItem.getItemType()));
            indexingInfoList.add(indexingInfo);
        }
        return indexingInfoList;
    }

    /**
     * Unlike getWorksIndexingInfo, sets neither the ad fields nor the favourite flag, so those
     * stay at IndexingInfo's defaults.
     */
    public static List<IndexingInfo> getFavoriteWorksIndexingInfo(List<EntityFavoriteItem> workItems) {
        List<IndexingInfo> indexingInfoList = new ArrayList<>();
        for (EntityFavoriteItem workItem : workItems) {
            IndexingInfo indexingInfo = new IndexingInfo();
            indexingInfo.setUnavailable(workItem.isUnavailable());
            indexingInfo.setUserId(workItem.getUserId());
            indexingInfo.setItemId(workItem.getItemId());

            indexingInfo.setTitle(workItem.getTitle());
            indexingInfo.setDiscount(workItem.getDiscount());
            indexingInfo.setOldPrice(workItem.getOldPrice());
            indexingInfo.setExclusive(ItemType.getItemIndexByLabel(workItem.getItemType()));
            indexingInfoList.add(indexingInfo);
        }
        return indexingInfoList;
    }

}
