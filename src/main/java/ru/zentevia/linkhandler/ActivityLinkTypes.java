/*
 * Maps numeric link-type codes from the server to constants that each build an Intent for a
 * separate screen. A static map, filled once from values(), turns a code into its constant.
 */
package ru.zentevia.linkhandler;

import android.content.Context;
import android.content.Intent;

import androidx.collection.ArrayMap;

import ru.zentevia.core.networking.entities.links.EntityLinkType;

public enum ActivityLinkTypes {
    PICTURE(11) {
        @Override
        public Intent getActivityIntent(Context owner, EntityLinkType linkType) {
            return LinkBundleBuilder.INSTANCE.buildPictureIntent(owner, linkType);
        }
    };

    private final static ArrayMap<Integer, ActivityLinkTypes> map = new ArrayMap<>();

    static {
        for (ActivityLinkTypes activityLinkType : ActivityLinkTypes.values()) {
            map.put(activityLinkType.linkType, activityLinkType);
        }
    }

    private final int linkType;

    ActivityLinkTypes(int linkType) {
        this.linkType = linkType;
    }

    public abstract Intent getActivityIntent(Context owner, EntityLinkType linkType);

    public static boolean isValidLinkType(int type) {
        return map.containsKey(type);
    }

    /**
     * Returns null for a code no constant carries, which is why LinkOpeningHandler checks
     * isValidLinkType before calling this.
     */
    public static ActivityLinkTypes get(int type) {
        return map.get(type);
    }
}
