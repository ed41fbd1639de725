/*
 * Profile screen contract: it reads and updates profile data, toggles loading, and receives errors
 * or loaded entities with a response type.
 */
package unnamed;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.profileEntity.EntityProfileData;

import server.ResponseType;

public interface ProfileView2 {

    EntityProfileData getProfileData();

    void updateProfileData(EntityProfileData profileData, boolean b);

    void setLoading(boolean bol);

    void onError();

    void onDataLoaded(EntityNew entity, ResponseType responsePK);

}
