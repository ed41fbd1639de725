/*
 * Pairs two dimension lists, one typed in the constructor as selectable dimensions and one as
 * table rows, with a timestamp, as an immutable value compared over all three.
 */
package ru.zentevia.domain.entity.item;

import java.util.List;

public final class GetDimensionsForObjectIdDataEntity {
    /**
     * The fields are raw List, so elements read from them come back as Object and need a cast;
     * only the constructor's generic parameters tie them to DimensionSelectDataEntity and
     * DimensionTableDataEntity.
     */
    public final List dimensions;
    public final List dimensionsTable;
    public final long timestamp;
    public GetDimensionsForObjectIdDataEntity(List<DimensionSelectDataEntity> dimensions, List<DimensionTableDataEntity> dimensionsTable, long timestamp) {
        // Both lists must be non-null or NullPointerException is thrown; they are kept by
        // reference, not copied here.
        dimensions.getClass();
        dimensionsTable.getClass();
        this.dimensions = dimensions;
        this.dimensionsTable = dimensionsTable;
        this.timestamp = timestamp;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetDimensionsForObjectIdDataEntity)) return false;
        GetDimensionsForObjectIdDataEntity that = (GetDimensionsForObjectIdDataEntity) other;
        if (!this.dimensions.equals(that.dimensions)) return false;
        if (!this.dimensionsTable.equals(that.dimensionsTable)) return false;
        // The timestamp is part of equality, so identical lists with different timestamps are
        // unequal.
        if (this.timestamp != that.timestamp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.dimensions.hashCode();
        result = result * 31 + this.dimensionsTable.hashCode();
        result = result * 31 + Long.hashCode(this.timestamp);
        return result;
    }

    @Override
    public final String toString() {
        return "GetDimensionsForObjectIdDataEntity(dimensions=" + this.dimensions + ", dimensionsTable=" + this.dimensionsTable + ", timestamp=" + this.timestamp + ")";
    }
}
