/*
 * Maps a JSON reply to nested, read-only Gson value classes. The top level holds a status flag, an
 * email and one basket object. Under the basket sit its items with their badges and discount, the
 * delivery location with saved addresses and delivery points, and four lists of delivery options.
 * Each JSON key is fixed by its @SerializedName annotation, so Java names can change but keys must
 * not. Nothing here validates or converts data: constructors store arguments as given and getters
 * return them unchanged. Boxed Integer, Long and Boolean fields can therefore be null, while
 * primitive fields read as 0 or false when Gson finds no key.
 */
package ru.zentevia.data.purchaseProcessing.contracts;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Root of the payload and the entry point for callers. It is reached through the data key of the
 * wrapper response, and the rest of the tree hangs off getShops().
 */
public final class GetPurchaseDataResponse {

    /**
     * Primitive boolean, so a reply without this key reads as false, the same as an explicit
     * false; callers cannot tell the two apart.
     */
    @SerializedName("best2pay_status")
    private final boolean best2payStatus;

    /**
     * Despite the plural key, this is one BasketPurchaseResponse object, not a list; a JSON array
     * under this key would fail to parse into this field type.
     */
    @SerializedName("shops")
    private final BasketPurchaseResponse shops;

    /**
     * Plain String with no format check; it is null when the key is absent or JSON null.
     */
    @SerializedName("email")
    private final String email;

    /**
     * Stores all three references as given with no null checks. Gson does not need this
     * constructor when it reads JSON; it is for building instances in code.
     */
    public GetPurchaseDataResponse(
            boolean best2payStatus,
            BasketPurchaseResponse shops,
            String email
    ) {
        this.best2payStatus = best2payStatus;
        this.shops = shops;
        this.email = email;
    }

    public boolean getBest2payStatus() {
        return best2payStatus;
    }

    public String getEmail() {
        return email;
    }

    public BasketPurchaseResponse getShops() {
        return shops;
    }

    /**
     * Basket for one shop. It bundles the owner ids, payment settings, the item list and three
     * delivery-related sub-objects. Nested static classes keep each JSON sub-object in its own
     * type.
     */
    public static final class BasketPurchaseResponse {

        /**
         * Primitive long, and wider than the int user id held in AddressList. Comparing the two
         * needs a widening step, and ids above 2147483647 fit only here.
         */
        @SerializedName("user_id")
        private final long userId;

        @SerializedName("master_id")
        private final long masterId;

        @SerializedName("avatar_url")
        private final String avatarUrl;

        /**
         * Primitive int, so an absent key gives 0. The agreement method id below is a boxed
         * Integer, so it can be null instead.
         */
        @SerializedName("payment_method_id")
        private final int paymentMethodId;

        /**
         * Field name is shorter than the key agreement_payment_method_id; only the annotation
         * decides the mapping.
         */
        @SerializedName("agreement_payment_method_id")
        private final Integer agreementMethodId;

        /**
         * Boolean rather than boolean, so the value has three states: true, false and null when
         * the key is missing or JSON null.
         */
        @SerializedName("is_online_payment")
        private final Boolean isOnlinePayment;

        @SerializedName("allow_spd")
        private final boolean allowSPD;

        /**
         * List reference as parsed; it can be null when the key is absent and empty when the JSON
         * array is empty.
         */
        @SerializedName("items")
        private final List<BasketItem> items;

        @SerializedName("shop_prices")
        private final DeliveryPriceResponse shopPrices;

        /**
         * Singular type despite the plural name: one DeliveryMethod object that itself holds four
         * lists.
         */
        @SerializedName("delivery_methods")
        private final DeliveryMethod deliveryMethods;

        @SerializedName("delivery_data")
        private final DeliveryData deliveryData;

        /**
         * Nullable like isOnlinePayment; see the unboxing rule on its getter.
         */
        @SerializedName("is_over_price")
        private final Boolean isOverPrice;

        /**
         * Boxed Long, so null marks a missing value; the code attaches no unit to the number.
         */
        @SerializedName("show_time")
        private final Long showTime;

        @SerializedName("master_in_loyalty_program")
        private final boolean masterInLoyaltyProgram;

