/*
 * Converts shop item data between list entities, the indexing model and ad responses. The from*
 * methods map EntityWorkInfo, favourites and shop items into new IndexingInfo objects, replacing
 * null time and source price with 0L and 0f, and in some of them a null file type with "".
 * convertCasWorks builds ad EntityWorkInfo entries from CasWork records and converts their price
 * into a currency. The copy methods build new objects with some flags overridden, controlled by a
 * bit mask. calculateItemWidth sizes grid cells from the screen width and resources, and each
 * conversion or copy returns newly built objects.
 */
package ru.zentevia.core.utils;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem;
import ru.zentevia.data.casService.model.CasWork;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.shop.shop.ItemType;

import unnamed.ValueHelpersExtKt;
import unnamed.ComposeUtils2;

public final class WorkPageUtils {

    /**
     * Shared singleton, and with the private constructor below it is the only instance, though
     * every method is static and reads no instance state.
     */
    public static final WorkPageUtils INSTANCE = new WorkPageUtils();

    private WorkPageUtils() {

    }


    /**
     * Gives the width of one product cell: the screen width minus the margins and touch offsets,
     * each scaled by its resource coefficient, split evenly across the column count. For example,
     * 1080 px wide, margin 16 × 2 and touch offset 8 × 2 on 2 columns gives (1080 - 32 - 16) / 2 =
     * 516, and integer division drops any remainder pixel.
     */
    public static int calculateItemWidth(AppCompatActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Metrics are read at call time, so a cached result goes stale after the screen width
        // changes, for example on rotation.
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int margin = activity.getResources().getDimensionPixelOffset(R.dimen.item_product_margin_default);
        int columns = activity.getResources().getInteger(R.integer.product_columns_brand_shop);
        int coefficient = activity.getResources().getInteger(R.integer.brand_shop_item_offset_coefficient);
        int coefficient_touch = activity.getResources().getInteger(R.integer.brand_shop_item_touch_coefficient);
        int touch_offset = activity.getResources().getDimensionPixelOffset(R.dimen.brand_shop_item_touch_offset);
        return (metrics.widthPixels - (margin * coefficient) - (touch_offset * coefficient_touch)) / columns;
    }


    /**
     * Maps a list entity to an IndexingInfo. Ad fields (click link and zone) are copied only when
     * the item is an ad, and otherwise keep IndexingInfo's defaults. A null time, source price or
     * file type becomes 0L, 0f or "". The item type goes through ItemType.codeOf, and the rating
     * is turned into a float with floatValue.
     */
    public static IndexingInfo fromWorkInfo(EntityWorkInfo info) {
        IndexingInfo indexingInfo = new IndexingInfo();

        if (info.isAds()) {
            indexingInfo.setAsAds();
            indexingInfo.setClickLink(info.getClickLink());
            indexingInfo.setAdsZone(info.getAdsZoneId());
        }
        indexingInfo.setUnavailable(info.isUnavailable());

        indexingInfo.setUserId(info.getUserId());
        indexingInfo.setItemId(info.getItemId());
        indexingInfo.setTitle(info.getTitle());
        indexingInfo.setDiscount(info.getDiscount());
        indexingInfo.setOldPrice(info.getOldPrice());
        indexingInfo.setPrice(info.getPrice());

        indexingInfo.setTimeShow(info.getTimeShow() != null ? info.getTimeShow() : 0L);
        indexingInfo.setSourcePrice(info.getSourcePrice() != null ? info.getSourcePrice() : 0f);
        indexingInfo.setFileType(info.getFileType() != null ? info.getFileType() : "");
        indexingInfo.setInFavourite(info.isInFavorite());
        indexingInfo.setInBasket(info.isInBasket());
        indexingInfo.setItemType(ItemType.codeOf(info.getItemType()));
        indexingInfo.setUserName(info.getUserName());
        indexingInfo.setUserAddress(info.getUserAddress());
        indexingInfo.setOwnItem(info.isOwnItem());
        indexingInfo.setRating(info.getRating().floatValue());
        indexingInfo.setContainsAdultContent(info.isContainsAdultImage());
        indexingInfo.setBadge(info.getBadge());
        indexingInfo.setPurchasedDG(info.isPurchasedDG());
        indexingInfo.setSafeDeal(info.isSafeDeal());
        indexingInfo.setSmallImgUrl(info.getSmallImgUrl());
        indexingInfo.setUpListOptions(info.getUpListOptions());
        indexingInfo.setSaleFasterBackgroundColor(info.getSaleFasterBackgroundColor());

        return indexingInfo;
    }

