/*
 * Implements the basket repository contract with a class that holds the basket API, a logger and a
 * mapper. The class body declares no members.
 */
package ru.zentevia.data.basket.repository

import ru.zentevia.core.logger.Logger
import ru.zentevia.data.basket.BasketApi
import ru.zentevia.data.basket.mapper.BasketMapper
import ru.zentevia.domain.repositories.BasketRepository

internal class BasketRepositoryImpl(
    private val api: BasketApi,
    private val logger: Logger,
    private val mapper: BasketMapper
) : BasketRepository
