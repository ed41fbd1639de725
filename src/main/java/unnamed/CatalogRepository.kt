/*
 * Stands in for the CatalogRepository interface that CatalogRepositoryImpl (data/catalog/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.catalog.NewYearRubricsDataEntity
import ru.zentevia.domain.entity.catalog.RouteDataEntity
import ru.zentevia.domain.entity.catalog.BrandEntity
import ru.zentevia.domain.entity.catalog.CatalogueRubricsListDataEntity
import ru.zentevia.domain.entity.catalog.PopularRubricEntity

/**
 * Declares the catalogue data operations that callers suspend on: route page templates, a custom
 * collage, rubric and sub-rubric lists, popular brands and popular rubrics. Every method is a
 * suspend function that returns a Kotlin Result, so callers receive success or failure as a value
 * and must unwrap it.
 */
interface CatalogRepository {
    suspend fun getRoutePageTemplates(rubricId: Long, withDetails: Boolean): Result<RouteDataEntity>

    suspend fun getCustomCollage(pageTemplateId: Int?): Result<NewYearRubricsDataEntity>

    /**
     * All four filters are nullable, and the implementation decides what a null filter means.
     */
    suspend fun getRubrics(query: String?, isRootFlag: Boolean?, rubricsId: Long?, limit: Int?): Result<CatalogueRubricsListDataEntity>

    suspend fun getSubRubrics(query: String?, isRoot: Boolean?): Result<CatalogueRubricsListDataEntity>

    suspend fun getPopularBrands(userId: Long): Result<List<BrandEntity>>

    suspend fun getPopularRubrics(rubricId: Long): Result<List<PopularRubricEntity>>
}
