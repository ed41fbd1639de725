/*
 * Converts between the domain AccountDraft and the stored DraftEntity by copying name, phone and
 * email one to one, in both directions.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.domain.entity.registration.AccountDraft
import ru.zentevia.domain.entity.registration.DraftEntity

class AccountDraftMapper {

    /**
     * A null entity gives the default AccountDraft() instead of failing.
     */
    fun draftEntityToAccountDraft(entity: DraftEntity?): AccountDraft =
        entity?.run {
            AccountDraft(
                name = name,
                phone = phone,
                email = email
            )
        } ?: AccountDraft()

    fun accountDraftToDraftEntity(entity: AccountDraft): DraftEntity =
        entity.run {
            DraftEntity(
                name = name,
                phone = phone,
                email = email
            )
        }
}
