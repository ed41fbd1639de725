package ru.zentevia.core.networking.entities.works

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

/**
 * Контейнер для получения ключа data из объекта возвращаемого сервером
 */
class GetSectionFilterGroupsResponse : EntityDefaultData() {
    @SerializedName("data") // Ключ data из json по которому забираются данные с сервера
    private var dataItems: Array<SectionFilterItem>? = null // Приватное поле, в которое идёт парсинг json c сервера

    /**
     * Never null. A missing or null "data" key reads as an empty array, and the setter writes
     * straight back to dataItems.
     */
    var data
        get() = dataItems ?: arrayOf()
        set(value) { dataItems = value }
}
