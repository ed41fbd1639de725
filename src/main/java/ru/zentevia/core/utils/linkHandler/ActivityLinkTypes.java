/*
 * Maps numeric link types to constants that build an Activity Intent. The static map is filled
 * from values() when the enum loads. Lookup gives null for unknown codes, and PICTURE (11)
 * delegates to LinkBundleBuilder.
 */
package ru.zentevia.core.utils.linkHandler;

import android.content.Context;
import android.content.Intent;

import androidx.collection.ArrayMap;

import ru.zentevia.core.networking.entities.links.EntityLinkType;

public enum ActivityLinkTypes {
    PICTURE(11) {
        @Override
        public Intent getActivityIntent(Context context, EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildPictureIntent(context, linkType);
        }
    };

    private static final ArrayMap<Integer, ActivityLinkTypes> map = new ArrayMap<>();

    static {
        // Each constant is keyed by its code, and a repeated code would replace the earlier entry.
        for (ActivityLinkTypes t : values()) map.put(t.linkType, t);
    }

    public static boolean isValidLinkType(int linkType) {
        return map.containsKey(linkType);
    }

    public static ActivityLinkTypes get(int linkType) {
        // Returns null for a code with no constant, so callers should check isValidLinkType first.
        return map.get(linkType);
    }

    private final int linkType;

    ActivityLinkTypes(int linkType) {
        this.linkType = linkType;
    }

    public abstract Intent getActivityIntent(Context context, EntityLinkType linkType);
}
