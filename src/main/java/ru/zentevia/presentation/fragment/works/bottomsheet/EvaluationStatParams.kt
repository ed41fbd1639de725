package ru.zentevia.presentation.fragment.works.bottomsheet

/**
 * Keys and values of the search-evaluation statistics bundle (sent by WorksAfterSearchViewModel
 * and BottomSheetViewModel). Written from its callers: the first four name bundle keys, the rest
 * are the problem_type values. The strings are chosen, not known.
 */
enum class EvaluationStatParams(val key: String) {
    USER_ID("user_id"),
    SEARCH_NAME("search_name"),
    PROBLEM_TYPE("problem_type"),
    PROBLEM_DESCRIPTION("problem_description"),
    NO_PROBLEM("no_problem"),
    NO_ITEM("no_item"),
    WRONG_ITEMS("wrong_items"),
    WRONG_FILTERS("wrong_filters"),
    SPECIAL("special");

    /** The same string as key, under the name SubmitFeedbackListener uses. */
    val value: String get() = key
}