    /**
     * Maps a favourites entry. No ad fields are set, a null price becomes "" while the file type
     * is passed through as it is, and up-list options and the sale colour are not copied, so they
     * keep IndexingInfo's defaults.
     */
    public static IndexingInfo fromFavoriteItem(EntityFavoriteItem item) {
        IndexingInfo indexingInfo = new IndexingInfo();


        indexingInfo.setUnavailable(item.getIsUnavailable());

        indexingInfo.setUserId(item.getUserId());
        indexingInfo.setItemId(item.getItemId());
        indexingInfo.setTitle(item.getTitle());
        indexingInfo.setDiscount(item.getDiscount());
        indexingInfo.setOldPrice(item.getOldPrice());
        indexingInfo.setPrice(item.getPrice() != null ? item.getPrice() : "");

        indexingInfo.setTimeShow(item.getTimeShow() != null ? item.getTimeShow() : 0L);
        indexingInfo.setSourcePrice(item.getSourcePrice() != null ? item.getSourcePrice() : 0f);
        indexingInfo.setFileType(item.getFileType());
        indexingInfo.setInFavourite(item.getInFavorite());
        indexingInfo.setInBasket(item.getInBasket());
        indexingInfo.setItemType(ItemType.codeOf(item.getItemType()));
        indexingInfo.setUserName(item.getUserName());
        indexingInfo.setUserAddress(item.getUserAddress());
        indexingInfo.setOwnItem(item.isOwnItem());
        indexingInfo.setRating(item.getRating());
        indexingInfo.setContainsAdultContent(item.getContainsAdultImage());
        indexingInfo.setBadge(item.getBadge());
        indexingInfo.setPurchasedDG(item.isPurchasedDG());
        indexingInfo.setSafeDeal(item.isSafeDeal());
        indexingInfo.setSmallImgUrl(item.getSmallImgUrl());

        return indexingInfo;
    }

    /**
     * Maps a shop list item, with no unavailability or ad fields set.
     */
    public static IndexingInfo fromEntityItem(EntityItem item) {
        IndexingInfo indexingInfo = new IndexingInfo();

        indexingInfo.setUserId(item.getUserId());
        indexingInfo.setItemId(item.getItemId());
        indexingInfo.setTitle(item.getTitle());
        indexingInfo.setDiscount(item.getDiscount());
        indexingInfo.setOldPrice(item.getOldPrice());
        indexingInfo.setPrice(item.getPrice());

        indexingInfo.setTimeShow(item.getTimeShow() != null ? item.getTimeShow() : 0L);
        // The source price falls back to the original price when it is null or zero. For example,
        // sourcePrice 0 with priceOrig 150 stores 150, while sourcePrice 90 stores 90.
        indexingInfo.setSourcePrice(item.getSourcePrice() == null || item.getSourcePrice() == 0 ? item.getPriceOrig() : item.getSourcePrice());
        indexingInfo.setFileType(item.getFileType());
        indexingInfo.setInFavourite(item.isInFavorite());
        indexingInfo.setInBasket(item.isInBasket());
        indexingInfo.setItemType(ItemType.codeOf(item.getItemType()));
        indexingInfo.setUserName(item.getUserName());
        indexingInfo.setUserAddress(item.getUserAddress());
        indexingInfo.setOwnItem(item.isOwnItem());
        indexingInfo.setRating(item.getRating());
        indexingInfo.setContainsAdultContent(item.isContainsAdultImage());
        indexingInfo.setBadge(item.getBadge());
        indexingInfo.setPurchasedDG(item.isPurchasedDG());
        indexingInfo.setSafeDeal(item.isSafeDeal());
        indexingInfo.setSmallImgUrl(item.getSmallImgUrl());

        return indexingInfo;
    }

