/*
 * Converts between the service's flat list of settings and the screen's groups: toUiState gathers
 * settings under their group for display, and toAnnouncementGroup flattens edited groups back into
 * settings for saving.
 */
package ru.zentevia.presentation.fragment.announcementSettings

import ru.zentevia.domain.announcementSettings.GetAnnouncementSettingsResult
import ru.zentevia.domain.announcementSettings.model.AnnouncementGroup
import ru.zentevia.domain.announcementSettings.model.AnnouncementSetting
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementGroupUi
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementUiCheckBox

// Groups the settings by group id, keeping the order in which groups first appear
internal fun GetAnnouncementSettingsResult.Success.toUiState(): List<AnnouncementGroupUi> {
    // For group ids 3, 1, 3 this map becomes 3 with two checkboxes and 1 with one, so group 3 is
    // listed first.
    val checkBoxMap = mutableMapOf<Int, MutableList<AnnouncementUiCheckBox>>()
    val result = mutableListOf<AnnouncementGroupUi>()
    entities.forEach {
        if (!checkBoxMap.containsKey(it.group.id)) {
            checkBoxMap[it.group.id] = mutableListOf()
        }
        checkBoxMap[it.group.id]!!.add(
            AnnouncementUiCheckBox(it.name, it.enabled, it.group.id.toString(), it.id)
        )
    }
    checkBoxMap.keys.forEach { num ->
        entities.first { it.group.id == num }.group.let {
            result.add(
                AnnouncementGroupUi(
                    it,
                    it.name,
                    checkBoxMap[num]!!
                )
            )
        }
    }
    return result
}

/**
 * A null list gives an empty result; otherwise groups of two and one checkboxes give three
 * settings in group order, each rebuilding its group from the group type's id and name.
 */
internal fun List<AnnouncementGroupUi>?.toAnnouncementGroup(): List<AnnouncementSetting> {
    val result = mutableListOf<AnnouncementSetting>()
    this?.forEach {
        it.items.forEach { checkbox ->
            result.add(
                AnnouncementSetting(
                    id = checkbox.checkboxId,
                    name = checkbox.name,
                    enabled = checkbox.enabled,
                    group = AnnouncementGroup(
                        id = it.type.id,
                        name = it.type.name,
                    )
                )
            )
        }
    }
    return result
}
