/*
 * Empty holder: the constructor accepts a status and a message but keeps neither.
 */
package ru.zentevia.domain.entity.requestReview;

public final class StatusDataEntity {

    public StatusDataEntity(final Boolean status, final String message) {

    }
}