    /**
     * Builds one ad EntityWorkInfo per CasWork in array order, all tagged with the same zoneId,
     * and a null array gives an empty list. Prices are converted through currencyData when it has
     * a rate. A price, rate or non-empty object id that does not parse throws
     * NumberFormatException out of the method, so no partial list is returned.
     */
    public static ArrayList<EntityWorkInfo> convertCasWorks(CasWork[] works, EntityCurrencyData currencyData, boolean needSpace, int zoneId) {
        ArrayList<EntityWorkInfo> result = new ArrayList<>();

        if (works != null) {
            for (CasWork work : works) {
                EntityWorkInfo data = new EntityWorkInfo();
                data.setAsAds();
                data.setClickLink(work.getObjectLink());
                String price;
                if (currencyData != null) {
                    // An empty rate means no conversion: the price is only formatted, as in the
                    // branch where currencyData is null.
                    if (currencyData.getRate().length() == 0)
                        price = ValueHelpersExtKt.formatPrice(Double.parseDouble(work.getPrice().replace(",", ".")));
                    else {

                        // Commas are swapped for dots before parsing, so both "1500,50" and
                        // "1500.50" read as 1500.5.
                        double rate = Double.parseDouble(currencyData.getRate().replace(",", "."));
                        String tmp = currencyData.getCh();
                        // The price is divided by the rate, so a price of "1500" with a rate of
                        // "75" gives 20.0 before formatting.
                        double num = (Double.parseDouble(work.getPrice().replace(",", ".")) / rate);
                        String val = ValueHelpersExtKt.formatPrice(num);
                        // With needSpace, the formatted value, a space and the currency string go
                        // to concatThreeStrings. Otherwise the currency string and the value go to
                        // concat in that order.
                        price = needSpace ? ComposeUtils2.concatThreeStrings(val, " ", tmp) : ComposeUtils2.concat(tmp, val);
                    }
                } else {
                    price = ValueHelpersExtKt.formatPrice(Double.parseDouble(work.getPrice().replace(",", ".")));
                }
                data.setRating(work.getRating());
                data.setAdsZoneId(zoneId);
                data.setPrice(price);
                data.setTitle(work.getName());
                data.setOwnItem(work.getOwnItem());
                // The item id is set only for a non-empty object id, so an ad without one keeps
                // EntityWorkInfo's default id.
                if (!TextUtils.isEmpty(work.getObjectId()))
                    data.setItemId(Long.parseLong(work.getObjectId()));
                data.setUserName(work.getShopName());
                data.setUserId(work.getShopId());
                data.setSmallImgUrl(work.getFileUrl());
                data.setTimeShow(work.getTimeShow() != null ? work.getTimeShow() : 0L);
                data.setSourcePrice(work.getSourcePrice() != null ? work.getSourcePrice() : 0f);
                data.setFileType(work.getFileType());
                data.setContainsAdultImage(work.getContainsAdultImage());
                // An empty exclusive value leaves the item type unset, while any non-empty value
                // ends up stored as the key of ItemType.fromCode.
                if (!TextUtils.isEmpty(work.getExclusive())) {
                    int exclusive = 0;
                    try {
                        exclusive = Integer.parseInt(work.getExclusive());
                    } catch (Exception e) {
                        // not a number: treated as 0
                    }
                    data.setItemType(ItemType.fromCode(exclusive).key);
                }
                data.setAsSafeDeal(work.isSaleOnline());
                result.add(data);
            }
        }

        return result;
    }


