/*
 * Stands in for the EvaluationListener type WorksAfterSearchAdapter and ViewHolderEvaluation take:
 * the members WorksAfterSearchEvaluationListener overrides.
 */
package unnamed

interface EvaluationListener {
    fun onEvaluateSearch()
    fun onShowEvaluation()
}
