/*
 * Turns a cart calculation response into one cart item per seller for the cart screen. Gson fills
 * "data" and "user_info". toEntityCartItem then walks each master in the calculated data, and
 * getFormattedData builds an item from it, using the parse helpers for its works, payment methods
 * and delivery methods. The calculated data goes along with each master so that its top-level
 * target window can override the master's own. The other getters expose parts of "data" and return
 * null when it is absent.
 */
package ru.zentevia.core.networking.entities.cartBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod;
import ru.zentevia.core.networking.entities.cart.firststep.EntityDefaultLocation;
import ru.zentevia.data.cart.models.EntityPayMethod;
import ru.zentevia.data.cart.models.PaymentMethodData;

import com.google.gson.annotations.SerializedName;

public final class EntityCalculateCartData extends EntityDefaultData {
    public static final int $stable = 8;

    /**
     * Null until Gson finds a "data" key or setData is called; each public method that reads it
     * checks for null first.
     */
    @SerializedName(value = "data")
    private EntityCalculatedData data;

    /**
     * Filled from the "user_info" key; it is read and written only through the overridden
     * getEntityNew and setEntityNew below.
     */
    @SerializedName(value = "user_info")
    private EntityNew entityNewCart;

    /**
     * Builds one cart item from a master's info, items, prices and options. The master's info,
     * default city, prices and item list are read without null checks, so they must be present.
     * The master must also have at least one item, because the first parsed work becomes the
     * item's main work.
     */
    private final EntityCartItem getFormattedData(EntityCalculateMaster entityCalculateMaster, EntityCalculatedData entityCalculatedData) {
        EntityCartItem entityCartItem = new EntityCartItem();
        entityCartItem.setMasterID(entityCalculateMaster.getMasterInfo().getMasterId());
        entityCartItem.setmUserId(entityCalculateMaster.getMasterInfo().getUserId());
        entityCartItem.setMname(entityCalculateMaster.getMasterInfo().getNick());
        // The user id is first copied as given, then replaced by whatever ConvertUtils.toLong
        // returns; if that call throws, the exception is ignored and 0 is stored instead.
        long userId = 0;
        try {
            userId = ConvertUtils.toLong(entityCalculateMaster.getMasterInfo().getUserId());
        } catch (Exception unused) {
        }
        entityCartItem.setmUserId(userId);
        entityCartItem.setCartItemExtras(parseItemsData(entityCalculateMaster));
        // Takes the first entry of the list just built, which keeps the master's item order.
        entityCartItem.setmWork(entityCartItem.getCartItemExtras().get(0));
        entityCartItem.setLegalPerson(entityCalculateMaster.isLegalPerson());
        entityCartItem.setPayMethods(parsePaymentMethods(entityCalculateMaster.getPaymentMethodData()));
        entityCartItem.setMethods(parseDeliveryMethods(entityCalculateMaster.getDeliveryMethods()));
        entityCartItem.setUniqueName(entityCalculateMaster.getMasterInfo().getNick());
        entityCartItem.setLocation(entityCalculateMaster.getMasterInfo().getLocation());
        entityCartItem.setDefaultCityStr(entityCalculateMaster.getDefaultCity().getName());
        entityCartItem.setEntityDefaultLocation(new EntityDefaultLocation(entityCalculateMaster.getDefaultCity().getId()));
        entityCartItem.setTimeShow(entityCalculateMaster.getTimeShow());
        entityCartItem.setItemsPrice(entityCalculateMaster.getPrices().getCostOfItems());
        entityCartItem.setTotalPrice(entityCalculateMaster.getPrices().getCostTotal());
        entityCartItem.setDeliveryPrice(entityCalculateMaster.getPrices().getCostOfDelivery());
        entityCartItem.setInsurancePrice(entityCalculateMaster.getPrices().getInsuranceCost());
        entityCartItem.setMasterMinPriceData(entityCalculateMaster.getPrices().getMasterMinPrice());
        // A missing bonus count becomes 0 and missing formatted text becomes an empty string, so
        // the item never holds null for either value.
        Integer accrualBonuses = entityCalculateMaster.getPrices().getAccrualBonuses();
        entityCartItem.setAccrualBonuses(accrualBonuses != null ? accrualBonuses.intValue() : 0);
        String accrualBonusesFormatted = entityCalculateMaster.getPrices().getAccrualBonusesFormatted();
        entityCartItem.setAccrualBonusesFormatted(accrualBonusesFormatted != null ? accrualBonusesFormatted : "");
        entityCartItem.setDiscount(entityCalculateMaster.getPrices().getDiscount());
        // The top-level target window is used when it is non-null and non-empty. Otherwise the
        // master's value is used, and Objects.requireNonNull throws NullPointerException if that
        // is null. For example, a top-level value of length 0 with a master value W stores W.
        String targetWindow = entityCalculatedData.getTargetWindow();
        entityCartItem.setTargetWindow((targetWindow == null || targetWindow.length() <= 0) ? Objects.requireNonNull(entityCalculateMaster.getTargetWindow()) : entityCalculatedData.getTargetWindow());
        entityCartItem.setDisclaimer(entityCalculateMaster.getDisclaimer());
        entityCartItem.setDeliveryGeo(entityCalculateMaster.getMasterInfo().getDeliveryGeo());
        entityCartItem.setAvatar(entityCalculateMaster.getMasterInfo().getAvatar());
        entityCartItem.setCityDeliveryError(entityCalculateMaster.getCityDeliveryError());
        entityCartItem.setDeliveryHint(entityCalculateMaster.getDeliveryHint());
        entityCartItem.setPaymentHint(entityCalculateMaster.getPaymentHint());
        entityCartItem.setShowPricesBlock(entityCalculateMaster.getShowPricesBlock());
        entityCartItem.setLoyaltyDiscountBlock(entityCalculateMaster.getLoyaltyDiscountBlockData());
        // The gift state is written straight to the field rather than through a setter.
        entityCartItem.giftState = entityCalculateMaster.getGiftState();
        entityCartItem.setBadgeData(entityCalculateMaster.getBadge());
        entityCartItem.setDiscountModalWindowData(entityCalculateMaster.getDiscountModalWindow());
        entityCartItem.setBonusBlock(entityCalculateMaster.getBonusBlock());
        return entityCartItem;
    }

