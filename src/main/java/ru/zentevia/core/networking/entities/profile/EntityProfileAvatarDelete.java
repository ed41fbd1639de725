package ru.zentevia.core.networking.entities.profile;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

/**
 * Only the inherited default server fields are parsed; the empty constructor adds no state.
 */
public class EntityProfileAvatarDelete extends EntityDefaultData {


    public EntityProfileAvatarDelete() {
    }

}
