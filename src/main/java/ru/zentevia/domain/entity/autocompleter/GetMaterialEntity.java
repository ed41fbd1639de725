/*
 * Value object for a material, identified by a non-null name and a numeric ID, compared by both.
 */
package ru.zentevia.domain.entity.autocompleter;

import unnamed.BundleFactory;

public final class GetMaterialEntity {
    public final String materialName;
    public final long materialId;

    public GetMaterialEntity(String materialName, long materialId) {
        // Throws NullPointerException for a null name.
        materialName.getClass();
        this.materialName = materialName;
        this.materialId = materialId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GetMaterialEntity)) return false;
        GetMaterialEntity that = (GetMaterialEntity) obj;
        return this.materialName.equals(that.materialName) && this.materialId == that.materialId;
    }

    @Override
    public int hashCode() {
        int result = this.materialName.hashCode() * 31;
        // XOR of the high and low 32 bits, as Long.hashCode does, so IDs beyond the int range
        // still affect the hash; e.g. 1L << 32 becomes 1 and 5 stays 5.
        return result + (int) (this.materialId ^ this.materialId >>> 32);
    }

    @Override
    public String toString() {
        return BundleFactory.startWithStringThenLong("GetMaterialEntity(materialName=", this.materialName, ", materialId=", this.materialId)
                .append(")")
                .toString();
    }
}
