/*
 * Stands in for the Room DAO interface of the recommendations database: RecommendationDatabase returns it and
 * RecommendationsDao_Impl implements it; callers reach the database through RecommendationsDao_Impl.__db.
 */
package unnamed

interface RecommendationDao
