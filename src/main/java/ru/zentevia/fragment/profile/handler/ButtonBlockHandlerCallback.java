/*
 * Lets a host build the button panel, report circle changes and update the chat contact id.
 */
package ru.zentevia.fragment.profile.handler;

import ru.zentevia.server.entities.profile.EntityProfile;

public interface ButtonBlockHandlerCallback {

    void build(EntityProfile data);

    void proceedCircleStateChanged(boolean inCircle);

    void updateContactId(long contactId);
}
