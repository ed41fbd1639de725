/*
 * Landing payload kept as untyped maps, one per entry, and read-only outside the class.
 */
package ru.zentevia.server.entities

class LandingDataResponse : EntityDefaultData() {
    var data: List<Map<String?, Any?>>? = null
        private set
}
