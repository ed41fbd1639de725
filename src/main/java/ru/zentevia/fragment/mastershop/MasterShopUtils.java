/*
 * Turns shop work items into the IndexingInfo records used for indexing.
 */
package ru.zentevia.fragment.mastershop;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.server.entities.shop.get.EntityItem;

public class MasterShopUtils {

    /**
     * Builds one record per item, in the same order, copying the user id, item id, title and
     * favourite flag; an empty list gives an empty list.
     */
    public static List<IndexingInfo> getWorksIndexingInfo(List<EntityItem> works){
        List<IndexingInfo> infos = new ArrayList<>();
        for(EntityItem item : works){
            IndexingInfo info = new IndexingInfo();
            info.setUserId(item.getUserId());
            info.setItemId(item.getItemId());
            info.setTitle(item.getTitle());
            info.setInFavourite(item.isInFavorite());
            infos.add(info);
        }
        return infos;
    }
}
