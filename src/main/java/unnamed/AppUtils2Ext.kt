// Stands in for the helpers the screens import that hand on to AppUtils2 (moved from
// ViewHelpersExt.kt, ScreenHelpersExt.kt and MapperExt.kt, so that the rest of those does not wait
// on AppUtils2): the point hit test, the boolean argument and the catalogue mappers.
package unnamed

import android.os.Bundle
import android.view.View
import ru.zentevia.core.networking.entities.collage.CatalogueRubricsListData
import ru.zentevia.core.networking.entities.collage.EntityCollagesData
import ru.zentevia.core.networking.entities.workforedit.EntitySpecialRubric
import ru.zentevia.domain.entity.catalog.CatalogueRubricsListDataEntity
import ru.zentevia.domain.entity.item.GetCollageSectionsDataEntity
import ru.zentevia.domain.entity.item.SpecialRubricEntity

/** Whether the screen point (raw x, y) falls inside the view. */
fun View.isPointInsideView(x: Float, y: Float): Boolean = AppUtils2.isPointInsideView(this, x, y)

fun Bundle.putBooleanArg(key: String, value: Boolean) = AppUtils2.putBooleanArg(this, key, value)

fun CatalogueRubricsListDataEntity.toCatalogueRubricsListData(): CatalogueRubricsListData = AppUtils2.toCatalogueRubricsListData(this)

@JvmName("toCatalogueRubricsListDataOf")
fun toCatalogueRubricsListData(entity: CatalogueRubricsListDataEntity): CatalogueRubricsListData = AppUtils2.toCatalogueRubricsListData(entity)

fun List<SpecialRubricEntity>.toSpecialRubricEntities(): ArrayList<EntitySpecialRubric> = AppUtils2.toSpecialRubricEntities(this)

fun GetCollageSectionsDataEntity.toEntityCollagesData(): EntityCollagesData = AppUtils2.toEntityCollagesData(this)
