/*
 * Maps each registration field to the string id used when it is parcelled. getByID searches the
 * entries in order and returns null for an unknown id.
 */
package ru.zentevia.domain.entity.registration

enum class RegistrationField(val fieldId: String) {
    CITY_ID("cityId"),
    PHONE("phone"),
    EMAIL("email"),
    NAME("name"),
    PASSWORD("password"),
    CODE("code"),
    ANNOUNCE_NEWS_SUBS("newsSubs"),
    ANNOUNCE_PERSONAL_SUBS("personalSubs"),
    ANNOUNCE_MASTER_SUBS("masterPersonalSubs"),
    JEWELRY_INN("jewelryInn"),
    JEWELRY_INN_OPTIONAL("jewelryInnOptional");

    companion object {
        fun getByID(id: String): RegistrationField? {
            return entries.find { it.fieldId == id }
        }
    }
}
