/*
 * Maps settings API responses to domain results. ServerResponseErrors.isSuccess on the error code
 * decides between Success and Error, and Error carries the server's errorMessage unchanged. The
 * get mapping flattens grouped switches into one ordered list of settings, each tagged with its
 * group.
 */
package ru.zentevia.data.announcementSettings

import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.data.announcementSettings.model.GetAnnouncementSettingsResponse
import ru.zentevia.data.announcementSettings.model.SetAnnouncementSettingsResponse
import ru.zentevia.domain.announcementSettings.GetAnnouncementSettingsResult
import ru.zentevia.domain.announcementSettings.SetAnnouncementSettingsResult
import ru.zentevia.domain.announcementSettings.model.AnnouncementGroup
import ru.zentevia.domain.announcementSettings.model.AnnouncementSetting

/**
 * Success carries no data. The response's other fields are ignored.
 */
internal fun SetAnnouncementSettingsResponse.toGetResult(): SetAnnouncementSettingsResult {
    return when (ServerResponseErrors.isSuccess(errorCode)) {
        true -> SetAnnouncementSettingsResult.Success()
        false -> SetAnnouncementSettingsResult.Error(errorMessage)
    }
}

internal fun GetAnnouncementSettingsResponse.toGetAnnouncementSettingsResponse() : GetAnnouncementSettingsResult {

    return when (ServerResponseErrors.isSuccess(errorCode)) {
        true -> {
            GetAnnouncementSettingsResult.Success(
                entities = buildList {
                    // The group id is the group's position in data.switches, so it shifts if the
                    // server reorders the groups. Example: switches [A with boxes x, y; B with box
                    // z] yield x and y in group 0 named A, then z in group 1 named B. A group with
                    // no switchboxes adds nothing, but it still uses up its index.
                    data.switches.forEachIndexed { index, it ->
                        it.switchboxes.forEach { switchbox ->
                            add(
                                AnnouncementSetting(
                                    enabled = switchbox.checked,
                                    group = AnnouncementGroup(
                                        id = index,
                                        name = it.title
                                    ),
                                    id = switchbox.id,
                                    name = switchbox.name
                                )
                            )
                        }
                    }
                }
            )
        }

        // On error, data is never read, so its contents do not matter.
        false -> GetAnnouncementSettingsResult.Error(errorMessage)
    }
}
