/*
 * Converts cart-related network response objects into domain entities through three static methods
 * that share no state and do not call one another. Each method walks a response tree from the top
 * down, builds an entity for each nested object by copying its fields into the entity constructor
 * in order, and returns the top entity. Optional sub-objects that are missing become null
 * entities. Some missing strings and lists are replaced with an empty string or Kotlin's shared
 * empty list, so which fields may still be null differs from method to method. Because the class
 * holds no state, the methods can be called in any order and from any thread.
 */
package ru.zentevia.data.cart.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import ru.zentevia.common.model.defaultEntity.EntityWarningData;
import ru.zentevia.data.cart.contracts.AddressPointResponse;
import ru.zentevia.data.cart.contracts.AppendBlitzPurchaseDataResponse;
import ru.zentevia.data.cart.contracts.BadgeDataResponse;
import ru.zentevia.data.cart.contracts.BadgeResponse;
import ru.zentevia.data.cart.contracts.BonusBlockDataResponse;
import ru.zentevia.data.cart.contracts.BonusesTopNotificationDataResponse;
import ru.zentevia.data.cart.contracts.CalculateMasterResponse;
import ru.zentevia.data.cart.contracts.DeliveryMethodDataResponse;
import ru.zentevia.data.cart.contracts.DiscountModalWindowDataResponse;
import ru.zentevia.data.cart.contracts.GetCartDataResponse;
import ru.zentevia.data.cart.contracts.GetCartResponse;
import ru.zentevia.data.cart.contracts.GetDeliveryPointsOfDeliveryServiceDataResponse;
import ru.zentevia.data.cart.contracts.ItemDataResponse;
import ru.zentevia.data.cart.contracts.LoyaltyDiscountBlockDataResponse;
import ru.zentevia.data.cart.contracts.MasterMinPriceDataResponse;
import ru.zentevia.data.cart.contracts.PersonalRecommendationDataResponse;
import ru.zentevia.data.cart.contracts.PostParamResponse;
import ru.zentevia.data.cart.contracts.PricesDataResponse;
import ru.zentevia.data.cart.models.DefaultCityData;
import ru.zentevia.data.cart.models.MasterData;
import ru.zentevia.data.cart.models.PaymentMethodData;
import ru.zentevia.domain.entity.cart.AddressPointEntity;
import ru.zentevia.domain.entity.cart.AppendBlitzPurchaseEntity;
import ru.zentevia.domain.entity.cart.BadgeDataEntity;
import ru.zentevia.domain.entity.cart.BonusBlockDataEntity;
import ru.zentevia.domain.entity.cart.BonusesTopNotificationDataEntity;
import ru.zentevia.domain.entity.cart.CalculateMasterEntity;
import ru.zentevia.domain.entity.cart.DefaultCityDataEntity;
import ru.zentevia.domain.entity.cart.DeliveryMethodDataEntity;
import ru.zentevia.domain.entity.cart.DiscountModalWindowDataEntity;
import ru.zentevia.domain.entity.cart.GetCartDataEntity;
import ru.zentevia.domain.entity.cart.GetCartEntity;
import ru.zentevia.domain.entity.cart.GetDeliveryPointsOfDeliveryServiceDataEntity;
import ru.zentevia.domain.entity.cart.ItemDataEntity;
import ru.zentevia.domain.entity.cart.LoyaltyDiscountBlockDataEntity;
import ru.zentevia.domain.entity.cart.MasterDataEntity;
import ru.zentevia.domain.entity.cart.MasterMinPriceDataEntity;
import ru.zentevia.domain.entity.cart.PaymentMethodDataEntity;
import ru.zentevia.domain.entity.cart.PersonalRecommendationDataEntity;
import ru.zentevia.domain.entity.cart.PostParamEntity;
import ru.zentevia.domain.entity.cart.PricesDataEntity;
import ru.zentevia.domain.entity.cart.WarningDataEntity;
import ru.zentevia.domain.entity.common.UserInfoEntity;

import ru.zentevia.common.mapper.MapperKt;

/**
 * Stateless holder of static mapping functions. It is final, so it cannot be subclassed, and every
 * method works only on its argument.
 */
