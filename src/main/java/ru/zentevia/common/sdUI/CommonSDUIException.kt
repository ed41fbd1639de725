/*
 * Runtime exception carrying a nullable message and an optional DomainSDEntity payload.
 */
package ru.zentevia.common.sdUI

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity

data class CommonSDUIException(
    override val message: String?,
    val data: DomainSDEntity?
) : RuntimeException()
