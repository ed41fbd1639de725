/*
 * Lists the two search scopes, GLOBAL and RUBRIC.
 */
package ru.zentevia.presentation.fragment.works.model;

public enum SearchType {
    GLOBAL,
    RUBRIC
}