public final class CartMapper {

    /**
     * Builds the blitz-purchase result from the nested response object, which is fetched four
     * times and must be non-null or the first access throws. A null link becomes an empty string
     * and a null parameter list becomes an empty list. The success code is copied, and the message
     * is passed on unchanged, so it may still be null.
     */
    public static AppendBlitzPurchaseEntity mapAppendBlitzPurchase(AppendBlitzPurchaseDataResponse appendBlitzPurchaseDataResponse) {
        String link = appendBlitzPurchaseDataResponse.getAppendBlitzPurchaseResponse().getLink();
        // The link gets a fallback so the entity never receives a null link; an empty string
        // stands for "no link".
        if (link == null) {
            link = "";
        }
        List<PostParamResponse> paramsResponse = appendBlitzPurchaseDataResponse.getAppendBlitzPurchaseResponse().getParam();
        // params stays null until a response list is present, so the check further down can tell
        // an absent list apart from one that is present but empty.
        List<PostParamEntity> params = null;
        if (paramsResponse != null) {
            params = new ArrayList<>();
            // Copies each key/value pair in response order. Duplicate keys are kept as separate
            // entries, so for ("a","1"),("a","2") both entities appear, and in that order.
            Iterator<PostParamResponse> listItaratorParams = paramsResponse.iterator();
            while (listItaratorParams.hasNext()) {
                PostParamResponse paramResponse = listItaratorParams.next();
                params.add(new PostParamEntity(
                        paramResponse.getKey(),
                        paramResponse.getValue()
                ));
            }
        }
        // Kotlin's EmptyList.INSTANCE is a shared read-only list, so callers must not try to add
        // to the params they get back.
        if (params == null) {
            params = EmptyList.INSTANCE;
        }
        // success is read as a primitive int, so it has no null case. The message is not defaulted
        // and can reach the entity as null.
        int success = appendBlitzPurchaseDataResponse.getAppendBlitzPurchaseResponse().getSuccess();
        String message = appendBlitzPurchaseDataResponse.getAppendBlitzPurchaseResponse().getMessage();

        return new AppendBlitzPurchaseEntity(link, params, success, message);
    }

