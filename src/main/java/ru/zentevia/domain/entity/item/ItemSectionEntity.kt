/*
 * Immutable value type for one catalogue section, where every field is required and only catalogue
 * may be null.
 */
package ru.zentevia.domain.entity.item

/**
 * As a data class, equality, hashCode and copy cover all twenty fields, so two instances that
 * differ only in isSelected are unequal, and changing the selection means copy(isSelected = ...).
 */
data class ItemSectionEntity (val icon: String,
                              val backgroundIcon: String,
                              val background: String,
                              val id: Long,
                              val parentId: Long,
                              val parentName: String,
                              val groupId: String,
                              val path: String,
                              val catalogue: String?,
                              val title: String,
                              val cnt: Int,
                              val isBreadCrumb: Boolean,
                              val isAllItems: Boolean,
                              val isGroup: Boolean,
                              val isRoot: Boolean,
                              val isColorable: Boolean,
                              val isSelected: Boolean,
                              val isFake: Boolean,
                              val isRootSubsection: Boolean,
                              val isLastSectionLvl: Boolean)
