/*
 * Social network profile fields, all nullable and without defaults, so each must be passed and
 * consumers must handle any being null.
 */
package ru.zentevia.domain.entity.common

class SocialAuthEntity(
    val userId: String?,
    val snName: String?,
    val email: String?,
    val birthday: String?,
    val gender: Int?,
    val cityId: String?,
    val cityName: String?,
    val link: String?,
    val token: String?,
    val avatar: String?,
    val snId: Int?,
    val phone: String?,
)
