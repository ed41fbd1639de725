/*
 * Holds one listing as loaded for editing, with Gson filling each field from the JSON key in its
 * SerializedName, or from a key spelled like the field when there is no annotation. Most fields
 * start as empty strings, zeros or empty lists, so a key missing from the response leaves a usable
 * default. Object-typed fields such as discounts, loyaltyDiscount, excludeReason and filters stay
 * null until the response supplies them. The discount accessors are the only part with logic:
 * reads fall back to 0, null or false when the discounts block or one of its sub-discounts is
 * absent, and writes create the missing pieces first. A few int flags are also exposed as booleans
 * by comparing them with 1.
 */
package ru.zentevia.core.networking.entities.workforedit;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.item.EntityLoyaltyDiscount;
import ru.zentevia.core.networking.entities.works.SectionFilterItem;
import ru.zentevia.core.utils.MaskIdsUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this class through its implicit no-arg constructor, so the field initializers below
 * run before the JSON is applied. An explicit JSON null on an object or String field still
 * replaces the default.
 */
public class EntityWorkForEdit {
    @SerializedName("object_id")
    private long objectId = 0;
    /**
     * No annotation, so it is read from the key "name"; the same holds for size, description,
     * recomendations, paymethods, lastChange, deletedids, shippingOld, copyFrom, vintage, madefor,
     * exclusive, status, quantity and canSave.
     */
    private String name = "";

    @SerializedName("item_number")
    private String itemNumber = "";

    @SerializedName("item_type")
    private String itemType = "";

    /**
     * Both price and priceStr are kept as the text received, and nothing here parses them into
     * numbers.
     */
    private String price = "";

    @SerializedName("price_str")
    private String priceStr = "";

    @SerializedName("user_id")
    private long userId = 0;

    @SerializedName("user_name")
    private String userName = "";

    private String size = "";
    private String description = "";
    private String recomendations = "";

    @SerializedName("date_ready")
    private String dateReady = "";

    /**
     * Materials and tags share the EntityTags element type and are held as two separate lists.
     */
    private ArrayList<EntityTags> materials = new ArrayList<>();

    private ArrayList<EntityTags> tags = new ArrayList<>();

    /**
     * Declared as List rather than ArrayList, so setPaymethods accepts any List implementation.
     */
    private List<EntityPayMethods> paymethods = new ArrayList<>();

    private ArrayList<EntityShippingTemplate> shipping = new ArrayList<>();

    @SerializedName("items_count")
    private int itemsCount = 0;

    private String lastChange = "";

    private ArrayList<EntityImage> images = new ArrayList<>();

    /**
     * Holds whole EntityImage objects, not bare ids, and is exposed as the live list through
     * getDeletedids.
     */
    private ArrayList<EntityImage> deletedids = new ArrayList<>();
    /**
     * isOldShipping reports true as soon as this list holds at least one entry.
     */
    private ArrayList<String> shippingOld = new ArrayList<>();

    private long copyFrom = 0;

    @SerializedName("color_id")
    private int colorId = 0;

    @SerializedName("catsection_id")
    private long sectionId = 0;

    /**
     * A list of section objects read from catsectionArr, kept apart from the single sectionId read
     * from catsection_id.
     */
    @SerializedName("catsectionArr")
    private ArrayList<EntityWorkForEditSection> sectionList = new ArrayList<>();

    @SerializedName("section_flag")
    private int sectionFlag = 0;

    @SerializedName("is_service")
    private int isService = 0;

    private int vintage = 0;
    private int madefor = 0;
    private String exclusive = "";
    private int status = 0;

    /**
     * Has no initializer, so it is false unless the response sets it; processingTime and quantity
     * likewise start at 0.
     */
    @SerializedName("master_can_delivery")
    private boolean masterCanDelivery;

    @SerializedName("processing_time")
    private int processingTime;

    @SerializedName("show_loyalty_program")
    private boolean showLoyaltyProgram;

    private int quantity;

    private int canSave = 0;

    @SerializedName("contest_tags")
    private EntityTag tag = new EntityTag();

    /**
     * Also created up front, so getEntityCurrency does not return null unless the JSON sends an
     * explicit null.
     */
    @SerializedName("shop_currency")
    private EntityCurrency entityCurrency = new EntityCurrency();

