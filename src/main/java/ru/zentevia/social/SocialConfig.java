/*
 * Constant permission scopes: an array of access scopes and a fixed-size list of page permissions.
 */
package ru.zentevia.social;

import java.util.Arrays;
import java.util.List;

public class SocialConfig {
    public static final String[] VK_ACCESS_SCOPE = {"photos", "nohttps", "wall", "offline", "groups"};
    public static final List<String> FB_PERMISSIONS = Arrays.asList(
            "manage_pages",
            "publish_pages");
}
