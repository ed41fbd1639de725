package ru.zentevia.presentation.fragment.shop.shop;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * SimpleDateFormat is not thread-safe, so these shared instances belong to a single thread.
 */
public class OwnShopItemBuilder {
    public final List<EntityItem> items;
    public boolean initialized;
    public final SimpleDateFormat dateTimeFormat;
    public final SimpleDateFormat dateFormat;

    public OwnShopItemBuilder(List<EntityItem> items) {
        this.items = items;
        this.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    }
}
