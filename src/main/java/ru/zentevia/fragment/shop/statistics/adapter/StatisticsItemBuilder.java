/*
 * Fills one statistics row. It loads the item's small image into the picture view, using a gray
 * placeholder and a no-image fallback, and sets the title. The counter shows the value the current
 * StatisticsType reads from the item; the type starts as DAY_CLICKS.
 */
package ru.zentevia.fragment.shop.statistics.adapter;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.statistics.types.StatisticsType;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.utils.imageloader.PhotoUtils;

public class StatisticsItemBuilder {

    private StatisticsType type = StatisticsType.DAY_CLICKS;

    protected void updateStatisticsType(StatisticsType type) {
        this.type = type;
    }

    protected void buildStatisticsItem(EntityItem item,
                                       ViewHolderStatisticsItem holder) {
        PhotoUtils.displayImageFit(holder.picture,
                R.dimen.item_statistics_picture_size,
                R.dimen.item_statistics_picture_size,
                R.drawable.gray_background,
                R.drawable.no_image,
                item.getSmallImgUrl());
        holder.title.setText(item.getTitle());
        // String.valueOf makes setText show the value as text rather than treating a number as a
        // resource id.
        holder.counter.setText(String.valueOf(type.getCounter(item)));
    }

    protected void setPauseLoadingImages() {

    }

    protected void setResumeLoadingImages() {

    }
}
