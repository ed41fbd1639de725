/*
 * Immutable pair of a group name and a numeric server id, with equality and hashing over both
 * fields and a readable toString.
 */
package ru.zentevia.core.persisted.model;

public final class BetaServer {

    public final String group;
    public final int serverId;

    public BetaServer(String group, int serverId) {

        this.group = group;
        this.serverId = serverId;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (other instanceof BetaServer) {

            BetaServer server = (BetaServer)other;
            // The group is compared with equals and the id by value, so a null group throws here.
            return this.group.equals(server.group) && this.serverId == server.serverId;
        }
        return false;
    }

    @Override
    public final int hashCode() {

        return 31 * this.group.hashCode() + this.serverId;
    }

    @Override
    public final String toString() {

        // The label prints "id=" for the serverId field.
        return "BetaServer(group=" + this.group + ", id=" + this.serverId + ")";
    }
}
