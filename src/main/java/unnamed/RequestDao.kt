/*
 * Stands in for the Room DAO interface of the requests cache database: RequestsDataBase returns it,
 * RequestsDao_Impl implements it and RequestsRepositoryImpl reads through it.
 */
package unnamed

import ru.zentevia.data.persistence.requests.contracts.RequestDaoEntity

interface RequestDao {
    suspend fun getAllRequest(): List<RequestDaoEntity>

    suspend fun getRequestFromId(id: Long): RequestDaoEntity?

    suspend fun delete(entity: RequestDaoEntity)
}
