/*
 * Fixes the generic server API response listener to EntityWorkForEditData through its no-argument
 * constructor.
 */
package ru.zentevia.server

import ru.zentevia.server.entities.workforedit.EntityWorkForEditData
import ru.zentevia.server.listeners.OnServerApiResponseListener

public class SpecificItemForEditListener : OnServerApiResponseListener<EntityWorkForEditData>()
