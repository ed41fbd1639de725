/*
 * Models an item opened for editing as Gson parses it, with plain getters and setters over most
 * fields. The discount getters read through the nested EntityDiscounts and fall back to null, 0 or
 * false when it or the chosen part is missing. The discount setters create those parts first, so a
 * write does not hit null. Integer flags such as was_publish and have_tpl are read as booleans by
 * comparing them to 1.
 */
package ru.zentevia.server.entities.workforedit;

import ru.zentevia.core.networking.entities.workforedit.EntityButtonSaleFaster;
import ru.zentevia.core.networking.entities.workforedit.EntityCurrency;
import ru.zentevia.core.networking.entities.workforedit.EntityPayMethods;
import ru.zentevia.core.networking.entities.workforedit.EntityTag;
import ru.zentevia.core.networking.entities.workforedit.EntityTags;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.fragment.works.model.SectionFilterItem;
import ru.zentevia.server.entities.item.EntityLoyaltyDiscount;

/**
 * The item being edited, as parsed by Gson. Fields with initializers keep "", 0 or an empty list
 * when their key is absent. excludeReason, discounts, loyaltyDiscount, uplistSaleFasterData,
 * filters and imageZenvevel have no default and may be null.
 */
public class EntityWorkForEdit {

    @SerializedName("object_id") private long objectId = 0;
    private String name = "";
    @SerializedName("item_number") private String itemNumber = "";
    @SerializedName("item_type") private String itemType = "";
    private String price = "";
    @SerializedName("user_id") private long userId = 0;
    @SerializedName("user_name") private String userName = "";

    /**
     * firstItem and masterCanDelivery have no initializer and are false when their keys are
     * absent.
     */
    @SerializedName("first_item") private boolean firstItem;
    @SerializedName("master_can_delivery") private boolean masterCanDelivery;
    @SerializedName("reason_for_shutdown") private ExcludeReason excludeReason;
    /**
     * is_service is kept as a raw int; getIsService returns it unchanged and nothing here turns it
     * into a boolean.
     */
    @SerializedName("is_service") private int isService = 0;

    private String size = "";
    private String description = "";
    private String recomendations = "";
    @SerializedName("date_ready") private String dateReady = "";
    @SerializedName("catsection_id") private long sectionId = 0;

    @SerializedName("section_flag") private int sectionFlag = 0;
    /**
     * processingTime, quantity and wasPublish have no initializer and start at 0, the same as the
     * fields set to 0 explicitly.
     */
    @SerializedName("processing_time") private int processingTime;
    private int vintage = 0;
    private int madefor = 0;
    private String exclusive = "";
    private int quantity;
    private int status = 0;
    private int canSave = 0;
    /**
     * wasPublish() counts only 1 as published, while getWasPublish returns the raw number.
     */
    @SerializedName("was_publish") private int wasPublish;

    @SerializedName("loyalty_data")
    private EntityLoyaltyDiscount loyaltyDiscount;

    /**
     * Holds the standard and big-sale discounts; every discount accessor below checks this and the
     * chosen part for null before reading.
     */
    @SerializedName("discount") private EntityDiscounts discounts;

    private ArrayList<EntityTags> materials = new ArrayList<>();
    private ArrayList<EntityTags> tags = new ArrayList<>();
    private List<EntityPayMethods> paymethods = new ArrayList<>();
    private ArrayList<EntityShippingTemplate> shipping = new ArrayList<>();
    /**
     * setShippingOld must not be given null, since isOldShipping calls isEmpty on this list and is
     * true exactly when it has at least one entry.
     */
    private ArrayList<String> shippingOld = new ArrayList<>();
    @SerializedName("items_count") private int itemsCount = 0;
    private String lastChange = "";
    private ArrayList<EntityImage> images = new ArrayList<>();
    private ArrayList<EntityImage> deletedids = new ArrayList<>();
    private long copyFrom = 0;
    @SerializedName("color_id") private int colorId = 0;
    @SerializedName("catsectionArr") private ArrayList<EntityWorkForEditSection> sectionList = new ArrayList<>();
    /**
     * contest_tags and shop_currency start as fresh objects, so a reply without those keys still
     * gives non-null values.
     */
    @SerializedName("contest_tags") private EntityTag tag = new EntityTag();
    @SerializedName("shop_currency") private EntityCurrency entityCurrency = new EntityCurrency();
    @SerializedName("have_tpl") private int haveTpl = 0;

