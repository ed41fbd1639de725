/*
 * Lists the purchase list filters, each with a numeric id, a string key and title and description
 * string resources; byId indexes the constants by id once when the enum loads.
 */
package ru.zentevia.presentation.fragment.trades.purchases.list.types;

import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import ru.zentevia.R;

public enum PurchaseFilterType {
    ACTIVE(0, "active", R.string.LM_purchases_active, R.string.LM_purchases_active_desc),
    DECLINED(1, "declined", R.string.LM_purchases_declined, R.string.LM_purchases_declined_desc),
    FINISHED(2, "finished", R.string.LM_purchases_archive, R.string.LM_purchases_archive_desc),
    DIGITAL(3,"digital_goods", R.string.LM_purchases_digital_goods, R.string.LM_purchases_digital_goods_desc);

    public static final ArrayMap byId;

    static {
        // The int ids are boxed to Integer keys, so byId.get(3) gives DIGITAL and an unknown id
        // gives null; the map is raw, so callers must cast what they get.
        byId = new ArrayMap();
        PurchaseFilterType[] types = values();
        // The ids 0 to 3 are all different, so no entry overwrites another.
        for (PurchaseFilterType type : types) {
            byId.put(type.id, type);
        }
    }

    PurchaseFilterType(int id, String key, @StringRes int titleRes, @StringRes int descRes) {
        this.id = id;
        this.key = key;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    public final int id;
    public final String key;
    @StringRes
    public final int titleRes;
    @StringRes
    public final int descRes;
}