    /**
     * Copies an item into a new EntityWorkInfo, optionally overriding its favourite, basket,
     * favourite count and purchased state. A null override keeps the value from data, and
     * defaultsMask bits 1, 2, 4 and 8 force that for inFavorite, inBasket, favoriteCount and the
     * purchased flag. Without bit 8 the purchased flag is always set to true. For example, mask 5
     * keeps the favourite state and count from data, applies inBasket if it is non-null, and marks
     * the copy as purchased.
     */
    public static EntityWorkInfo copyWorkInfo(WorkPageUtils utils, @NonNull EntityWorkInfo data, Boolean inFavorite, Boolean inBasket, Integer favoriteCount, int defaultsMask) {
        Boolean isPurchasedDG = Boolean.TRUE;
        // each set bit of defaultsMask drops the matching override, so the value of data is used
        if ((defaultsMask & 1) != 0) {
            inFavorite = null;
        }
        if ((defaultsMask & 2) != 0) {
            inBasket = null;
        }
        if ((defaultsMask & 4) != 0) {
            favoriteCount = null;
        }
        if ((defaultsMask & 8) != 0) {
            isPurchasedDG = null;
        }
        EntityWorkInfo newData = new EntityWorkInfo();

        newData.setmDiscount(data.getDiscount());
        newData.setmOldPrice(data.getOldPrice());
        // The purchased flag is set here and again further down, and the later call at the
        // purchased-flag step decides the final value.
        newData.setIsPurchasedDG(data.isPurchasedDG());
        newData.setIsAds(data.isAds());
        newData.setSaleFasterBackgroundColor(data.getSaleFasterBackgroundColor());
        newData.setMaybeBrokenImageUrl(data.getMaybeBrokenImageUrl());
        newData.setNeedBlurOnPreload(data.isNeedBlurOnPreload());
        newData.setContainsAdultImage(data.isContainsAdultImage());

        // Unboxing happens only for a non-null override, so a null override cannot throw here.
        boolean inFavoriteBoolean = (inFavorite != null ? inFavorite : data.isInFavorite());
        newData.setInFavorite(inFavoriteBoolean);

        newData.setItemId(data.getItemId());
        newData.setTitle(data.getTitle());
        newData.setItemType(data.getItemType());
        newData.setPrice(data.getPrice());
        newData.setRating(data.getRating());
        newData.setUserId(data.getUserId());
        newData.setSmallImgUrl(data.getSmallImgUrl());
        newData.setUserName(data.getName());
        newData.setUserAddress(data.getUserAddress());

        boolean inBasketBoolean = (inBasket != null ? inBasket : data.isInBasket());
        newData.setInBasket(inBasketBoolean);

        newData.setUnavailable(data.isUnavailable());
        newData.setIsUnavailablePurchase(data.getIsUnavailablePurchase());
        newData.setSafeDeal(data.isSafeDeal());
        newData.setUpListOptions(data.getUpListOptions());
        newData.setOwnItem(data.isOwnItem());
        newData.setTimeShow(data.getTimeShow());
        newData.setFileType(data.getFileType());
        newData.setSourcePrice(data.getSourcePrice());
        newData.setBadge(data.getBadge());
        newData.setExclusive(data.getExclusive());
        newData.setBonusBadge(data.getBonusBadge());
        newData.setAdsZoneId(data.getAdsZoneId());
        newData.setClickLink(data.getClickLink());

        boolean purchasedDGBoolean = (isPurchasedDG != null ? isPurchasedDG : data.isPurchasedDG());

        newData.setIsPurchasedDG(purchasedDGBoolean);
        newData.setSliderImages(data.getSliderImages());
        newData.setFeedbacksCount(data.getFeedbacksCount());
        // favoriteCount is an Integer, so null means the count from data is used, and any value
        // including 0 can override it.
        newData.setFavoriteCount(favoriteCount != null ? favoriteCount : data.getFavoriteCount());

        return newData;
    }

