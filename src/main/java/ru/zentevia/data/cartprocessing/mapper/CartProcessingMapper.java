/*
 * Converts cart network responses into domain entities through two static methods. toBasketEntity
 * walks the shops in order and, for each shop, maps its items, blocked items, price summary and
 * bonus data. It then builds the recommendation, unpaid orders and top notification and assembles
 * one BasketEntity with the caller's sliderLastUpdate. toCitiesDataEntities maps a list of city
 * responses one to one. Optional nested objects become null entities, and each output list keeps
 * the order of its source.
 */
package ru.zentevia.data.cartprocessing.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.data.cartprocessing.contracts.BasketBlockedItem;
import ru.zentevia.data.cartprocessing.contracts.BasketItem;
import ru.zentevia.data.cartprocessing.contracts.CitiesDataResponse;
import ru.zentevia.data.cartprocessing.contracts.GetItemDataResponse;
import ru.zentevia.data.cartprocessing.contracts.ShopPrice;
import ru.zentevia.domain.entity.cartProcessing.BasketEntity;
import ru.zentevia.domain.entity.cartProcessing.BasketItemEntity;
import ru.zentevia.domain.entity.cartProcessing.BlockedItemEntity;
import ru.zentevia.domain.entity.cartProcessing.CitiesDataEntity;
import ru.zentevia.domain.entity.cartProcessing.ShopPriceEntity;

import unnamed.AppUtils3;

