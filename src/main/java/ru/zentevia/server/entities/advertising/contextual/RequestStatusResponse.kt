/*
 * Response wrapper whose nullable data holds a success flag and an error message.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.server.entities.EntityDefaultData

class RequestStatusResponse : EntityDefaultData() {
    var data: StatusData? = null
}
