package com.vk.id.group.subscription.compose;

/**
 * Group subscription compose lib BuildConfig
 *
 * @property VKID_BUILD_TIME - gradle build time.
 */
public final class BuildConfig {

    /** Timestamp of build */
    public static final Long VKID_BUILD_TIME = 1761356719868L;
    /** Build number on CI */
    public static final Integer CI_BUILD_NUMBER = 3;
}