public final class CartProcessingMapper {
    /**
     * sliderLastUpdate is not taken from the response; it is passed through unchanged as the first
     * BasketEntity argument.
     */
    public static BasketEntity toBasketEntity(GetItemDataResponse response, int sliderLastUpdate) {
        BasketEntity.BasketRecommendationEntity outerRecommendation;
        BasketEntity.TopNotification outerTopNotification;
        // Throws NullPointerException at once if response is null, before any list is built.
        response.getClass();
        boolean best2payStatus = response.getBest2payStatus();
        Iterable shops = response.getShops();
        // collectionSizeOrDefault returns the size of a Collection and 10 for any other Iterable,
        // so a list of 3 shops gives an ArrayList with initial capacity 3. This is only a starting
        // capacity, not a limit.
        ArrayList responseShops = new ArrayList(CollectionsKt.collectionSizeOrDefault(shops, 10));
        // The shops, items and blockedItems lists are read with no null check, so a null list from
        // the response makes this method throw.
        Iterator shopIterator = shops.iterator();
        while (shopIterator.hasNext()) {
            GetItemDataResponse.BasketShopResponse shop = (GetItemDataResponse.BasketShopResponse) shopIterator.next();
            // The shop's boxed numeric and boolean fields go through the AppUtils3 helpers to get
            // the primitive values that BasketShopEntity takes.
            long userId = AppUtils3.longOrZero(shop.getUserId());
            int masterId = AppUtils3.intOrZero(shop.getMasterId());
            // Missing text fields are mapped to empty strings
            String responseAvatarUrl = shop.getAvatarUrl();
            String avatarUrl = responseAvatarUrl == null ? "" : responseAvatarUrl;
            String responseGeoData = shop.getGeoData();
            String geoData = responseGeoData == null ? "" : responseGeoData;
            String responseUniqueName = shop.getUniqueName();
            String uniqueName = responseUniqueName == null ? "" : responseUniqueName;
            boolean allowSpd = AppUtils3.isTrue(shop.getAllowSPD());
            boolean onlinePayment = AppUtils3.isTrue(shop.isOnlinePayment());
            Iterable<BasketItem> basketItems = shop.getItems();
            ArrayList responseItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(basketItems, 10));
            Iterator itemIterator = basketItems.iterator();
            while (itemIterator.hasNext()) {
                BasketItem item = (BasketItem) itemIterator.next();
                long objectId = item.getObjectId();
                String objectName = item.getObjectName();
                int num = item.getNum();
                int quantity = item.getQuantity();
                String price = item.getPrice();
                String image = item.getImage();
                int exclusive = item.getExclusive();
                String itemType = item.getItemType();
                String ptFormatted = item.getPtFormatted();
                int catsectionId = item.getCatsectionId();
                boolean inFavorite = item.getInFavorite();
                int overStock = item.getOverStock();
                long tplId = item.getTplId();
                String vendorCodeData = item.getVendorCodeData();
                BasketItem.DeliveryBadge badge = item.getBadge();
                BasketItemEntity.BadgeDataEntity badgeEntity;
                // A missing badge stays null instead of being rebuilt from empty values;
                // payBonusBadge and discount below follow the same rule.
                if (badge != null) {
                    badgeEntity = new BasketItemEntity.BadgeDataEntity(badge.getText(), badge.getColor(), badge.getIcon());
                } else {
                    badgeEntity = null;
                }
                BasketItem.PayBonusBadge payBonusBadge = item.getPayBonusBadge();
                BasketItemEntity.PayBonusBadgeEntity payBonusBadgeEntity = payBonusBadge != null ? new BasketItemEntity.PayBonusBadgeEntity(payBonusBadge.getText(), payBonusBadge.getColor()) : null;
                long activeFinishFateBoxberry = item.getActiveFinishFateBoxberry();
                long activeFinishDateCDEK = item.getActiveFinishDateCDEK();
                boolean availableAgreementStatus = item.getAvailableAgreementStatus();
                BasketItem.ItemDiscount discount = item.getDiscount();
                // The 23 arguments follow the BasketItem constructor order. Several neighbours
                // share a type, for example num and quantity are both ints, so a reordering here
                // would compile and silently swap values.
                responseItems.add(new BasketItemEntity(objectId, objectName, num, quantity, price, image, exclusive, itemType, ptFormatted, catsectionId, inFavorite, overStock, tplId, vendorCodeData, badgeEntity, payBonusBadgeEntity, activeFinishFateBoxberry, activeFinishDateCDEK, availableAgreementStatus, discount != null ? new BasketItemEntity.ItemDiscount(discount.getPriceBeforeDiscount(), discount.getDiscountPercent()) : null, item.isChangedCountItem(), item.getStatus(), item.getProcessingTime()));
            }
            Iterable<BasketBlockedItem> blockedItems = shop.getBlockedItems();
            ArrayList responseBlockedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockedItems, 10));
            for (BasketBlockedItem basketBlockedItem : blockedItems) {
                // Arguments follow the BasketBlockedItem constructor order, and a null
                // catsectionId is passed on as is.
                responseBlockedItems.add(new BlockedItemEntity(basketBlockedItem.getMasterId(), basketBlockedItem.getCatsectionId(), basketBlockedItem.getObjectId(), basketBlockedItem.getObjectName(),
                    basketBlockedItem.getImage(), basketBlockedItem.getError(), basketBlockedItem.getErrorText()));
            }
            ShopPrice basketShopResponseShopPrices = shop.getShopPrices();
            ShopPriceEntity shopPriceEntity;
            // Without a price summary the shop gets a null ShopPriceEntity. When a summary is
            // present, only minCostData and masterDiscounts are checked for null; the strings and
            // bonusesToAdd are copied as they are.
            if (basketShopResponseShopPrices != null) {
                ShopPrice.MinCostData minCostData = basketShopResponseShopPrices.getMinCostData();
                ShopPriceEntity.MinCostDataEntity minCostDataEntity = minCostData != null ? new ShopPriceEntity.MinCostDataEntity(minCostData.getMinCostPrice(), minCostData.getNeedSum()) : null;
                String costBeforeAll = basketShopResponseShopPrices.getCostBeforeAll();
                String discountValueSum = basketShopResponseShopPrices.getDiscountValueSum();
                String itemsPriceValue = basketShopResponseShopPrices.getItemsPriceValue();
                Integer bonusesToAdd = basketShopResponseShopPrices.getBonusesToAdd();
                String addToFreeTemplateDelivery = basketShopResponseShopPrices.getAddToFreeTemplateDelivery();
                ShopPrice.MasterDiscounts masterDiscounts = basketShopResponseShopPrices.getMasterDiscounts();
                ShopPriceEntity.MasterDiscountsEntity masterDiscountsEntity;
                if (masterDiscounts != null) {
                    List<ShopPrice.MasterDiscounts.Discount> discounts = masterDiscounts.getDiscounts();
                    ArrayList<ShopPriceEntity.MasterDiscountsEntity.DiscountEntity> discountEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discounts, 10));
                    // An empty discounts list yields a MasterDiscountsEntity holding an empty
                    // list, which differs from the null used when masterDiscounts itself is
                    // absent.
                    for (ShopPrice.MasterDiscounts.Discount masterDiscount : discounts) {
                        discountEntities.add(new ShopPriceEntity.MasterDiscountsEntity.DiscountEntity(masterDiscount.getDiscountSum(), masterDiscount.getDiscountPrice()));
                    }
                    masterDiscountsEntity = new ShopPriceEntity.MasterDiscountsEntity(discountEntities);
                } else {
                    masterDiscountsEntity = null;
                }
                shopPriceEntity = new ShopPriceEntity(minCostDataEntity, costBeforeAll, discountValueSum, itemsPriceValue, bonusesToAdd, addToFreeTemplateDelivery, masterDiscountsEntity);
            } else {
                shopPriceEntity = null;
            }
            boolean overPrice = AppUtils3.isTrue(shop.isOverPrice());
            int showTime = AppUtils3.intOrZero(shop.getShowTime());
            long activeFinishDate = AppUtils3.longOrZero(shop.getActiveFinishDate());
            GetItemDataResponse.BasketShopResponse.BonusData bonusData = shop.getBonusData();
            // Example: a shop with two items, one blocked item, no shopPrices and no bonusData
            // becomes a BasketShopEntity with two item entities, one blocked entity, and null for
            // both the price entity and the bonus entity.
            responseShops.add(new BasketEntity.BasketShopEntity(userId, masterId, avatarUrl, geoData, uniqueName, allowSpd, onlinePayment, responseItems, responseBlockedItems, shopPriceEntity, overPrice, showTime, activeFinishDate, bonusData != null ? new BasketEntity.BasketShopEntity.BonusDataEntity(bonusData.getBalance()) : null));
        }
        GetItemDataResponse.BasketRecommendationResponse recommendationResponse = response.getRecommendation();
        // method and params are copied without conversion; when there is no recommendation, the
        // entity argument is null.
        if (recommendationResponse != null) {
            outerRecommendation = new BasketEntity.BasketRecommendationEntity(recommendationResponse.getMethod(), recommendationResponse.getParams());
        } else {
            outerRecommendation = null;
        }
        Iterable<GetItemDataResponse.ShopUnpaidOrdersResponse> responseShopUnpaidOrders = response.getShopUnpaidOrders();
        // unpaidOrders stays null when the response has no unpaid orders, but becomes an empty
        // list when the response has an empty one, so consumers can tell absent from empty.
        ArrayList unpaidOrders = null;
        if (responseShopUnpaidOrders != null) {
            ArrayList unpaidOrders2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(responseShopUnpaidOrders, 10));
            for (GetItemDataResponse.ShopUnpaidOrdersResponse order : responseShopUnpaidOrders) {
                // Order fields are copied without conversion, in the ShopUnpaidOrdersEntity
                // constructor order.
                unpaidOrders2.add(new BasketEntity.ShopUnpaidOrdersEntity(order.getUserId(), order.getUniqueName(), order.getGeoData(), order.getAvatarUrl(), order.getC2cPrId(), order.getDtExpire(),
                    order.getCostTotal()));
            }
            unpaidOrders = unpaidOrders2;
        }
        GetItemDataResponse.TopNotificationResponse topNotificationResponse = response.getTopNotification();
        if (topNotificationResponse != null) {
            outerTopNotification = new BasketEntity.TopNotification(topNotificationResponse.getTitle(), topNotificationResponse.getDescription(), topNotificationResponse.getImage(),
                topNotificationResponse.getBackgroundColor(), topNotificationResponse.getColor());
        } else {
            outerTopNotification = null;
        }
        // best2payStatus was read before the shop loop and goes second, after sliderLastUpdate;
        // the shop list comes before unpaidOrders.
        return new BasketEntity(sliderLastUpdate, best2payStatus, outerRecommendation, outerTopNotification, responseShops, unpaidOrders);
    }

    /**
     * The list is raw, so each element is cast to CitiesDataResponse and any other element type
     * throws ClassCastException; a null list throws NullPointerException at getClass.
     */
    public static ArrayList<CitiesDataEntity> toCitiesDataEntities(List list) {
        list.getClass();
        ArrayList<CitiesDataEntity> citiesDataEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object next : list) {
            CitiesDataResponse citiesDataResponse = (CitiesDataResponse) next;
            // One entity is added per response, in list order, so an empty input list returns an
            // empty ArrayList.
            citiesDataEntities.add(new CitiesDataEntity(citiesDataResponse.getName(), citiesDataResponse.getCityId(), citiesDataResponse.getRegionId(), citiesDataResponse.getCountryId(),
                citiesDataResponse.isResident(), citiesDataResponse.getCityName(), citiesDataResponse.getDistrictName(), citiesDataResponse.getRegionName(),
                citiesDataResponse.getCountryName(), citiesDataResponse.getStickedRegion()));
        }
        return citiesDataEntities;
    }
}