    @SerializedName("have_tpl")
    private int haveTpl = 0;

    /**
     * Defaults to true, so a response without can_fix is treated as fixable; this is the only
     * boolean field here whose default is true.
     */
    @SerializedName("can_fix")
    private boolean canFix = true;

    @SerializedName("on_moderation")
    private boolean onModeration = false;

    /**
     * Stays null unless the response carries reason_for_shutdown.
     */
    @SerializedName("reason_for_shutdown")
    private ExcludeReason excludeReason;

    /**
     * A boxed Boolean, so unlike the primitive flags it can hold null after an explicit JSON null,
     * and getLoyaltyIsVisible returns that null unchanged.
     */
    @SerializedName("loyalty_is_visible")
    private Boolean loyaltyIsVisible = false;

    @SerializedName("loyalty_data")
    private EntityLoyaltyDiscount loyaltyDiscount;

    @SerializedName("loyalty_title")
    private String loyaltyTitle = "";

    @SerializedName("loyalty_text")
    private String loyaltyText = "";

    @SerializedName("is_active_up")
    private boolean uplistActive = false;

    /**
     * Explicitly null until the response sends button_sale_faster or setUplistSaleFasterData is
     * called.
     */
    @SerializedName("button_sale_faster")
    private EntityButtonSaleFaster uplistSaleFasterData = null;

    /**
     * Null unless the response carries commission_mask_ids; loyaltyMaskIds behaves the same way.
     */
    @SerializedName("commission_mask_ids")
    private MaskIdsUtils.MaskId commissionMaskIds;

    @SerializedName("commission_percent")
    private int commissionPercent = 0;

    @SerializedName("commission_title")
    private String commissionTitle = "";

    @SerializedName("commission_text")
    private String commissionText = "";

    @SerializedName("commission_hint")
    private String commissionHint = "";

    @SerializedName("loyalty_mask_ids")
    private MaskIdsUtils.MaskId loyaltyMaskIds;

    @SerializedName("loyalty_percent")
    private int loyaltyPercent = 0;

    @SerializedName("adult_status")
    private boolean adultStatus = false;

    @SerializedName("was_publish")
    private int wasPublish;

    @SerializedName("show_uplist_btn")
    private boolean uplistIsAvailable = false;

    @SerializedName("order_commission_available")
    private boolean orderCommissionAvailable = false;

    @SerializedName("order_loyalty_available")
    private boolean orderLoyaltyAvailable = false;

    @SerializedName("first_item")
    private boolean firstItem;

    // скидка
    @SerializedName("discount")
    private EntityDiscounts discounts;

    /**
     * Unlike the other lists, this one has no initializer, so getFilters returns null when the
     * response has no filters key.
     */
    @SerializedName("filters")
    private ArrayList<SectionFilterItem> filters;

    /**
     * Transient fields are skipped by Gson by default, so this flag never comes from JSON and
     * holds only what setAsLoadedWithDiscount last stored (false at first).
     */
    private transient boolean loadedWithDiscount;

    public boolean isUplistIsAvailable() {
        return uplistIsAvailable;
    }

    public int getCanSave() {
        return canSave;
    }

    public String getDateReady() {
        return dateReady;
    }

    public EntityTag getTag() {
        return tag;
    }

