/*
 * Closed result type that holds either a city list or a message.
 */
package ru.zentevia.data.common.contracts

sealed class DataWrapper {

    data class CityList(val list: List<FindDeliveryCitiesDataResponse>) : DataWrapper()
    data class Message(val message: MessageResponse) : DataWrapper()
}
