// Stands in for the helpers the screens import that hand on to UserInfoMapper (moved from
// MapperExt.kt and ScreenHelpersExt.kt, so that the rest of those does not wait on UserInfoMapper).
package unnamed

import ru.zentevia.common.model.map.AddressPoint
import ru.zentevia.domain.entity.item.FindItemsDataEntity

fun FindItemsDataEntity.toEntityFindItemsData() = UserInfoMapper.toEntityFindItemsData(this)

/** The map's placemarks as JSON, the one with lastVisitedPlacemarkId marked as visited. */
fun toPlacemarksJson(lastVisitedPlacemarkId: Int, addressPoints: List<AddressPoint>): String =
    with(UserInfoMapper) { addressPoints.toPlacemarksJson(lastVisitedPlacemarkId) }
