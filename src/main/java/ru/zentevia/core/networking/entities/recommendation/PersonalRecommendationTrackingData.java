package ru.zentevia.core.networking.entities.recommendation;

/**
 * Stands in for the "data" block of PersonalRecommendationTrackingResponse. No caller reads a
 * member of it (the tracking call's answer is read as EntityDefaultData), so it carries none.
 */
public class PersonalRecommendationTrackingData {
}