    /**
     * canFix defaults to true, unlike the other booleans, so an absent can_fix key reads as true.
     */
    @SerializedName("can_fix")
    private boolean canFix = true;

    @SerializedName("on_moderation")
    private boolean onModeration = false;

    /**
     * isUplistActive has no setter, so only parsing sets it.
     */
    @SerializedName("is_active_up")
    private boolean isUplistActive = false;

    @SerializedName("button_sale_faster")
    private EntityButtonSaleFaster uplistSaleFasterData;

    public EntityWorkForEdit() {
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public boolean isMasterCanDelivery() {
        return masterCanDelivery;
    }

    public void setMasterCanDelivery(boolean masterCanDelivery) {
        this.masterCanDelivery = masterCanDelivery;
    }

    public ExcludeReason getExcludeReason() {
        return excludeReason;
    }

    public boolean isCanFix() {
        return canFix;
    }

    public boolean isOnModeration() {
        return onModeration;
    }

    public EntityDiscounts getDiscounts() {
        return discounts;
    }

    /**
     * Returns the standard part's finish time, or null when discounts or its standard part is
     * missing; getBigSaleDiscountFinishDt below does the same for the big-sale part.
     */
    public String getStandardDiscountFinishDt() {

        if (discounts != null && discounts.getStandardDiscount() != null) {
            return discounts.getStandardDiscount().getDiscountFinishDt();
        } else {
            return null;
        }

    }

    public String getBigSaleDiscountFinishDt() {

        if (discounts != null && discounts.getBigSaleDiscount() != null) {
            return discounts.getBigSaleDiscount().getDiscountFinishDt();
        } else {
            return null;
        }

    }

    /**
     * Starts false on every parsed object and only setAsLoadedWithDiscount changes it; it does not
     * survive a round trip through Gson.
     */
    private transient boolean loadedWithDiscount;

    public void setAsLoadedWithDiscount(boolean loadedWithDiscount) {
        this.loadedWithDiscount = loadedWithDiscount;
    }

    public boolean isLoadedWithDiscount() {
        return loadedWithDiscount;
    }

    @SerializedName("filters")
    private ArrayList<SectionFilterItem> filters;

    public ArrayList<SectionFilterItem> getFilters() {
        return filters;
    }

    /**
     * The && chain stops at the first false, so isDiscountAvailable runs only when discounts and
     * its standard part both exist; a missing level gives false.
     */
    public boolean isStandardDiscountAvailable() {

        return discounts != null && discounts.getStandardDiscount() != null && discounts.getStandardDiscount().isDiscountAvailable();

    }

    public boolean isBigSaleDiscountAvailable() {

        return discounts != null && discounts.getBigSaleDiscount() != null && discounts.getBigSaleDiscount().isDiscountAvailable();

    }


    /**
     * Falls back to 0 when there is no standard discount, which callers cannot tell apart from a
     * stored discount of 0; getBigSaleDiscount does the same.
     */
    public int getStandardDiscount() {

        if (discounts != null && discounts.getStandardDiscount() != null) {
            return discounts.getStandardDiscount().getDiscount();
        } else {
            return 0;
        }

    }

    public int getBigSaleDiscount() {

        if (discounts != null && discounts.getBigSaleDiscount() != null) {
            return discounts.getBigSaleDiscount().getDiscount();
        } else {
            return 0;
        }

    }

    public boolean isOldShipping() {
        return !shippingOld.isEmpty();
    }

    public boolean wasPublish() {
        return wasPublish == 1;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    /**
     * priceStr comes from price_str and is declared further down; it is kept apart from price and
     * neither is worked out from the other.
     */
    public String getPriceStr() {
        return priceStr;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getSize() {
        return size;
    }

    public String getDescription() {
        return description;
    }

    public String getRecomendations() {
        return recomendations;
    }

    public String getDateReady() {
        return dateReady;
    }

    public ArrayList<EntityTags> getMaterials() {
        return materials;
    }

    public ArrayList<EntityTags> getTags() {
        return tags;
    }

    public List<EntityPayMethods> getPaymethods() {
        return paymethods;
    }

    public ArrayList<EntityShippingTemplate> getShipping() {
        return shipping;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public String getLastChange() {
        return lastChange;
    }

    public ArrayList<EntityImage> getImages() {
        return images;
    }

    public ArrayList<EntityImage> getDeletedids() {
        return deletedids;
    }

    public ArrayList<String> getShippingOld() {
        return shippingOld;
    }

    public long getCopyFrom() {
        return copyFrom;
    }

    public int getColorId() {
        return colorId;
    }

    public long getSectionId() {
        return sectionId;
    }

    public ArrayList<EntityWorkForEditSection> getSectionList() {
        return sectionList;
    }

    public int getSectionFlag() {
        return sectionFlag;
    }

    public int getIsService() {
        return isService;
    }

    public int getVintage() {
        return vintage;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getMadefor() {
        return madefor;
    }

    public String getExclusive() {
        return exclusive;
    }

    public int getStatus() {
        return status;
    }

    public int getCanSave() {
        return canSave;
    }

    public EntityTag getTag() {
        return tag;
    }

    public EntityCurrency getEntityCurrency() {
        return entityCurrency;
    }

    public int getHaveTpl() {
        return haveTpl;
    }

    /**
     * Only 1 counts as true here, while getHaveTpl gives the raw value.
     */
    public boolean isHaveTpl() { return haveTpl == 1; }

    public int getWasPublish() {
        return wasPublish;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRecomendations(String recomendations) {
        this.recomendations = recomendations;
    }

    public void setDateReady(String dateReady) {
        this.dateReady = dateReady;
    }

    public void setMaterials(ArrayList<EntityTags> materials) {
        this.materials = materials;
    }

    public void setTags(ArrayList<EntityTags> tags) {
        this.tags = tags;
    }

    public void setPaymethods(List<EntityPayMethods> paymethods) {
        this.paymethods = paymethods;
    }

    public void setShipping(ArrayList<EntityShippingTemplate> shipping) {
        this.shipping = shipping;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setLastChange(String lastChange) {
        this.lastChange = lastChange;
    }

    public void setImages(ArrayList<EntityImage> images) {
        this.images = images;
    }

    public void setDeletedids(ArrayList<EntityImage> deletedids) {
        this.deletedids = deletedids;
    }

    public void setShippingOld(ArrayList<String> shippingOld) {
        this.shippingOld = shippingOld;
    }

    public void setCopyFrom(long copyFrom) {
        this.copyFrom = copyFrom;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionList(ArrayList<EntityWorkForEditSection> sectionList) {
        this.sectionList = sectionList;
    }

    public void setSectionFlag(int sectionFlag) {
        this.sectionFlag = sectionFlag;
    }

    public void setIsService(int isService) {
        this.isService = isService;
    }

    public void setVintage(int vintage) {
        this.vintage = vintage;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setMadefor(int madefor) {
        this.madefor = madefor;
    }

    public void setExclusive(String exclusive) {
        this.exclusive = exclusive;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCanSave(int canSave) {
        this.canSave = canSave;
    }

    public void setTag(EntityTag tag) {
        this.tag = tag;
    }

    public void setEntityCurrency(EntityCurrency entityCurrency) {
        this.entityCurrency = entityCurrency;
    }

    public void setHaveTpl(int haveTpl) {
        this.haveTpl = haveTpl;
    }

    public void setWasPublish(int wasPublish) {
        this.wasPublish = wasPublish;
    }

    public int getProcessingTime() {
        return processingTime;
    }

    public void setProcessingTime(int processingTime) {
        this.processingTime = processingTime;
    }

    /**
     * Makes sure discounts and its standard part exist before writing, so this works on an item
     * parsed without a discount key. For example, with discounts null, setDiscount(15) creates
     * both and then stores 15 in the new standard part.
     */
    public void setDiscount(int discount) {
        createStandardDiscountIfNeeded();
        discounts.getStandardDiscount().setDiscount(discount);
    }

    public void setBigSaleDiscount(int discount) {
        createBigSaleDiscountIfNeeded();
        discounts.getBigSaleDiscount().setDiscount(discount);
    }

    /**
     * Creates missing levels from the outside in: a new EntityDiscounts first, then its standard
     * part through initStandardDiscount only if that part is still null, so existing values are
     * never replaced.
     */
    private void createStandardDiscountIfNeeded() {
        if (discounts == null) discounts = new EntityDiscounts();
        if (discounts.getStandardDiscount() == null) discounts.initStandardDiscount();
    }

    /**
     * Does the same for the big-sale part; both helpers share one discounts object, so creating
     * one part keeps the other.
     */
    private void createBigSaleDiscountIfNeeded() {
        if (discounts == null) discounts = new EntityDiscounts();
        if (discounts.getBigSaleDiscount() == null) discounts.initBigSaleDiscount();
    }

    @SerializedName("price_str")
    private String priceStr = "";

    /**
     * Goes through the same creation step as setDiscount, so setting a finish time alone also
     * creates a standard discount.
     */
    public void setDiscountFinishTime(String discountFinishTime) {
        createStandardDiscountIfNeeded();
        discounts.getStandardDiscount().setDiscountFinishDt(discountFinishTime);
    }

    public EntityLoyaltyDiscount getLoyaltyDiscount() {
        return loyaltyDiscount;
    }

    /**
     * Returns a boxed Float, boxing 0f when there is no loyalty data and otherwise passing on
     * loyaltyDiscount.getDiscount.
     */
    public Float getLoyaltyDiscountSize() {
        if (loyaltyDiscount == null) return 0f;
        else return loyaltyDiscount.getDiscount();
    }

    /**
     * Unlike the discount setters, this does not create loyaltyDiscount, so loyalty data must
     * already be present, from loyalty_data or setLoyaltyDiscount.
     */
    public void setLoyaltyDiscountSize(float loyaltyDiscountSize) {
        this.loyaltyDiscount.setDiscount(loyaltyDiscountSize);
    }

    public void setLoyaltyDiscount(EntityLoyaltyDiscount loyaltyDiscount) {
        this.loyaltyDiscount = loyaltyDiscount;
    }


    public boolean isUplistActive() {
        return isUplistActive;
    }

    public EntityButtonSaleFaster getUplistSaleFasterData() {
        return uplistSaleFasterData;
    }

    public void setUplistSaleFasterData(EntityButtonSaleFaster saleFasterData) {
        this.uplistSaleFasterData = saleFasterData;
    }

    @SerializedName("image_3d")
    private String imageZenvevel = null;

    /**
     * videoZenvevelUrl has no getter or setter in this class, so only Gson fills it.
     */
    @SerializedName("video_url")
    private String videoZenvevelUrl = null;

    /**
     * This is a Boolean, not a boolean, so an explicit null in the JSON leaves it null and callers
     * unboxing getIsAvailableZenvevelImage must allow for that.
     */
    @SerializedName("is_available_3d")
    private Boolean isAvailableZenvevelImage = false;

    /**
     * Holds the zenvevel_reg_ex text as given; nothing in this class compiles or applies it.
     */
    @SerializedName("zenvevel_reg_ex")
    private String imageCheckExpression = "";

    public String getImageZenvevel() {
        return imageZenvevel;
    }

    public void setImageZenvevel(String imageZenvevel) {
        this.imageZenvevel = imageZenvevel;
    }

    public Boolean getIsAvailableZenvevelImage() {
        return isAvailableZenvevelImage;
    }

    public void setIsAvailableZenvevelImage(Boolean availableZenvevelImage) {
        isAvailableZenvevelImage = availableZenvevelImage;
    }

    public String getImageCheckExpression() {
        return imageCheckExpression;
    }
}
