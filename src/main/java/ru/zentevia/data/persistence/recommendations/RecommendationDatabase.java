/*
 * Room database abstraction whose one accessor hands out the recommendation DAO.
 */
package ru.zentevia.data.persistence.recommendations;

import androidx.room.RoomDatabase;

import unnamed.RecommendationDao;

public abstract class RecommendationDatabase extends RoomDatabase {

    public abstract RecommendationDao getRecommendationDao();

}