    public long getObjectId() {
        return objectId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public int getIsService() {
        return isService;
    }

    public int getSectionFlag() {
        return sectionFlag;
    }

    public String getSize() {
        return size;
    }

    public String getPrice() {
        return price;
    }

    public long getCopyFrom() {
        return copyFrom;
    }

    /**
     * Returns the field itself, not a copy, so callers that add or remove entries change this
     * model directly; the other list getters work the same way.
     */
    public ArrayList<EntityImage> getDeletedids() {
        return deletedids;
    }

    public ArrayList<EntityTags> getTags() {
        return tags;
    }

    public ArrayList<EntityShippingTemplate> getShipping() {
        return shipping;
    }

    public ArrayList<EntityTags> getMaterials() {
        return materials;
    }

    public long getSectionId() {
        return sectionId;
    }

    public int getMadefor() {
        return madefor;
    }

    public String getLastChange() {
        return lastChange;
    }

    public int getColorId() {
        return colorId;
    }

    public List<EntityPayMethods> getPaymethods() {
        return paymethods;
    }

    public int getVintage() {
        return vintage;
    }

    public void setCanSave(int canSave) {
        this.canSave = canSave;
    }

    public void setDateReady(String dateReady) {
        this.dateReady = dateReady;
    }

    public void setTag(EntityTag tag) {
        this.tag = tag;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsService(int isService) {
        this.isService = isService;
    }

    public void setSectionFlag(int sectionFlag) {
        this.sectionFlag = sectionFlag;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setDeletedids(ArrayList<EntityImage> deletedids) {
        this.deletedids = deletedids;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCopyFrom(long copyFrom) {
        this.copyFrom = copyFrom;
    }

    public void setTags(ArrayList<EntityTags> tags) {
        this.tags = tags;
    }

    public void setShipping(ArrayList<EntityShippingTemplate> shipping) {
        this.shipping = shipping;
    }

    public void setMaterials(ArrayList<EntityTags> materials) {
        this.materials = materials;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }

    public void setMadefor(int madefor) {
        this.madefor = madefor;
    }

    public void setLastChange(String lastChange) {
        this.lastChange = lastChange;
    }

    public void setRecomendations(String recomendations) {
        this.recomendations = recomendations;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setPaymethods(List<EntityPayMethods> paymethods) {
        this.paymethods = paymethods;
    }

    public void setVintage(int vintage) {
        this.vintage = vintage;
    }

    public ArrayList<EntityImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<EntityImage> images) {
        this.images = images;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public String getItemType() {
        return itemType;
    }

    public String getRecomendations() {
        return recomendations;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<EntityWorkForEditSection> getSectionList() {
        return sectionList;
    }

    public void setSectionList(ArrayList<EntityWorkForEditSection> sectionList) {
        this.sectionList = sectionList;
    }

    public boolean isMasterCanDelivery() {
        return masterCanDelivery;
    }

    public boolean isShowLoyaltyProgram() {
        return showLoyaltyProgram;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getProcessingTime() {
        return processingTime;
    }

    public void setMasterCanDelivery(boolean masterCanDelivery) {
        this.masterCanDelivery = masterCanDelivery;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setProcessingTime(int processingTime) {
        this.processingTime = processingTime;
    }

    public String getExclusive() {
        return exclusive;
    }

    public void setExclusive(String exclusive) {
        this.exclusive = exclusive;
    }

    public int getHaveTpl() {
        return haveTpl;
    }

    public void setHaveTpl(int haveTpl) {
        this.haveTpl = haveTpl;
    }

    public EntityCurrency getEntityCurrency() {
        return entityCurrency;
    }

    public void setEntityCurrency(EntityCurrency entityCurrency) {
        this.entityCurrency = entityCurrency;
    }

    /**
     * Only the value 1 counts as true: with haveTpl 0 or 2 this returns false, and getHaveTpl
     * still returns the raw int.
     */
    public boolean isHaveTpl() {
        return haveTpl == 1;
    }

    /**
     * Expects shippingOld to be non-null; setShippingOld(null) would make this call throw a
     * NullPointerException.
     */
    public boolean isOldShipping() {
        return !shippingOld.isEmpty();
    }

    public ArrayList<String> getShippingOld() {
        return shippingOld;
    }

    public void setShippingOld(ArrayList<String> shippingOld) {
        this.shippingOld = shippingOld;
    }

    public boolean isCanFix() {
        return canFix;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public boolean isOnModeration() {
        return onModeration;
    }

    public ExcludeReason getExcludeReason() {
        return excludeReason;
    }

    /**
     * Can return null, as described at the field, so callers that unbox the result should allow
     * for it.
     */
    public Boolean getLoyaltyIsVisible() {
        return loyaltyIsVisible;
    }

    public void setLoyaltyIsVisible(Boolean loyaltyIsVisible) {
        this.loyaltyIsVisible = loyaltyIsVisible;
    }

    public EntityLoyaltyDiscount getLoyaltyDiscount() {
        return loyaltyDiscount;
    }

    public void setLoyaltyDiscount(EntityLoyaltyDiscount loyaltyDiscount) {
        this.loyaltyDiscount = loyaltyDiscount;
    }

    /**
     * Falls back to 0 when no loyalty_data was loaded; otherwise it returns the discount held by
     * the EntityLoyaltyDiscount, boxed as a Float.
     */
    public Float getLoyaltyDiscountSize() {
        return loyaltyDiscount == null ? 0 : loyaltyDiscount.getDiscount();
    }

    /**
     * Unlike the discount setters below, this does not create the object it writes to, so
     * loyaltyDiscount must already be non-null, either from the response or from
     * setLoyaltyDiscount.
     */
    public void setLoyaltyDiscountSize(float discountSize) {
        loyaltyDiscount.setDiscount(discountSize);
    }

    public String getLoyaltyTitle() {
        return loyaltyTitle;
    }

    public String getLoyaltyText() {
        return loyaltyText;
    }

    public void setLoyaltyTitle(String loyaltyTitle) {
        this.loyaltyTitle = loyaltyTitle;
    }

    public void setLoyaltyText(String loyaltyText) {
        this.loyaltyText = loyaltyText;
    }

    public boolean isUplistActive() {
        return uplistActive;
    }

    public void setUplistIsAvailable(boolean uplistIsAvailable) {
        this.uplistIsAvailable = uplistIsAvailable;
    }

    public ArrayList<SectionFilterItem> getFilters() {
        return filters;
    }

    public EntityButtonSaleFaster getUplistSaleFasterData() {
        return uplistSaleFasterData;
    }

    public void setUplistSaleFasterData(EntityButtonSaleFaster uplistSaleFasterData) {
        this.uplistSaleFasterData = uplistSaleFasterData;
    }

    public MaskIdsUtils.MaskId getCommissionMaskIds() {
        return commissionMaskIds;
    }

    public int getCommissionPercent() {
        return commissionPercent;
    }

    public String getCommissionTitle() {
        return commissionTitle;
    }

    public String getCommissionText() {
        return commissionText;
    }

    public String getCommissionHint() {
        return commissionHint;
    }

    public MaskIdsUtils.MaskId getLoyaltyMaskIds() {
        return loyaltyMaskIds;
    }

    public int getLoyaltyPercent() {
        return loyaltyPercent;
    }

    public void setCommissionMaskIds(MaskIdsUtils.MaskId commissionMaskIds) {
        this.commissionMaskIds = commissionMaskIds;
    }

    public void setCommissionPercent(int commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public void setCommissionTitle(final String commissionTitle) {
        this.commissionTitle = commissionTitle;
    }

    public void setCommissionText(final String commissionText) {
        this.commissionText = commissionText;
    }

    public void setCommissionHint(final String commissionHint) {
        this.commissionHint = commissionHint;
    }

    public void setLoyaltyMaskIds(MaskIdsUtils.MaskId loyaltyMaskIds) {
        this.loyaltyMaskIds = loyaltyMaskIds;
    }

    public void setLoyaltyPercent(int loyaltyPercent) {
        this.loyaltyPercent = loyaltyPercent;
    }

    /**
     * Returns the adult_status flag read from JSON or stored by setAdultStatus.
     */
    public boolean getAdultStatus() {
        return adultStatus;
    }

    public int getWasPublish() {
        return wasPublish;
    }

    public void setWasPublish(int wasPublish) {
        this.wasPublish = wasPublish;
    }

    /**
     * Compares the raw wasPublish int with 1, so any other value, including 0 when was_publish is
     * absent, reads as false.
     */
    public boolean wasPublish() {
        return wasPublish == 1;
    }

    public boolean isOrderCommissionAvailable() {
        return orderCommissionAvailable;
    }

    public boolean isOrderLoyaltyAvailable() {
        return orderLoyaltyAvailable;
    }

    public void setAdultStatus(boolean adult_status) {
        this.adultStatus = adult_status;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    //скидка
    private void createBigSaleDiscountIfNeeded() {
        // The container is created first because the next check dereferences getDiscounts();
        // reversing the two steps would throw when the response had no discount block.
        if (getDiscounts() == null) {
            discounts = new EntityDiscounts();
        }
        // Only a missing big-sale entry is initialised, so one that came from JSON keeps its
        // values.
        if (getDiscounts().getBigSaleDiscount() == null) {
            getDiscounts().initBigSaleDiscount();
        }
    }

    /**
     * Same two-step lazy creation as above, but for the standard discount; it leaves any big-sale
     * entry untouched.
     */
    private void createStandardDiscountIfNeeded() {
        if (getDiscounts() == null) {
            discounts = new EntityDiscounts();
        }
        // As with the big-sale case, an existing standard discount is kept rather than reset.
        if (getDiscounts().getStandardDiscount() == null) {
            getDiscounts().initStandardDiscount();
        }
    }

    /**
     * Can return null, because nothing here creates the container until one of the discount
     * setters runs.
     */
    public EntityDiscounts getDiscounts() {
        return discounts;
    }

    /**
     * The caller records here whether the model came with a discount, since this value never comes
     * from JSON.
     */
    public void setAsLoadedWithDiscount(boolean isEntityLoadedWithDiscount) {
        this.loadedWithDiscount = isEntityLoadedWithDiscount;
    }

    public boolean isLoadedWithDiscount() {
        return this.loadedWithDiscount;
    }

    /**
     * The negated null check short-circuits, so isDiscountAvailable is only asked of a standard
     * discount that exists; a missing container or entry gives false.
     */
    public boolean isStandardDiscountAvailable() {
        return !(getDiscounts() == null || getDiscounts().getStandardDiscount() == null) && getDiscounts().getStandardDiscount().isDiscountAvailable();
    }

    /**
     * Same guard as the standard case, applied to the big-sale entry.
     */
    public boolean isBigSaleDiscountAvailable() {
        return !(getDiscounts() == null || getDiscounts().getBigSaleDiscount() == null) && getDiscounts().getBigSaleDiscount().isDiscountAvailable();
    }

    /**
     * Returns 0 when either level is missing; for example, a model parsed without a discount key
     * returns 0 here and not a NullPointerException.
     */
    public int getStandardDiscount() {
        if (getDiscounts() == null || getDiscounts().getStandardDiscount() == null)
            return 0;
        return getDiscounts().getStandardDiscount().getDiscount();
    }

    /**
     * Ensures that the container and the standard entry exist, then writes the value, so this
     * works on a model that had no discount data.
     */
    public void setDiscount(int discount) {
        createStandardDiscountIfNeeded();
        getDiscounts().getStandardDiscount().setDiscount(discount);
    }

    /**
     * Returns false, not null, when the standard entry is missing; otherwise it passes on that
     * entry's switch flag.
     */
    public boolean isDiscountSwitchAvailable() {
        return !(getDiscounts() == null || getDiscounts().getStandardDiscount() == null) && getDiscounts().getStandardDiscount().getDiscountSwitchAvailable();
    }

    /**
     * Follows the same null-safe pattern, returning false when either the container or the
     * standard entry is absent.
     */
    public boolean isDiscountCanChange() {
        return !(getDiscounts() == null || getDiscounts().getStandardDiscount() == null) && getDiscounts().getStandardDiscount().isDiscountCanChange();
    }

    /**
     * Returns null, not an empty string, when there is no standard discount, so callers must check
     * for null.
     */
    public String getStandardDiscountFinishDt() {
        if (getDiscounts() == null || getDiscounts().getStandardDiscount() == null)
            return null;
        return getDiscounts().getStandardDiscount().getDiscountFinishDt();
    }

    /**
     * Mirrors getStandardDiscount for the big-sale entry, with 0 when it is absent.
     */
    public int getBigSaleDiscount() {
        if (getDiscounts() == null || getDiscounts().getBigSaleDiscount() == null) return 0;
        return getDiscounts().getBigSaleDiscount().getDiscount();
    }

    /**
     * Returns null when the big-sale entry or its container is missing.
     */
    public String getBigSaleDiscountFinishDt() {
        if (getDiscounts() == null || getDiscounts().getBigSaleDiscount() == null) return null;
        return getDiscounts().getBigSaleDiscount().getDiscountFinishDt();
    }

    /**
     * Creates only what is missing before writing, so setting a big-sale value never removes an
     * existing standard discount.
     */
    public void setBigSaleDiscount(int discount) {
        createBigSaleDiscountIfNeeded();
        getDiscounts().getBigSaleDiscount().setDiscount(discount);
    }

    /**
     * Writes the finish time to the standard discount, creating it if needed; the big-sale finish
     * time has no setter here.
     */
    public void setDiscountFinishTime(final String timestamp) {
        createStandardDiscountIfNeeded();
        getDiscounts().getStandardDiscount().setDiscountFinishDt(timestamp);
    }
}
