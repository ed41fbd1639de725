/*
 * Lists four social networks with fixed numeric ids, a static id-to-constant lookup map, and two
 * mutable flags per constant. Enum constants are single shared instances, so the assigned and
 * crosspostingActivated values set through any reference are seen by every other user of that
 * constant.
 */
package ru.zentevia.fragment.social;

import androidx.collection.ArrayMap;

import java.util.Map;

public enum SocialNetworkIdentifier {
    VK(0),
    FACEBOOK(1),
    MAIL_RU(2),
    OK(3);

    private final int id;
    /**
     * The map is filled in the static block from values(). detectById returns null for an id with
     * no constant, for example 4.
     */
    public static final Map<Integer, SocialNetworkIdentifier> map = new ArrayMap<>();

    static {
        for (SocialNetworkIdentifier type : SocialNetworkIdentifier.values()) {
            map.put(type.getId(), type);
        }
    }

    private boolean assigned;
    private boolean crosspostingActivated;

    SocialNetworkIdentifier(int id) {
        this.id = id;
    }

    public static SocialNetworkIdentifier detectById(int sourceId) {
        return map.get(sourceId);
    }

    public int getId() {
        return id;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public boolean isCrosspostingActivated() {
        return crosspostingActivated;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public void setCrosspostingActivated(boolean crosspostingActivated) {
        this.crosspostingActivated = crosspostingActivated;
    }
}
