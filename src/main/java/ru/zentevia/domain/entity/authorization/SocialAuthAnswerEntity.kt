/*
 * Plain holder for a social sign-in answer's code, user id and account type.
 */
package ru.zentevia.domain.entity.authorization

class SocialAuthAnswerEntity(
    val code: Int,
    val userId: Long,
    val accountType: Int
)
