package com.vk.id.group.subscription.compose;

/**
 * Resource identifiers of the group subscription compose module.
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int vkid_green = 0x7f06041a;
        public static int vkid_text_dark_primary = 0x7f06041c;
        public static int vkid_white = 0x7f060422;
        public static int vkid_background_dark = 0x7f06040f;
        public static int vkid_azure_300 = 0x7f06040d;
        public static int vkid_background_secondary_button_dark = 0x7f060411;
        public static int vkid_background_secondary_button_light = 0x7f060412;
        public static int vkid_text_dark_subhead = 0x7f06041d;
        public static int vkid_text_light_subhead = 0x7f06041e;
    }

    public static final class drawable {
        private drawable() {}

        public static int vkid_group_subscription_close = 0x7f08039f;
        public static int vkid_sheet_spinner_white = 0x7f0803ab;
        public static int vkid_sheet_spinner = 0x7f0803aa;
        public static int vkid_verified_20 = 0x7f0803ae;
        public static int vkid_check_circle_outline = 0x7f08039e;
        public static int vkid_sheet_error = 0x7f0803a7;
        public static int vkid_sheet_vk_logo = 0x7f0803ac;
    }

    public static final class plurals {
        private plurals() {}

        public static int vkid_group_subscription_friends = 0x7f110018;
        public static int vkid_group_subscription_subscribers = 0x7f110019;
    }

    public static final class string {
        private string() {}

        public static int vkid_group_subscription_snackbar_label = 0x7f13086f;
        public static int vkid_group_subscription_primary = 0x7f13086d;
        public static int vkid_group_subscription_secondary = 0x7f13086e;
        public static int vkid_group_subscription_fail_primary = 0x7f13086a;
        public static int vkid_group_subscription_fail_title = 0x7f13086c;
        public static int vkid_group_subscription_fail_description = 0x7f130869;
        public static int vkid_group_subscription_fail_secondary = 0x7f13086b;
    }
}
