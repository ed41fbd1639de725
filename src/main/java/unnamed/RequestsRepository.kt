/*
 * Stands in for the RequestsRepository interface that RequestsRepositoryImpl (data/persistence/requests/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.persistence.RequestEntity

interface RequestsRepository {
    suspend fun getAllRequest(): List<RequestEntity>

    suspend fun getRequestFromId(id: Long): RequestEntity?
}
