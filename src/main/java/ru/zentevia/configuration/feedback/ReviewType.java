/*
 * Maps review filter types to a request value, a string resource and a position. It turns UI tab
 * positions into types through a static map keyed by position.
 */
package ru.zentevia.configuration.feedback;

import java.util.HashMap;
import java.util.Map;

import ru.zentevia.R;
import ru.zentevia.utils.EcosystemUtils;

public enum ReviewType {
    ALL(-1, "all", R.string.all_reviews),
    FROM_BUYERS(0, "from_buyers", R.string.from_buyers),
    FROM_MASTERS(1, "from_masters", R.string.from_masters),
    SELF(2, "self", R.string.from_others);

    private String requestValue;
    private int position;
    private int stringNameId;

    ReviewType(int position, String requestValue, int stringNameId){
        this.position = position;
        this.requestValue = requestValue;
        this.stringNameId = stringNameId;
    }

    public String getRequestValue() {
        return requestValue;
    }

    public int getPosition(){
        return position;
    }

    public int getStringNameId() {
        return stringNameId;
    }

    /**
     * Filled by the static block from each constant's position, with keys -1 to 2. The positions
     * are unique, so no entry overwrites another.
     */
    private static final Map<Integer, ReviewType> map = new HashMap<>();
    static {
        for (ReviewType legEnum : ReviewType.values()) {
            map.put(legEnum.position, legEnum);
        }
    }

    public static ReviewType getReviewTypeByPosition(int position){
        // In the Com ecosystem, positions from 1 upward skip FROM_MASTERS: position 1 becomes key
        // 2 (SELF), and position 2 becomes key 3, which is missing and falls back to FROM_BUYERS
        // at key 0.
        int key = EcosystemUtils.isCom() && position >= 1 ? position + 1 : position;
        return map.containsKey(key) ? map.get(key) : map.get(0);
    }

    public static int getNameByPosition(int position){
        // Uses the same remapping and fallback as getReviewTypeByPosition, but returns only the
        // string resource id.
        int key = EcosystemUtils.isCom() && position >= 1 ? position + 1 : position;
        return map.containsKey(key) ? map.get(key).stringNameId : map.get(0).stringNameId;
    }

    public static int getPositionByOrdinal(int ordinal){
        // The ordinal indexes declaration order, so ordinal 0 gives ALL's position -1, the same
        // value returned for an out-of-range ordinal.
        return ordinal >= 0 && ordinal < map.size() ? values()[ordinal].position : -1;
    }
}
