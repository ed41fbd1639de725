/*
 * Shared constants for the cart screens. They are key names for city, zip, items, delivery and
 * master ids, address data, recipient contact fields and payment method, plus identifiers for four
 * delivery-service windows, a comma-space delimiter, one integer code for electronic delivery and
 * an empty string. None of them holds state.
 */
package ru.zentevia.fragment.cart;

public class CartConstants {

    public final static String TARGET_WINDOW = "target_window";

    public final static String TIME_SHOW = "time_show";

    /**
     * The value strings, not the constant names, are what any keyed data built with these will
     * contain, so a value such as "deliverymethod_id" must stay as written even where it differs
     * from its constant name.
     */
    public final static String CITY_ID = "city_id";
    public final static String CITY = "city";
    public final static String ZIP = "zip";
    public final static String DISCOUNT = "discount";
    public final static String ITEMS = "items";
    public final static String DELIVERY_ID = "deliverymethod_id";
    public final static String MASTER_ID = "master_id";
    public final static String PROCESSING_TIME = "processing_time";
    public final static String ADDRESS = "address";
    public final static String ADDRESSES = "addresses";
    public final static String POINT_DATA = "data_point";
    public final static String BOXBERRY_WINDOW_ID = "boxberry";
    public final static String DPD_WINDOW_ID = "dpd";
    public final static String RUSSIAN_POST_WINDOW_ID = "russian_post";
    public final static String CDEK_WINDOW_ID = "cdek";

    public final static String RECIPIENT = "recipient";
    public final static String FULL_NAME = "full_name";
    public final static String PHONE = "phone";
    public final static String EMAIL = "email";
    public final static String USER_ID = "user_id";
    public final static String PAY_METHOD_ID = "paymethod_id";

    public final static String COMMA_SPACE_DELIMITER = ", ";

    public static final int ELECTRONIC_DELIVERY = 701;

    public static final String EMPTY_STRING = "";
}
