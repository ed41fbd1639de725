/*
 * Requests a link for a report id and comment, returning the repository's Result unchanged.
 */
package ru.zentevia.domain.usecase.support

import unnamed.SupportRepository

class GetLinkForReportUseCase(val repository: SupportRepository) {

    suspend operator fun invoke(reportId: Int, comment: String): Result<String> {
        return repository.getLinkForReport(reportId, comment)
    }
}
