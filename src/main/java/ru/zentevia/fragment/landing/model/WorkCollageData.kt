/*
 * Collage block holding the works parsed from one work_collage block.
 */
package ru.zentevia.fragment.landing.model

data class WorkCollageData(val works: List<WorkInfo>) : ViewData
