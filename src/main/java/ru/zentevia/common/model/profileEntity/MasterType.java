/*
 * Maps the numeric master type from the profile to PHYSICAL (0) or LEGAL (2).
 */
package ru.zentevia.common.model.profileEntity;

public enum MasterType {

    PHYSICAL(0),
    LEGAL(2);

    private int idType;

    MasterType(int idType) {
        this.idType = idType;
    }

    /**
     * Only 2 maps to LEGAL; any other id, such as 1, yields PHYSICAL, even though isPhysical(1) is
     * false.
     */
    public static MasterType getMasterTypeById(int id) {
        if (isLegal(id))
            return LEGAL;
        else return PHYSICAL;
    }

    public static boolean isLegal(int id) {
        return id == LEGAL.idType;
    }

    public static boolean isPhysical(int id) {
        return id == PHYSICAL.idType;
    }
}
