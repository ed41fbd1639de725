/*
 * Declares a subclass of EntityDefaultData adding no members.
 */
package ru.zentevia.server.entities.autocomplete.masters

import ru.zentevia.server.entities.EntityDefaultData

class EntityAutoCompleteMastersData : EntityDefaultData()
