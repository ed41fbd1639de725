/*
 * Field-less entity whose annotation binds it to the click path.
 */
package ru.zentevia.model.cas

import ru.zentevia.server.entities.EntityDefaultData

import server.ServerApiEntity

@ServerApiEntity(url = "append/clickcontextadvertising/")
class ClickAdvertising : EntityDefaultData()
