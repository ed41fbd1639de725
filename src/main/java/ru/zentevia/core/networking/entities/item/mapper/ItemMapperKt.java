/*
 * Converts dimension data from domain entities into networking data objects. toDimensionsInfo
 * walks the two lists held by a GetDimensionsForObjectIdDataEntity and maps each element through a
 * private per-element converter. It then wraps both new lists, together with the source timestamp,
 * in a DimensionsInfo. Element order is preserved, and the source objects are only read.
 */
package ru.zentevia.core.networking.entities.item.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.item.DimensionSelectData;
import ru.zentevia.core.networking.entities.item.DimensionTableData;
import ru.zentevia.core.networking.entities.item.DimensionsInfo;
import ru.zentevia.domain.entity.item.DimensionSelectDataEntity;
import ru.zentevia.domain.entity.item.DimensionTableDataEntity;
import ru.zentevia.domain.entity.item.GetDimensionsForObjectIdDataEntity;

public final class ItemMapperKt {
    /**
     * Copies five values one to one into the DimensionSelectData constructor: id, vendor code
     * title, text color, open-table flag and checked flag. The Integer and Boolean values pass
     * through boxed, so nulls are carried over unchanged.
     */
    private static final DimensionSelectData toDimensionSelectData(
            final DimensionSelectDataEntity dimensionSelectDataEntity) {
        final Integer id = dimensionSelectDataEntity.getId();
        final String vendorCodeTitle = dimensionSelectDataEntity.getVendorCodeTitle();
        final String textColor = dimensionSelectDataEntity.getTextColor();
        final Boolean openTableDimensions = dimensionSelectDataEntity.getOpenTableDimensions();
        final Boolean isChecked = dimensionSelectDataEntity.isChecked();
        return new DimensionSelectData(id, vendorCodeTitle, textColor, openTableDimensions, isChecked);
    }

    /**
     * Copies the three strings as they are; no unit conversion or formatting happens here.
     */
    private static final DimensionTableData toDimensionTableData(DimensionTableDataEntity dimensionTableDataEntity) {
        final String dimensionValue = dimensionTableDataEntity.getDimensionValue();
        final String dimensionInCentimeter = dimensionTableDataEntity.getDimensionInCentimeter();
        final String containerBackgroundColor = dimensionTableDataEntity.getContainerBackgroundColor();

        return new DimensionTableData(dimensionValue, dimensionInCentimeter, containerBackgroundColor);
    }

    public static final DimensionsInfo toDimensionsInfo(GetDimensionsForObjectIdDataEntity getDimensionsForObjectIdDataEntity) {
        ArrayList<DimensionSelectData> mappedlist = new ArrayList<>();
        // The cast is unchecked, so an element of another type fails with ClassCastException at
        // the loop variable. A null dimensions list throws NullPointerException when iteration
        // starts.
        for (DimensionSelectDataEntity dimensionSelectDataEntity : (List<DimensionSelectDataEntity>) getDimensionsForObjectIdDataEntity.dimensions) {
            final DimensionSelectData mappedDimension = toDimensionSelectData(dimensionSelectDataEntity);
            mappedlist.add(mappedDimension);
        }

        List<DimensionTableData> mappedDimensionsTableList = new ArrayList<>();
        // The table list is mapped independently of the dimensions list, so the two results can
        // differ in length, and either can be empty.
        for (DimensionTableDataEntity dimensionTableDataEntity : (List<DimensionTableDataEntity>) getDimensionsForObjectIdDataEntity.dimensionsTable) {
            final DimensionTableData mappedTableData = toDimensionTableData(dimensionTableDataEntity);
            mappedDimensionsTableList.add(mappedTableData);
        }

        // DimensionsInfo receives the same long timestamp the entity held.
        long timeStamp = getDimensionsForObjectIdDataEntity.timestamp;
        return new DimensionsInfo(mappedlist, mappedDimensionsTableList, timeStamp);
    }

}