    /**
     * Converts a full cart response. It maps every master group in the cart data, then the
     * top-level recommendation and bonus-notification blocks, and wraps the result with the user
     * info and the optional warning data. getData() must return non-null. Inside each group, the
     * master info, default city, prices and the delivery, payment and item lists are used without
     * null checks, so any of them missing throws a NullPointerException.
     */
    public static GetCartEntity mapGetCart(GetCartResponse getCartResponse) {

        GetCartDataResponse getCartDataResponse = getCartResponse.getData();

        List<CalculateMasterResponse> cartItemsResponse = getCartDataResponse.getCartItems();
        List<CalculateMasterEntity> cartItems = null;
        // A null cart-item list skips the loop and is replaced by the empty list below. An empty
        // list yields an empty ArrayList.
        if (cartItemsResponse != null) {
            cartItems = new ArrayList<>();
            Iterator<CalculateMasterResponse> listCalculateMasterIterator = cartItemsResponse.iterator();
            while (listCalculateMasterIterator.hasNext()) {
                CalculateMasterResponse calculateMasterResponse = listCalculateMasterIterator.next();
                // Master info is copied field by field into a new entity and is not null-checked,
                // so every group must carry it.
                MasterData masterDataResponse = calculateMasterResponse.getMasterInfo();
                MasterDataEntity masterInfo = new MasterDataEntity(
                        masterDataResponse.getMasterId(),
                        masterDataResponse.getUserId(),
                        masterDataResponse.getLocation(),
                        masterDataResponse.getAvatar(),
                        masterDataResponse.getNick(),
                        masterDataResponse.getDeliveryGeo()
                );

                // An enhanced for loop over a null list throws, so the delivery methods must be
                // present. An empty list gives an empty entity list, and the response order is
                // kept.
                List<DeliveryMethodDataResponse> deliveryMethodDataResponse = calculateMasterResponse.getDeliveryMethods();
                List<DeliveryMethodDataEntity> deliveryMethods = new ArrayList<>();
                for(DeliveryMethodDataResponse deliveryMethodDataResponseItem: deliveryMethodDataResponse) {
                    DeliveryMethodDataEntity deliveryMethodDataEntity = new DeliveryMethodDataEntity(
                            deliveryMethodDataResponseItem.getTitle(),
                            deliveryMethodDataResponseItem.getId(),
                            deliveryMethodDataResponseItem.getChecked(),
                            deliveryMethodDataResponseItem.getCaption(),
                            deliveryMethodDataResponseItem.getDetailed()
                    );
                    deliveryMethods.add(deliveryMethodDataEntity);
                }

                // The default city is required, and only its id and name are carried over.
                DefaultCityData defaultCityData = calculateMasterResponse.getDefaultCity();
                DefaultCityDataEntity defaultCity = new DefaultCityDataEntity(
                        defaultCityData.getId(),
                        defaultCityData.getName()
                );

                // timeShow is a primitive int copied straight through.
                int timeShow = calculateMasterResponse.getTimeShow();

                // Payment methods follow the same rule as delivery methods: the list is required,
                // the order is kept and each entry is copied field by field.
                List<PaymentMethodData> paymentMethodDataResponse = calculateMasterResponse.getPaymentMethodData();
                List<PaymentMethodDataEntity> paymentMethodData = new ArrayList<>();
                for(PaymentMethodData paymentMethodDataResponseItem: paymentMethodDataResponse) {
                    PaymentMethodDataEntity paymentMethodDataEntityItem = new PaymentMethodDataEntity(
                            paymentMethodDataResponseItem.getTitle(),
                            paymentMethodDataResponseItem.getId(),
                            paymentMethodDataResponseItem.getChecked(),
                            paymentMethodDataResponseItem.getIcon(),
                            paymentMethodDataResponseItem.getCaption(),
                            paymentMethodDataResponseItem.getDetailed()
                    );
                    paymentMethodData.add(paymentMethodDataEntityItem);
                }

                // Each item's optional blocks (loyalty text, badge, top badge) are built first
                // because the item entity constructor takes them as arguments.
                List<ItemDataResponse> itemsResponse = calculateMasterResponse.getItems();
                List<ItemDataEntity> items = new ArrayList<>();
                for (ItemDataResponse itemsResponseItem: itemsResponse) {
                    LoyaltyDiscountBlockDataResponse loyaltyDiscountBlockDataResponse = itemsResponseItem.getLoyaltyDiscountBlockData();
                    LoyaltyDiscountBlockDataEntity loyaltyDiscountBlockData = null;
                    if(loyaltyDiscountBlockDataResponse != null) {
                        // Once a loyalty block exists, its text is guaranteed non-null. A missing
                        // block stays null, while a block with null text becomes a block with "".
                        String text = loyaltyDiscountBlockDataResponse.getText();
                        if (text == null) {
                            text = "";
                        }
                        loyaltyDiscountBlockData = new LoyaltyDiscountBlockDataEntity(
                                text
                        );
                    }

                    // The item badge comes from BadgeResponse and the top badge from
                    // BadgeDataResponse. Both are read through the same six getters into
                    // BadgeDataEntity, so downstream code handles one badge type.
                    BadgeResponse badgeResponse = itemsResponseItem.getBadge();
                    BadgeDataEntity badge = null;
                    if(badgeResponse != null) {
                        badge = new BadgeDataEntity(
                                badgeResponse.getText(),
                                badgeResponse.getColor(),
                                badgeResponse.getBackground(),
                                badgeResponse.getIcon(),
                                badgeResponse.getStartBackgroundColor(),
                                badgeResponse.getEndBackgroundColor()
                        );
                    }

                    BadgeDataResponse topBadgeResponse = itemsResponseItem.getTopBadge();
                    BadgeDataEntity topBadge = null;
                    if(topBadgeResponse != null) {
                        topBadge = new BadgeDataEntity(
                                topBadgeResponse.getText(),
                                topBadgeResponse.getColor(),
                                topBadgeResponse.getBackground(),
                                topBadgeResponse.getIcon(),
                                topBadgeResponse.getStartBackgroundColor(),
                                topBadgeResponse.getEndBackgroundColor()
                        );
                    }


                    // Arguments are positional. Swapping two of the same type, such as price and
                    // priceItems, would still compile but would silently swap the values, so the
                    // order must match the ItemDataEntity constructor.
                    ItemDataEntity itemDataEntity = new ItemDataEntity(
                            itemsResponseItem.getItemId(),
                            itemsResponseItem.getObjectId(),
                            itemsResponseItem.getObjectName(),
                            itemsResponseItem.getNum(),
                            itemsResponseItem.getQuantity(),
                            itemsResponseItem.getPrice(),
                            itemsResponseItem.getPriceItems(),
                            itemsResponseItem.getImageUrl(),
                            itemsResponseItem.getExclusive(),
                            itemsResponseItem.getPriceBeforeDiscount(),
                            itemsResponseItem.getTargetWindow(),
                            loyaltyDiscountBlockData,
                            itemsResponseItem.getDiscountPercent(),
                            itemsResponseItem.getCostOfDelivery(),
                            itemsResponseItem.getCostOfDeliveryStr(),
                            itemsResponseItem.getAvailable(),
                            itemsResponseItem.getUnavailabilityReason(),
                            itemsResponseItem.getItemType(),
                            itemsResponseItem.getDeliveryTime(),
                            itemsResponseItem.getOverstock(),
                            itemsResponseItem.isSafePurchase(),
                            badge,
                            itemsResponseItem.isDeleted(),
                            itemsResponseItem.getDimensionVendorCode(),
                            itemsResponseItem.getActionFinishDate(),
                            topBadge
                    );
                    items.add(itemDataEntity);
                }

                // Prices are required, since getMasterMinPrice() is called on them directly. Only
                // the nested minimum-price block is optional.
                PricesDataResponse pricesDataResponse = calculateMasterResponse.getPrices();

                MasterMinPriceDataEntity masterMinPrice = null;
                MasterMinPriceDataResponse masterMinPriceDataResponse = pricesDataResponse.getMasterMinPrice();
                if(masterMinPriceDataResponse != null) {
                    masterMinPrice = new MasterMinPriceDataEntity(
                            masterMinPriceDataResponse.getMinPrice(),
                            masterMinPriceDataResponse.getNeedAnotherPrice()
                    );
                }

                // The same positional rule applies here. The minimum-price entity is passed in, or
                // null when the response had none.
                PricesDataEntity pricesData = new PricesDataEntity(
                        pricesDataResponse.getCostOfItems(),
                        pricesDataResponse.getCostOfItemsB(),
                        pricesDataResponse.getCostOfItemsOrig(),
                        pricesDataResponse.getCostOfDelivery(),
                        pricesDataResponse.getCostTotal(),
                        pricesDataResponse.getCostTotalB(),
                        pricesDataResponse.getAddToFreeB(),
                        pricesDataResponse.getCostTotalOrig(),
                        pricesDataResponse.getDiscount(),
                        pricesDataResponse.getInsuranceCost(),
                        masterMinPrice,
                        pricesDataResponse.getAccrualBonuses(),
                        pricesDataResponse.getAccrualBonusesFormatted()
                );

                // The group-level loyalty block uses the same null rules as the per-item one: the
                // block may be absent, but when present its text is never null.
                LoyaltyDiscountBlockDataResponse loyaltyDiscountBlockDataResponse = calculateMasterResponse.getLoyaltyDiscountBlockData();
                LoyaltyDiscountBlockDataEntity loyaltyDiscountBlockData = null;
                if(loyaltyDiscountBlockDataResponse != null) {
                    String text = loyaltyDiscountBlockDataResponse.getText();
                    if (text == null) {
                        text = "";
                    }
                    loyaltyDiscountBlockData = new LoyaltyDiscountBlockDataEntity(
                            text
                    );
                }

                // The group-level badge is read from BadgeDataResponse, the same response type as
                // the item's top badge.
                BadgeDataResponse badgeResponse = calculateMasterResponse.getBadge();
                BadgeDataEntity badge = null;
                if(badgeResponse != null) {
                    badge = new BadgeDataEntity(
                            badgeResponse.getText(),
                            badgeResponse.getColor(),
                            badgeResponse.getBackground(),
                            badgeResponse.getIcon(),
                            badgeResponse.getStartBackgroundColor(),
                            badgeResponse.getEndBackgroundColor()
                    );
                }

                // The discount modal is optional. When present, its text, title and both button
                // values are copied as-is.
                DiscountModalWindowDataResponse discountModalWindowDataResponse = calculateMasterResponse.getDiscountModalWindow();
                DiscountModalWindowDataEntity discountModalWindowDataEntity = null;
                if(discountModalWindowDataResponse != null) {
                    discountModalWindowDataEntity = new DiscountModalWindowDataEntity(
                            discountModalWindowDataResponse.getText(),
                            discountModalWindowDataResponse.getTitle(),
                            discountModalWindowDataResponse.getAvailableButton(),
                            discountModalWindowDataResponse.getCanceledButton()
                    );
                }

                // The bonus block is optional. Its raw and formatted bonus amounts are copied side
                // by side and are not recomputed here.
                BonusBlockDataResponse bonusBlockDataResponse = calculateMasterResponse.getBonusBlock();
                BonusBlockDataEntity bonusBlockDataEntity = null;
                if(bonusBlockDataResponse != null) {
                    bonusBlockDataEntity = new BonusBlockDataEntity(
                            bonusBlockDataResponse.getTextAfterAccept(),
                            bonusBlockDataResponse.getTextBeforeBonus(),
                            bonusBlockDataResponse.getColorTextBeforeBonus(),
                            bonusBlockDataResponse.getHint(),
                            bonusBlockDataResponse.getDescription(),
                            bonusBlockDataResponse.getAcceptButtonText(),
                            bonusBlockDataResponse.getCancelButtonText(),
                            bonusBlockDataResponse.getAvailableBonuses(),
                            bonusBlockDataResponse.getAvailableBonusesFormatted(),
                            bonusBlockDataResponse.getSelectedBonuses(),
                            bonusBlockDataResponse.getSelectedBonusesFormatted(),
                            bonusBlockDataResponse.getTotalBonuses()
                    );
                }

                // Assembles one group. For example, a response with two groups whose first holds
                // three items yields cartItems of size 2, whose first entry has three items, all
                // in response order.
                CalculateMasterEntity calculateMaster = new CalculateMasterEntity(
                        masterInfo,
                        deliveryMethods,
                        defaultCity,
                        timeShow,
                        paymentMethodData,
                        items,
                        pricesData,
                        calculateMasterResponse.isLegalPerson(),
                        calculateMasterResponse.getTargetWindow(),
                        calculateMasterResponse.getDisclaimer(),
                        loyaltyDiscountBlockData,
                        calculateMasterResponse.getCityDeliveryError(),
                        calculateMasterResponse.getDeliveryHint(),
                        calculateMasterResponse.getPaymentHint(),
                        calculateMasterResponse.getShowPricesBlock(),
                        calculateMasterResponse.getGiftState(),
                        badge,
                        discountModalWindowDataEntity,
                        bonusBlockDataEntity
                );

                cartItems.add(calculateMaster);
            }
        }
        // After this line, cartItems is never null, so GetCartDataEntity always receives a list,
        // possibly the shared empty one.
        if (cartItems == null) {
            cartItems = EmptyList.INSTANCE;
        }


        // totalFound is taken from the response rather than counted from cartItems, so it is not
        // tied to the size of the mapped list.
        int totalFound = getCartDataResponse.getTotalFound();
        String targetWindow = getCartDataResponse.getTargetWindow();

        // The recommendation block is optional. Its params and method are passed through
        // unchanged.
        PersonalRecommendationDataResponse recommendationDataResponse = getCartDataResponse.getRecommendationData();
        PersonalRecommendationDataEntity recommendationData = null;
        if(recommendationDataResponse != null) {
            recommendationData = new PersonalRecommendationDataEntity(
                    recommendationDataResponse.getParams(),
                    recommendationDataResponse.getMethod()
            );
        }

        // The top bonus notification is optional and is copied field by field when present.
        BonusesTopNotificationDataResponse bonusesTopNotificationDataResponse = getCartDataResponse.getBonusesTopNotification();
        BonusesTopNotificationDataEntity bonusesTopNotificationDataEntity = null;
        if(bonusesTopNotificationDataResponse != null) {
            bonusesTopNotificationDataEntity = new BonusesTopNotificationDataEntity(
                    bonusesTopNotificationDataResponse.getTitle(),
                    bonusesTopNotificationDataResponse.getDescription(),
                    bonusesTopNotificationDataResponse.getImage(),
                    bonusesTopNotificationDataResponse.getBackgroundColor()
            );
        }

        // Bundles the mapped groups with the top-level values in constructor order.
        GetCartDataEntity getCartDataEntity = new GetCartDataEntity(
                cartItems,
                totalFound,
                targetWindow,
                recommendationData,
                bonusesTopNotificationDataEntity
        );

        // The user info for the new cart is converted by toUserInfoEntity. The warning block that
        // follows stays null when the response has none.
        UserInfoEntity entityNewCart = MapperKt.toUserInfoEntity(getCartResponse.getEntityNewCart());

        WarningDataEntity warningDataEntity = null;

        EntityWarningData warningDataResponse = getCartResponse.getWarningData();
        if(warningDataResponse != null) {
            warningDataEntity = new WarningDataEntity(
                    warningDataResponse.getDelayedSending(),
                    warningDataResponse.getWorkNotEnough()
            );
        }

        // The result combines the cart data, the converted user info and a warning entity that may
        // be null.
        return new GetCartEntity(
                getCartDataEntity,
                entityNewCart,
                warningDataEntity
        );
    }