    /**
     * Uses the same copy pattern as copyWorkInfo, but for IndexingInfo and with a three-bit mask:
     * 1 for inFavorite, 2 for inBasket and 4 for the purchased flag. Bit 4 therefore means
     * something different here than in copyWorkInfo. With mask 0 and null overrides, the copy
     * keeps the favourite and basket state from data but is marked as purchased.
     */
    public static IndexingInfo copyIndexingInfo(WorkPageUtils utils, @NonNull IndexingInfo data, Boolean inFavorite, Boolean inBasket, int defaultsMask) {
        Boolean isPurchasedDG = Boolean.TRUE;
        // each set bit of defaultsMask drops the matching override, so the value of data is used
        if ((defaultsMask & 1) != 0) {
            inFavorite = null;
        }
        if ((defaultsMask & 2) != 0) {
            inBasket = null;
        }
        if ((defaultsMask & 4) != 0) {
            isPurchasedDG = null;
        }
        IndexingInfo indexingInfo = new IndexingInfo();

        indexingInfo.setSafeDeal(data.isSafeDeal());
        indexingInfo.setMaybeBrokenImageUrl(data.getMaybeBrokenImageUrl());
        indexingInfo.setSmallImgUrl(data.getSmallImgUrl());
        indexingInfo.setItemId(data.getItemId());
        indexingInfo.setUserId(data.getUserId());
        indexingInfo.setTitle(data.getTitle());
        indexingInfo.setUserName(data.getUserName());
        indexingInfo.setUserAddress(data.getUserAddress());
        indexingInfo.setDiscount(data.getDiscount());
        indexingInfo.setOldPrice(data.getOldPrice());

        // Ad state, zone and link are copied as they are, unlike fromWorkInfo, which sets them
        // only for ads.
        indexingInfo.setAds(data.isAds());
        indexingInfo.setAdsZone(data.getAdsZone());
        indexingInfo.setClickLink(data.getClickLink());


        boolean inFavoriteBoolean = (inFavorite != null ? inFavorite : data.isInFavourite());
        indexingInfo.setInFavourite(inFavoriteBoolean);


        boolean inBasketBoolean = (inBasket != null ? inBasket : data.isInBasket());
        indexingInfo.setInBasket(inBasketBoolean);

        indexingInfo.setUnavailable(data.isUnavailable());
        indexingInfo.setExclusive(data.getExclusive());
        indexingInfo.setContainsAdultContent(data.getContainsAdultContent());
        indexingInfo.setNeedBlurOnPreload(data.getNeedBlurOnPreload());
        indexingInfo.setItemType(data.getItemType());
        indexingInfo.setSourcePrice(data.getSourcePrice());
        indexingInfo.setPrice(data.getPrice());
        indexingInfo.setFileType(data.getFileType());
        indexingInfo.setTimeShow(data.getTimeShow());
        indexingInfo.setOwnItem(data.isOwnItem());
        indexingInfo.setRating(data.getRating());
        indexingInfo.setBadge(data.getBadge());

        // With bit 4 clear, isPurchasedDG is still TRUE, so the copy is marked as purchased
        // whatever data says.
        boolean purchasedDGBoolean = (isPurchasedDG != null ? isPurchasedDG : data.isPurchasedDG());
        indexingInfo.setPurchasedDG(purchasedDGBoolean);

        indexingInfo.setBonusBadge(data.getBonusBadge());
        indexingInfo.setOnlineSale(data.isOnlineSale());
        indexingInfo.setUpListOptions(data.getUpListOptions());
        indexingInfo.setSliderImages(data.getSliderImages());
        indexingInfo.setSaleFasterBackgroundColor(data.getSaleFasterBackgroundColor());

        return indexingInfo;
    }


