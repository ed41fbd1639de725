/*
 * Holds the list of club card methods, which Gson reads from the JSON key "methods" under the
 * field's own name.
 */
package ru.zentevia.server.entities.clubcard.types;

import ru.zentevia.core.networking.entities.clubcard.types.EntityClubCardMethods;

import java.util.List;

public class EntityClubCardTypes {

    private List<EntityClubCardMethods> methods;

    public List<EntityClubCardMethods> getMethods() {
        return methods;
    }

    public void setMethods(List<EntityClubCardMethods> methods) {
        this.methods = methods;
    }
}
