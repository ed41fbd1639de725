/*
 * Stands in for the FavoriteRepository interface that FavoriteRepositoryImpl (data/favorite/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.domain.entity.favorite.FavoriteDataEntity
import ru.zentevia.domain.entity.favorite.FavoriteTopicDataEntity

interface FavoriteRepository {
    suspend fun removeFromFavorites(favoriteId: String): Result<Boolean>

    suspend fun addWorkToFavorite(workId: Long): Result<Boolean>

    suspend fun addCollection(favoriteId: Long): Result<UserInfoEntity>

    suspend fun delCollection(favoriteId: Long): Result<UserInfoEntity>

    suspend fun getFavoriteItems(favoriteId: Long?, numPage: String?, page: Int, limit: Int, sort: String?, offset: Int, inPage: Int, query: String?): Result<FavoriteDataEntity>

    suspend fun getArticles(numPage: Int, page: Int, limit: Int, sort: String?, query: String?): Result<FavoriteTopicDataEntity>
}