    /**
     * Converts delivery options in order. A non-null checked flag sets both the numeric checked
     * value (1 for true, 0 for false) and the selected flag, while a null flag leaves both at the
     * new method's defaults.
     */
    private final ArrayList<EntityCartMethod> parseDeliveryMethods(List<DeliveryMethodData> list) {
        ArrayList<EntityCartMethod> arrayList = new ArrayList<>();
        Iterator<DeliveryMethodData> it = list.iterator();
        while (it.hasNext()) {
            DeliveryMethodData next = it.next();
            EntityCartMethod entityCartMethod = new EntityCartMethod();
            entityCartMethod.setId(next.getId());
            if (next.getChecked() != null) {
                entityCartMethod.setChecked(next.getChecked().booleanValue() ? 1 : 0);
                entityCartMethod.setSelected(next.getChecked());
            }
            entityCartMethod.setTitle(next.getTitle());
            entityCartMethod.setDetail(next.getDetailed());
            arrayList.add(entityCartMethod);
        }
        return arrayList;
    }

    /**
     * Maps one server item to a cart work owned by the given master, copying the item price into
     * both the object price and the price.
     */
    private final EntityCartWork parseItemData(EntityCalculateMaster entityCalculateMaster, ItemData itemData) {
        EntityCartWork entityCartWork = new EntityCartWork();
        entityCartWork.setObjectId(itemData.getObjectId());
        entityCartWork.setMasterId(entityCalculateMaster.getMasterInfo().getMasterId());
        entityCartWork.setObjectPrice(itemData.getPrice());
        entityCartWork.setPrice(itemData.getPrice());
        entityCartWork.setObjectName(itemData.getObjectName());
        entityCartWork.setNum(itemData.getNum());
        entityCartWork.setDiscount(itemData.getDiscountPercent());
        entityCartWork.setLoyaltyDiscountBlock(itemData.getLoyaltyDiscountBlockData());
        entityCartWork.setOldPrice(itemData.getPriceBeforeDiscount());
        entityCartWork.setSmallImgUrl(itemData.getImageUrl());
        entityCartWork.setItemType(itemData.getItemType());
        // The undeliverable and not-available flags both come from the availability code, and only
        // 1 counts as available: a code of 1 gives 0, while 0, 2 or any other code gives 1.
        entityCartWork.setUndeliverable(itemData.getAvailable() != 1 ? 1 : 0);
        entityCartWork.setDeliveryLimit(itemData.getDeliveryTime());
        entityCartWork.setQuantity(itemData.getQuantity());
        entityCartWork.setCostOfDelivery(itemData.getCostOfDeliveryStr());
        entityCartWork.setNotAvailableText(itemData.getUnavailabilityReason());
        entityCartWork.setSafePurchase(itemData.isSafePurchase());
        entityCartWork.setNotavailable(itemData.getAvailable() != 1 ? 1 : 0);
        entityCartWork.setOverstock(itemData.getOverstock());
        entityCartWork.setBadgeData(itemData.getBadge());
        entityCartWork.setDimensionVendorCode(itemData.getDimensionVendorCode());
        entityCartWork.setActionFinishDate(itemData.getActionFinishDate());
        entityCartWork.setTopBadge(itemData.getTopBadge());
        entityCartWork.setIsDeleted(itemData.isDeleted());
        return entityCartWork;
    }

