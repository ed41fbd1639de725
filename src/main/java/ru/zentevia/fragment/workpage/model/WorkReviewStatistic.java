/*
 * Adds no members; all state and behavior come from EntityDefaultData.
 */
package ru.zentevia.fragment.workpage.model;

import ru.zentevia.server.entities.EntityDefaultData;

public class WorkReviewStatistic extends EntityDefaultData {
}