        /**
         * Takes fourteen positional arguments, several of the same type next to each other: two
         * longs, then int, Integer, Boolean and boolean. Swapped arguments still compile, so check
         * the order against the field list when calling it.
         */
        public BasketPurchaseResponse(
                long userId,
                long masterId,
                String avatarUrl,
                int paymentMethodId,
                Integer agreementMethodId,
                Boolean isOnlinePayment,
                boolean allowSPD,
                List<BasketItem> items,
                DeliveryPriceResponse shopPrices,
                DeliveryMethod deliveryMethods,
                DeliveryData deliveryData,
                Boolean isOverPrice,
                Long showTime,
                boolean masterInLoyaltyProgram
        ) {
            this.userId = userId;
            this.masterId = masterId;
            this.avatarUrl = avatarUrl;
            this.paymentMethodId = paymentMethodId;
            this.agreementMethodId = agreementMethodId;
            this.isOnlinePayment = isOnlinePayment;
            this.allowSPD = allowSPD;
            this.items = items;
            this.shopPrices = shopPrices;
            this.deliveryMethods = deliveryMethods;
            this.deliveryData = deliveryData;
            this.isOverPrice = isOverPrice;
            this.showTime = showTime;
            this.masterInLoyaltyProgram = masterInLoyaltyProgram;
        }

        /**
         * Returns null when no value was given; assigning the result to an int unboxes it and
         * throws NullPointerException in that case.
         */
        public Integer getAgreementMethodId() {
            return agreementMethodId;
        }