    /**
     * Passes each of the master's items through parseItemData and keeps their order.
     */
    private final List<EntityCartWork> parseItemsData(EntityCalculateMaster entityCalculateMaster) {
        ArrayList arrayList = new ArrayList();
        Iterator<ItemData> it = entityCalculateMaster.getItems().iterator();
        while (it.hasNext()) {
            arrayList.add(parseItemData(entityCalculateMaster, it.next()));
        }
        return arrayList;
    }

    /**
     * Maps payment options in order, copying the checked flag into selected and the title into
     * name, then returns a new ArrayList copy of the list it built.
     */
    private final ArrayList<EntityPayMethod> parsePaymentMethods(List<PaymentMethodData> list) {
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PaymentMethodData paymentMethodData : list) {
            EntityPayMethod entityPayMethod = new EntityPayMethod();
            entityPayMethod.setId(paymentMethodData.getId());
            entityPayMethod.setCaption(paymentMethodData.getCaption());
            entityPayMethod.setSelected(paymentMethodData.getChecked());
            entityPayMethod.setIcon(paymentMethodData.getIcon());
            entityPayMethod.setName(paymentMethodData.getTitle());
            entityPayMethod.setDetailed(paymentMethodData.getDetailed());
            arrayList.add(entityPayMethod);
        }
        return new ArrayList<>((List) arrayList);
    }

    /**
     * Returns null when no calculated data has been parsed.
     */
    public final BonusesTopNotificationData getBonusesTopNotification() {
        EntityCalculatedData entityCalculatedData = this.data;
        if (entityCalculatedData != null) {
            return entityCalculatedData.getBonusesTopNotification();
        }
        return null;
    }

    /**
     * Prefers the value held by the parent, and the cart's own "user_info" is only a fallback.
     * Because setEntityNew writes only the fallback, a value set here is not returned while the
     * parent holds one.
     */
    @Override
    public EntityNew getEntityNew() {
        return super.getEntityNew() == null ? this.entityNewCart : super.getEntityNew();
    }

    /**
     * Follows the same null rule as the bonuses notification.
     */
    public final PersonalRecommendationData getPersonalRecommendationData() {
        EntityCalculatedData entityCalculatedData = this.data;
        if (entityCalculatedData != null) {
            return entityCalculatedData.getRecommendationData();
        }
        return null;
    }

    public final void setData(EntityCalculatedData entityCalculatedData) {
        this.data = entityCalculatedData;
    }

    @Override
    public void setEntityNew(EntityNew entityNew) {
        this.entityNewCart = entityNew;
    }

    /**
     * Returns one cart item per master, in the same order, or a shared empty list when data is
     * null; the same calculated data goes with every master, so its top-level target window
     * applies to all of them.
     */
    public final List<EntityCartItem> toEntityCartItem() {
        EntityCalculatedData entityCalculatedData = this.data;
        if (entityCalculatedData != null) {
            Iterable<EntityCalculateMaster> cartItems = entityCalculatedData.getCartItems();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cartItems, 10));
            Iterator<EntityCalculateMaster> it = cartItems.iterator();
            while (it.hasNext()) {
                arrayList.add(getFormattedData(it.next(), entityCalculatedData));
            }
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }
}
