/*
 * Empty subclass of EntityDefaultData that adds no fields or behaviour of its own.
 */
package ru.zentevia.presentation.fragment.workpage.model;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

public class WorkReviewStatistic extends EntityDefaultData {
}
