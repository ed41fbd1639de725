/*
 * PersonalRecommendationsResult variant with no data; its constructor ignores the message
 * argument.
 */
package ru.zentevia.domain.persistence;

import unnamed.PersonalRecommendationsResult;

public final class PersonalRecommendations$EMPTY implements PersonalRecommendationsResult {
    public PersonalRecommendations$EMPTY(String message) {
    }
}
