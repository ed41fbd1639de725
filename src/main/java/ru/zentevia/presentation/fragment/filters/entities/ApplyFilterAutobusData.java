/*
 * Pairs a Filter with a text label; both fields start null.
 */
package ru.zentevia.presentation.fragment.filters.entities;

public class ApplyFilterAutobusData {
    public Filter filter;
    public String label;
}
