/*
 * Contract for filling the common profile information views from one profile.
 */
package ru.zentevia.fragment.profile.handler;

import ru.zentevia.server.entities.profile.EntityProfile;

public interface CommonProfileInformationHandlerCallback {

    void build(EntityProfile profile);
}
