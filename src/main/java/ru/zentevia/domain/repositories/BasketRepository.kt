/*
 * Declares an empty repository contract, so implementing it adds no obligations.
 */
package ru.zentevia.domain.repositories

interface BasketRepository {

}
