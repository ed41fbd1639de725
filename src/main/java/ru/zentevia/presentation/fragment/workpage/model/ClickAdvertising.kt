/*
 * Model type with no members beyond those inherited from EntityDefaultData.
 */
package ru.zentevia.presentation.fragment.workpage.model

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ClickAdvertising : EntityDefaultData()