    /**
     * Maps the entry at position in infoList the same way as fromWorkInfo, except that safe-deal
     * state and up-list options are not copied. An out-of-range position throws
     * IndexOutOfBoundsException from List.get.
     */
    public static IndexingInfo fromListIndex(int position, List<EntityWorkInfo> infoList) {
        IndexingInfo indexingInfo = new IndexingInfo();
        EntityWorkInfo info = infoList.get(position);

        if (info.isAds()) {
            indexingInfo.setAsAds();
            indexingInfo.setClickLink(info.getClickLink());
            indexingInfo.setAdsZone(info.getAdsZoneId());
        }

        indexingInfo.setUnavailable(info.isUnavailable());
        indexingInfo.setUserId(info.getUserId());
        indexingInfo.setItemId(info.getItemId());
        indexingInfo.setTitle(info.getTitle());
        indexingInfo.setDiscount(info.getDiscount());
        indexingInfo.setOldPrice(info.getOldPrice());
        indexingInfo.setPrice(info.getPrice());

        indexingInfo.setTimeShow(info.getTimeShow() != null ? info.getTimeShow() : 0L);
        indexingInfo.setSourcePrice(info.getSourcePrice() != null ? info.getSourcePrice() : 0f);
        indexingInfo.setFileType(info.getFileType() != null ? info.getFileType() : "");
        indexingInfo.setInFavourite(info.isInFavorite());
        indexingInfo.setInBasket(info.isInBasket());
        indexingInfo.setItemType(ItemType.codeOf(info.getItemType()));
        indexingInfo.setSmallImgUrl(info.getSmallImgUrl());
        indexingInfo.setUserName(info.getUserName());
        indexingInfo.setUserAddress(info.getUserAddress());
        indexingInfo.setOwnItem(info.isOwnItem());
        indexingInfo.setRating(info.getRating().floatValue());
        indexingInfo.setContainsAdultContent(info.isContainsAdultImage());
        indexingInfo.setBadge(info.getBadge());

        indexingInfo.setPurchasedDG(info.isPurchasedDG());
        indexingInfo.setSaleFasterBackgroundColor(info.getSaleFasterBackgroundColor());

        return indexingInfo;
    }

    /**
     * Maps each entity in order to a new IndexingInfo, and an empty list gives an empty result. It
     * copies the fromWorkInfo fields except safe-deal state, and also copies the blur flag and
     * slider images, which the single-item mappers leave at their defaults.
     */
    public static ArrayList<IndexingInfo> fromWorkInfoList(List<EntityWorkInfo> baseList) {
        ArrayList<IndexingInfo> result = new ArrayList<>();

        for (EntityWorkInfo info : baseList) {
            // A fresh object per entry keeps the results independent, and ad fields stay at their
            // defaults for non-ad entries.
            IndexingInfo indexingInfo = new IndexingInfo();
            if (info.isAds()) {
                indexingInfo.setAsAds();
                indexingInfo.setClickLink(info.getClickLink());
                indexingInfo.setAdsZone(info.getAdsZoneId());
            }

            indexingInfo.setUnavailable(info.isUnavailable());
            indexingInfo.setUserId(info.getUserId());
            indexingInfo.setItemId(info.getItemId());
            indexingInfo.setTitle(info.getTitle());
            indexingInfo.setDiscount(info.getDiscount());
            indexingInfo.setOldPrice(info.getOldPrice());
            indexingInfo.setPrice(info.getPrice());

            indexingInfo.setTimeShow(info.getTimeShow() != null ? info.getTimeShow() : 0L);
            indexingInfo.setSourcePrice(info.getSourcePrice() != null ? info.getSourcePrice() : 0f);
            indexingInfo.setFileType(info.getFileType() != null ? info.getFileType() : "");
            indexingInfo.setInFavourite(info.isInFavorite());
            indexingInfo.setInBasket(info.isInBasket());
            indexingInfo.setItemType(ItemType.codeOf(info.getItemType()));
            indexingInfo.setSmallImgUrl(info.getSmallImgUrl());
            indexingInfo.setUserName(info.getUserName());
            indexingInfo.setUserAddress(info.getUserAddress());
            indexingInfo.setOwnItem(info.isOwnItem());
            indexingInfo.setRating(info.getRating().floatValue());
            indexingInfo.setContainsAdultContent(info.isContainsAdultImage());
            indexingInfo.setBadge(info.getBadge());
            indexingInfo.setPurchasedDG(info.isPurchasedDG());
            indexingInfo.setNeedBlurOnPreload(info.isNeedBlurOnPreload());
            indexingInfo.setSliderImages(info.getSliderImages());
            indexingInfo.setUpListOptions(info.getUpListOptions());
            indexingInfo.setSaleFasterBackgroundColor(info.getSaleFasterBackgroundColor());

            result.add(indexingInfo);
        }

        return result;
    }

}
