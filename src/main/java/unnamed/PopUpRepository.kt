/*
 * Stands in for the PopUpRepository interface that PopUpRepositoryImpl (data/popup/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.popUp.PopupEntity

interface PopUpRepository {
    suspend fun checkUplistPopup(): Result<Boolean>

    suspend fun getPopUpData(popUpId: String): Result<List<PopupEntity>>
}