        public boolean getAllowSPD() {
            return allowSPD;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public DeliveryData getDeliveryData() {
            return deliveryData;
        }

        public DeliveryMethod getDeliveryMethods() {
            return deliveryMethods;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in every later
         * call on this object.
         */
        public List<BasketItem> getItems() {
            return items;
        }

        public long getMasterId() {
            return masterId;
        }

        public boolean getMasterInLoyaltyProgram() {
            return masterInLoyaltyProgram;
        }

        public int getPaymentMethodId() {
            return paymentMethodId;
        }

        public DeliveryPriceResponse getShopPrices() {
            return shopPrices;
        }

        public Long getShowTime() {
            return showTime;
        }

        public long getUserId() {
            return userId;
        }

        /**
         * Returns a Boolean that may be null. Writing if (basket.isOnlinePayment()) unboxes it and
         * throws NullPointerException, so compare with Boolean.TRUE.equals(...) when null is
         * possible. isOverPrice below works the same way.
         */
        public Boolean isOnlinePayment() {
            return isOnlinePayment;
        }

        public Boolean isOverPrice() {
            return isOverPrice;
        }

        /**
         * One basket line. It holds display strings, numeric ids and counters, two end-date longs,
         * and three optional sub-objects: a delivery badge, a bonus badge and a discount.
         */
        public static final class BasketItem {

            @SerializedName("object_id")
            private final long objectId;

            @SerializedName("object_name")
            private final String objectName;

            /**
             * num and quantity are separate JSON keys; this class keeps both and does not relate
             * them.
             */
            @SerializedName("num")
            private final int num;

            @SerializedName("quantity")
            private final int quantity;

            /**
             * Price is kept as text, so any arithmetic needs parsing first. No number format is
             * checked here.
             */
            @SerializedName("price")
            private final String price;

            @SerializedName("image")
            private final String image;

            /**
             * Stored as an int, not a boolean, so any integer the server sends is kept as is.
             */
            @SerializedName("exclusive")
            private final int exclusive;

            @SerializedName("item_type")
            private final String itemType;

            @SerializedName("pt_formatted")
            private final String ptFormatted;

            @SerializedName("catsection_id")
            private final int catsectionId;

            @SerializedName("in_favorite")
            private final boolean inFavorite;

            @SerializedName("over_stock")
            private final int overStock;

            @SerializedName("tpl_id")
            private final long tplId;

            @SerializedName("vendor_code_data")
            private final String vendorCodeData;

            /**
             * Null when the item carries no badge; the same holds for payBonusBadge and discount.
             */
            @SerializedName("badge")
            private final DeliveryBadge badge;

            @SerializedName("pay_bonus_badge")
            private final PayBonusBadge payBonusBadge;

            /**
             * The field and getter wording differs from the JSON key; the key in the annotation
             * governs parsing, so keep it unchanged when renaming the field.
             */
            @SerializedName("active_finish_date_boxberry")
            private final long activeFinishFateBoxberry;

            /**
             * Primitive long like the field above, so a missing date reads as 0 rather than null.
             */
            @SerializedName("active_finish_date_cdek")
            private final long activeFinishDateCDEK;

            @SerializedName("available_agreement_status")
            private final boolean availableAgreementStatus;

            @SerializedName("discount")
            private final ItemDiscount discount;

            @SerializedName("is_changed_count_item")
            private final boolean isChangedCountItem;

            @SerializedName("status")
            private final int status;

            /**
             * Boxed Integer, unlike most numbers in this class, so null marks a missing value and
             * must be handled before unboxing.
             */
            @SerializedName("processing_time")
            private final Integer processingTime;

            /**
             * Twenty-three positional parameters, with many adjacent int, long and String values.
             * A mix-up compiles silently, so match the order to the field declarations.
             */
            public BasketItem(
                    long objectId,
                    String objectName,
                    int num,
                    int quantity,
                    String price,
                    String image,
                    int exclusive,
                    String itemType,
                    String ptFormatted,
                    int catsectionId,
                    boolean inFavorite,
                    int overStock,
                    long tplId,
                    String vendorCodeData,
                    DeliveryBadge badge,
                    PayBonusBadge payBonusBadge,
                    long activeFinishFateBoxberry,
                    long activeFinishDateCDEK,
                    boolean availableAgreementStatus,
                    ItemDiscount discount,
                    boolean isChangedCountItem,
                    int status,
                    Integer processingTime
            ) {
                this.objectId = objectId;
                this.objectName = objectName;
                this.num = num;
                this.quantity = quantity;
                this.price = price;
                this.image = image;
                this.exclusive = exclusive;
                this.itemType = itemType;
                this.ptFormatted = ptFormatted;
                this.catsectionId = catsectionId;
                this.inFavorite = inFavorite;
                this.overStock = overStock;
                this.tplId = tplId;
                this.vendorCodeData = vendorCodeData;
                this.badge = badge;
                this.payBonusBadge = payBonusBadge;
                this.activeFinishFateBoxberry = activeFinishFateBoxberry;
                this.activeFinishDateCDEK = activeFinishDateCDEK;
                this.availableAgreementStatus = availableAgreementStatus;
                this.discount = discount;
                this.isChangedCountItem = isChangedCountItem;
                this.status = status;
                this.processingTime = processingTime;
            }

            public long getActiveFinishDateCDEK() {
                return activeFinishDateCDEK;
            }

            /**
             * The getter name repeats the field's wording, not the JSON key's.
             */
            public long getActiveFinishFateBoxberry() {
                return activeFinishFateBoxberry;
            }

            public boolean getAvailableAgreementStatus() {
                return availableAgreementStatus;
            }

            public DeliveryBadge getBadge() {
                return badge;
            }

            public int getCatsectionId() {
                return catsectionId;
            }

            public ItemDiscount getDiscount() {
                return discount;
            }

            public int getExclusive() {
                return exclusive;
            }

            public String getImage() {
                return image;
            }

            public boolean getInFavorite() {
                return inFavorite;
            }

            public String getItemType() {
                return itemType;
            }

            public int getNum() {
                return num;
            }

            public long getObjectId() {
                return objectId;
            }

            public String getObjectName() {
                return objectName;
            }

            public int getOverStock() {
                return overStock;
            }

            public PayBonusBadge getPayBonusBadge() {
                return payBonusBadge;
            }

            public String getPrice() {
                return price;
            }

            public Integer getProcessingTime() {
                return processingTime;
            }

            public String getPtFormatted() {
                return ptFormatted;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getStatus() {
                return status;
            }

            public long getTplId() {
                return tplId;
            }

            public String getVendorCodeData() {
                return vendorCodeData;
            }

            public boolean isChangedCountItem() {
                return isChangedCountItem;
            }

            /**
             * Display triple of text, color and icon, all kept as raw strings; nothing parses the
             * color or checks the icon value.
             */
            public static final class DeliveryBadge {

                @SerializedName("text")
                private final String text;
                @SerializedName("color")
                private final String color;

                @SerializedName("icon")
                private final String icon;


                public DeliveryBadge(
                        String text,
                        String color,
                        String icon
                ) {
                    this.text = text;
                    this.color = color;
                    this.icon = icon;
                }

                public String getColor() {
                    return color;
                }

                public String getIcon() {
                    return icon;
                }

                public String getText() {
                    return text;
                }
            }

            /**
             * Both values are strings, including the percentage, so callers must parse them before
             * computing a discounted amount.
             */
            public static final class ItemDiscount {
                @SerializedName("price_before_discount")
                private final String priceBeforeDiscount;

                @SerializedName("discount_percent")
                private final String discountPercent;

                public ItemDiscount(
                        String priceBeforeDiscount,
                        String discountPercent
                ) {
                    this.priceBeforeDiscount = priceBeforeDiscount;
                    this.discountPercent = discountPercent;
                }

                public String getDiscountPercent() {
                    return discountPercent;
                }

                public String getPriceBeforeDiscount() {
                    return priceBeforeDiscount;
                }
            }

            /**
             * Like DeliveryBadge but without an icon; the two types are not interchangeable even
             * though they share keys.
             */
            public static final class PayBonusBadge {
                @SerializedName("text")
                private final String text;

                @SerializedName("color")
                private final String color;

                public PayBonusBadge(
                        String text,
                        String color
                ) {
                    this.text = text;
                    this.color = color;
                }

                public String getColor() {
                    return color;
                }

                public String getText() {
                    return text;
                }
            }
        }

        /**
         * Delivery location for the basket. It holds city, region and country as ids and names,
         * plus the user's saved addresses and the delivery points found for that location.
         */
        public static final class DeliveryData {

            /**
             * The city id is a String here, while region and country ids are boxed Long values. In
             * AddressList the same keys are primitive ints, so converting between the two types
             * needs explicit parsing or widening.
             */
            @SerializedName("city_id")
            private final String cityId;

            @SerializedName("region_id")
            private final Long regionId;

            @SerializedName("country_id")
            private final Long countryId;

            @SerializedName("city_name")
            private final String cityName;

            @SerializedName("region_name")
            private final String regionName;

            @SerializedName("country_name")
            private final String countryName;

            /**
             * A free-text city value kept separately from cityName; the code does not derive one
             * from the other.
             */
            @SerializedName("city_str")
            private final String citySTR;

            @SerializedName("loc_data")
            private final String locData;

            /**
             * Parsed list or null; each element is a full saved-address record.
             */
            @SerializedName("address_list")
            private final List<AddressList> addressList;

            /**
             * The JSON key is delivery_points_list while the field drops the suffix, and the
             * annotation keeps them linked.
             */
            @SerializedName("delivery_points_list")
            private final List<DeliveryPoints> deliveryPoints;

            public DeliveryData(
                    String cityId,
                    Long regionId,
                    Long countryId,
                    String cityName,
                    String regionName,
                    String countryName,
                    String citySTR,
                    String locData,
                    List<AddressList> addressList,
                    List<DeliveryPoints> deliveryPoints
            ) {
                this.cityId = cityId;
                this.regionId = regionId;
                this.countryId = countryId;
                this.cityName = cityName;
                this.regionName = regionName;
                this.countryName = countryName;
                this.citySTR = citySTR;
                this.locData = locData;
                this.addressList = addressList;
                this.deliveryPoints = deliveryPoints;
            }

            public List<AddressList> getAddressList() {
                return addressList;
            }

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCitySTR() {
                return citySTR;
            }

            public Long getCountryId() {
                return countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public List<DeliveryPoints> getDeliveryPoints() {
                return deliveryPoints;
            }

            public String getLocData() {
                return locData;
            }

            public Long getRegionId() {
                return regionId;
            }

            public String getRegionName() {
                return regionName;
            }

            /**
             * One saved address. Its numeric ids are all primitive int, so a missing id reads as 0
             * and a value above 2147483647 cannot be stored.
             */
            public static final class AddressList {
                @SerializedName("ca_id")
                private final int caId;

                /**
                 * Spelled userID with a capital D, unlike userId in the basket, and an int rather
                 * than a long.
                 */
                @SerializedName("user_id")
                private final int userID;

                @SerializedName("country_id")
                private final int countryId;

                @SerializedName("region_id")
                private final int regionId;

                @SerializedName("city_id")
                private final int cityId;

                @SerializedName("city_str")
                private final String cityStr;

                @SerializedName("metro_id")
                private final int metroId;

                /**
                 * An integer code; nothing here maps it to named types. DeliveryPoints carries a
                 * field with the same key and type.
                 */
                @SerializedName("delivery_type")
                private final int deliveryType;

                @SerializedName("zip")
                private final String zip;

                @SerializedName("address")
                private final String address;

                @SerializedName("recipient")
                private final String recipient;

                @SerializedName("phone")
                private final String phone;

                /**
                 * Opaque string kept as received; nothing here computes or checks it.
                 */
                @SerializedName("hash")
                private final String hash;

                @SerializedName("phone_ext")
                private final String phoneExt;

                @SerializedName("country_name")
                private final String countryName;

                @SerializedName("region_name")
                private final String regionName;

                @SerializedName("city_name")
                private final String cityName;

                /**
                 * Unlike every other key in this file, this one is camelCase; renaming it to
                 * snake_case would stop the value from parsing.
                 */
                @SerializedName("formattedAddr")
                private final String formattedAddr;

                public AddressList(
                        int caId,
                        int userID,
                        int countryId,
                        int regionId,
                        int cityId,
                        String cityStr,
                        int metroId,
                        int deliveryType,
                        String zip,
                        String address,
                        String recipient,
                        String phone,
                        String hash,
                        String phoneExt,
                        String countryName,
                        String regionName,
                        String cityName,
                        String formattedAddr
                ) {
                    this.caId = caId;
                    this.userID = userID;
                    this.countryId = countryId;
                    this.regionId = regionId;
                    this.cityId = cityId;
                    this.cityStr = cityStr;
                    this.metroId = metroId;
                    this.deliveryType = deliveryType;
                    this.zip = zip;
                    this.address = address;
                    this.recipient = recipient;
                    this.phone = phone;
                    this.hash = hash;
                    this.phoneExt = phoneExt;
                    this.countryName = countryName;
                    this.regionName = regionName;
                    this.cityName = cityName;
                    this.formattedAddr = formattedAddr;
                }

                public String getAddress() {
                    return address;
                }

                public int getCaId() {
                    return caId;
                }

                public int getCityId() {
                    return cityId;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getCityStr() {
                    return cityStr;
                }

                public int getCountryId() {
                    return countryId;
                }

                public String getCountryName() {
                    return countryName;
                }

                public int getDeliveryType() {
                    return deliveryType;
                }

                public String getFormattedAddr() {
                    return formattedAddr;
                }

                public String getHash() {
                    return hash;
                }

                public int getMetroId() {
                    return metroId;
                }

                public String getPhone() {
                    return phone;
                }

                public String getPhoneExt() {
                    return phoneExt;
                }

                public String getRecipient() {
                    return recipient;
                }

                public int getRegionId() {
                    return regionId;
                }

                public String getRegionName() {
                    return regionName;
                }

                public int getUserID() {
                    return userID;
                }

                public String getZip() {
                    return zip;
                }
            }

            /**
             * One delivery point for the location. It holds an address, a numeric id plus a string
             * code, a postal code, coordinates and a display name.
             */
            public static final class DeliveryPoints {

                @SerializedName("address")
                private final String address;

                /**
                 * Primitive int with no unit stated in code; an absent key gives 0.
                 */
                @SerializedName("max_weight")
                private final int maxWeight;

                /**
                 * Coordinates are left as one unparsed string; splitting or converting them is up
                 * to the caller.
                 */
                @SerializedName("gps")
                private final String gps;

                @SerializedName("delivery_type")
                private final int deliveryType;

                /**
                 * Numeric id kept next to the string pointCode; the class does not require the two
                 * to agree.
                 */
                @SerializedName("point_id")
                private final long pointId;

                @SerializedName("point_code")
                private final String pointCode;

                @SerializedName("postal_code")
                private final String postalCode;

                @SerializedName("city_id")
                private final long cityId;

                /**
                 * Field name differs from the key delivery_name; getName() returns this value.
                 */
                @SerializedName("delivery_name")
                private final String name;

                public DeliveryPoints(
                        String address,
                        int maxWeight,
                        String gps,
                        int deliveryType,
                        long pointId,
                        String pointCode,
                        String postalCode,
                        long cityId,
                        String name
                ) {
                    this.address = address;
                    this.maxWeight = maxWeight;
                    this.gps = gps;
                    this.deliveryType = deliveryType;
                    this.pointId = pointId;
                    this.pointCode = pointCode;
                    this.postalCode = postalCode;
                    this.cityId = cityId;
                    this.name = name;
                }

                public String getAddress() {
                    return address;
                }

                public long getCityId() {
                    return cityId;
                }

                public int getDeliveryType() {
                    return deliveryType;
                }

                public String getGps() {
                    return gps;
                }

                public int getMaxWeight() {
                    return maxWeight;
                }

                public String getName() {
                    return name;
                }

                public String getPointCode() {
                    return pointCode;
                }

                public long getPointId() {
                    return pointId;
                }

                public String getPostalCode() {
                    return postalCode;
                }
            }
        }

        /**
         * Groups the available delivery options into four lists. Each list holds a small
         * id-and-title record, and two of the record types also carry a description. Any of the
         * lists can be null or empty depending on the parsed JSON.
         */
        public static final class DeliveryMethod {

            @SerializedName("pick_points")
            private final List<PickPoints> pickPoints;

            @SerializedName("courier")
            private final List<Courier> courier;

            @SerializedName("agreement")
            private final List<Agreement> agreement;

            @SerializedName("delivery_templates")
            private final List<DeliveryTemplates> deliveryTemplates;

            public DeliveryMethod(
                    List<PickPoints> pickPoints,
                    List<Courier> courier,
                    List<Agreement> agreement,
                    List<DeliveryTemplates> deliveryTemplates) {
                this.pickPoints = pickPoints;
                this.courier = courier;
                this.agreement = agreement;
                this.deliveryTemplates = deliveryTemplates;
            }

            public List<Agreement> getAgreement() {
                return agreement;
            }

            public List<Courier> getCourier() {
                return courier;
            }

            public List<DeliveryTemplates> getDeliveryTemplates() {
                return deliveryTemplates;
            }

            public List<PickPoints> getPickPoints() {
                return pickPoints;
            }

            /**
             * Id, title and description, the same shape as DeliveryTemplates. The separate types
             * stop one list's entries from being passed where the other is expected.
             */
            public static final class Agreement {
                @SerializedName("id")
                private final int id;

                @SerializedName("title")
                private final String title;

                @SerializedName("description")
                private final String description;

                public Agreement(
                        int id,
                        String title,
                        String description
                ) {
                    this.id = id;
                    this.title = title;
                    this.description = description;
                }

                public String getDescription() {
                    return description;
                }

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Only id and title, the same shape as PickPoints, yet a distinct type for the same
             * reason.
             */
            public static final class Courier {
                @SerializedName("id")
                private final int id;

                @SerializedName("title")
                private final String title;

                public Courier(
                        int id,
                        String title
                ) {
                    this.id = id;
                    this.title = title;
                }

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Same fields as Agreement, but read from the delivery_templates array.
             */
            public static final class DeliveryTemplates {
                @SerializedName("id")
                private final int id;

                @SerializedName("title")
                private final String title;

                @SerializedName("description")
                private final String description;

                public DeliveryTemplates(
                        int id,
                        String title,
                        String description
                ) {
                    this.id = id;
                    this.title = title;
                    this.description = description;
                }

                public String getDescription() {
                    return description;
                }

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Id and title read from the pick_points array; id is a primitive int, so a missing id
             * reads as 0.
             */
            public static final class PickPoints {
                @SerializedName("id")
                private final int id;

                @SerializedName("title")
                private final String title;

                public PickPoints(
                        int id,
                        String title
                ) {
                    this.id = id;
                    this.title = title;
                }

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