    /**
     * Maps delivery points grouped as a list of lists and keeps that nesting. Unlike the other two
     * methods, a null outer list is passed on as null rather than replaced with an empty list, so
     * callers must handle null points. Inner lists are iterated without a null check, so each must
     * be present.
     */
    public static GetDeliveryPointsOfDeliveryServiceDataEntity mapGetDeliveryPointsOfDeliveryService(GetDeliveryPointsOfDeliveryServiceDataResponse getDeliveryPointsOfDeliveryServiceDataResponse) {

        List<List<AddressPointResponse>> pointsResponse = getDeliveryPointsOfDeliveryServiceDataResponse.getPoints();
        List<List<AddressPointEntity>> points = null;
        if (pointsResponse != null) {
            points = new ArrayList<>();
            Iterator<List<AddressPointResponse>> listPointsIterator = pointsResponse.iterator();
            // Shape is preserved: [[p1,p2],[p3]] becomes two entity lists of sizes 2 and 1, in the
            // same order.
            while (listPointsIterator.hasNext()) {
                List<AddressPointResponse> listPointResponse = listPointsIterator.next();
                List<AddressPointEntity> listPointEntity = new ArrayList<>();
                Iterator<AddressPointResponse> listPointIterator = listPointResponse.iterator();
                while (listPointIterator.hasNext()) {
                    AddressPointResponse addressPointResponse = listPointIterator.next();
                    // Each address point is copied field by field, including its GPS value and
                    // active flag, with no defaulting of missing strings.
                    listPointEntity.add(new AddressPointEntity(
                            addressPointResponse.getPointCode(),
                            addressPointResponse.getPointName(),
                            addressPointResponse.getLabel(),
                            addressPointResponse.getShedule(),
                            addressPointResponse.getDescription(),
                            addressPointResponse.getDelivery(),
                            addressPointResponse.getCityCode(),
                            addressPointResponse.getCityName(),
                            addressPointResponse.getSettlementName(),
                            addressPointResponse.getRegionName(),
                            addressPointResponse.getCountryName(),
                            addressPointResponse.getGps(),
                            addressPointResponse.isActive()
                    ));
                }
                // Each inner list is added even when it is empty, so an empty group keeps its
                // position in the outer list.
                points.add(listPointEntity);
            }
        }

        // The message is passed through unchanged and may be null.
        String message = getDeliveryPointsOfDeliveryServiceDataResponse.getMessage();

        return new GetDeliveryPointsOfDeliveryServiceDataEntity(
                points,
                message
        );
    }
}
