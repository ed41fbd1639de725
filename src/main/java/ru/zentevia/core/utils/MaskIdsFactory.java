/*
 * Turns a list of action maps into MaskId entries, one per map in the same order, reading the
 * mask, id, color and params keys through ConvertUtils.
 */
package ru.zentevia.core.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.utils.ConvertUtils;

import unnamed.NavigationHelpersKt;

public abstract class MaskIdsFactory {

    public static final ArrayList<MaskIdsUtils.MaskId> createMaskIds(List<Map<String, Object>> actions) {
        ArrayList<MaskIdsUtils.MaskId> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
        for (Map<String, Object> action : actions) {
            // "action_params" is the fallback key when "params" is absent
            Object params = action.get("params");
            if (params == null) {
                params = action.get("action_params");
            }
            // Params keeps a String as it is, casts a Map, and passes null for any other type,
            // including when both keys are missing or hold null.
            result.add(new MaskIdsUtils.MaskId(NavigationHelpersKt.getConvertedValue(action, "mask", ConvertUtils.instance),
                    ConvertUtils.toInt(action.get("id")),
                    ConvertUtils.toStringSafe(action.get("color")),
                    !(params instanceof String) ? (params instanceof Map ? (Map) params : null) : params));
        }
        return result;
    }
}
