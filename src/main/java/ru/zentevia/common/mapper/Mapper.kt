/*
 * Copies the six counters (sales, messages, purchases, offers, orders and cart) between the domain
 * UserInfoEntity and the EntityNew and UserInfoResponse models, field by field and with no other
 * change.
 */
package ru.zentevia.common.mapper

import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import ru.zentevia.domain.entity.common.UserInfoEntity

/**
 * EntityNew is built with its no-argument constructor and only then gets the counters set, so any
 * fields besides these six keep what the constructor gives.
 */
fun UserInfoEntity.toEntityNew() : EntityNew {
    return EntityNew().apply {
        // this@toEntityNew names the source entity, because a bare name inside apply would refer
        // to the new EntityNew.
        salesCount = this@toEntityNew.salesCount
        messagesCount = this@toEntityNew.messagesCount
        purchasesCount = this@toEntityNew.purchasesCount
        offersCount = this@toEntityNew.offersCount
        ordersCount = this@toEntityNew.ordersCount
        cartCount = this@toEntityNew.cartCount
    }
}
fun EntityNew.toUserInfoEntity() : UserInfoEntity {
    return UserInfoEntity(
        salesCount = this@toUserInfoEntity.salesCount,
        messagesCount = this@toUserInfoEntity.messagesCount,
        purchasesCount = this@toUserInfoEntity.purchasesCount,
        offersCount = this@toUserInfoEntity.offersCount,
        ordersCount = this@toUserInfoEntity.ordersCount,
        cartCount = this@toUserInfoEntity.cartCount
    )
}
fun UserInfoResponse.toUserInfoEntity() : UserInfoEntity {
    return UserInfoEntity(
        salesCount = this@toUserInfoEntity.salesCount,
        messagesCount = this@toUserInfoEntity.messagesCount,
        purchasesCount = this@toUserInfoEntity.purchasesCount,
        offersCount = this@toUserInfoEntity.offersCount,
        ordersCount = this@toUserInfoEntity.ordersCount,
        cartCount = this@toUserInfoEntity.cartCount
    )
}
