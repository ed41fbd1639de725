/*
 * Wraps the ServerSettings object sent under the "data" key, next to the EntityDefaultData fields.
 */
package ru.zentevia.server.entities.settings

import ru.zentevia.server.entities.EntityDefaultData

class ServerSettingsData(val data: ServerSettings) : EntityDefaultData()
