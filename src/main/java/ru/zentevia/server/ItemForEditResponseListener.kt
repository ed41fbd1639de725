/*
 * Typed server response listener for EntityWorkForEditData that adds no behaviour of its own.
 */
package ru.zentevia.server

import ru.zentevia.server.entities.workforedit.EntityWorkForEditData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ItemForEditResponseListener : OnServerApiResponseListener<EntityWorkForEditData>()
