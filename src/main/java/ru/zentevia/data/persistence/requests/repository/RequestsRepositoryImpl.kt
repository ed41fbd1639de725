/*
 * Exposes cached requests to the domain layer by reading them through the database's DAO and
 * converting each row with RequestsMapper into a RequestEntity.
 */
package ru.zentevia.data.persistence.requests.repository

import ru.zentevia.data.persistence.requests.RequestsDataBase
import ru.zentevia.data.persistence.requests.mappers.RequestsMapper
import ru.zentevia.domain.entity.persistence.RequestEntity

import unnamed.RequestsRepository

class RequestsRepositoryImpl(internal val db: RequestsDataBase, private val mapper: RequestsMapper):
    RequestsRepository {
    /**
     * The mapped list keeps the DAO's row order; an empty table gives an empty list.
     */
    override suspend fun getAllRequest()=db.getRequestDao().getAllRequest().map {
        RequestsMapper.toRequestEntity(it) }
    override suspend fun getRequestFromId(id: Long): RequestEntity? {
        var t = db.getRequestDao().getRequestFromId(id)
        // Missing ids return null without calling the mapper.
        return t?.let { RequestsMapper.toRequestEntity(it) }
    }
}
