/*
 * Converts a loyalty MaskIdEntity into MaskIdsUtils.MaskId by copying the mask, id, color and
 * action parameters in that order. A null entity throws NullPointerException.
 */
package unnamed;

import ru.zentevia.core.utils.MaskIdsUtils;
import ru.zentevia.domain.entity.loyaltyProgram.MaskIdEntity;

public abstract class MaskIdMapper {
    public static final MaskIdsUtils.MaskId toMaskId(MaskIdEntity maskIdEntity) {
        MaskIdsUtils.MaskId maskId = new MaskIdsUtils.MaskId(maskIdEntity.getMask(), maskIdEntity.getId(), maskIdEntity.getColor(), maskIdEntity.getActionParams());
        return maskId;
    }
}
