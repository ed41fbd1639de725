/*
 * Bundles a favourite-topics result of two counters, the list of topic entries and the user info,
 * with equality and hashing over all four. The list's elements are FavoriteTopicItemEntity values,
 * so comparing two results compares every topic through that type's equals.
 */
package ru.zentevia.domain.entity.favorite;

import java.util.List;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class FavoriteTopicDataEntity {
    public final int totalFound;
    public final int found;
    public final List<FavoriteTopicItemEntity> topics;
    public final UserInfoEntity userInfoEntity;
    public FavoriteTopicDataEntity(final int totalFound, final int found, final List<FavoriteTopicItemEntity> topics, final UserInfoEntity userInfoEntity) {
        // Null topics or userInfoEntity throws NullPointerException here; the counters are
        // primitives and need no check, and no relation between found, totalFound and the list
        // size is enforced.
        topics.getClass();
        userInfoEntity.getClass();
        this.totalFound = totalFound;
        this.found = found;
        this.topics = topics;
        this.userInfoEntity = userInfoEntity;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteTopicDataEntity)) return false;
        final FavoriteTopicDataEntity that = (FavoriteTopicDataEntity) other;
        if (this.totalFound != that.totalFound) return false;
        if (this.found != that.found) return false;
        // List equality compares elements pairwise in order, so the same topics in another order
        // make two results unequal.
        if (!this.topics.equals(that.topics)) return false;
        if (!this.userInfoEntity.equals(that.userInfoEntity)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this starts at totalFound; e.g. totalFound
        // 10 and found 4 give 10*31 + 4 = 314 before the list and user hashes are mixed in.
        int result = Integer.hashCode(this.totalFound);
        result = result * 31 + this.found;
        result = result * 31 + this.topics.hashCode();
        result = result * 31 + this.userInfoEntity.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FavoriteTopicDataEntity(totalFound=" + this.totalFound + ", found=" + this.found + ", topics=" + this.topics + ", userInfoEntity=" + this.userInfoEntity + ")";
    }
}
