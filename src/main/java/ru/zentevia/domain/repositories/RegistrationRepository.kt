package ru.zentevia.domain.repositories

interface RegistrationRepository {
    /**
     * inn is passed as a String, so leading zeros are kept.
     */
    suspend fun checkSellerJewelryINN(inn: String): Result<String>
}
