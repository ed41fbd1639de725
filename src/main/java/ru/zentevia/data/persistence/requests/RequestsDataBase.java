/*
 * Room database abstraction with one accessor, for the request DAO.
 */
package ru.zentevia.data.persistence.requests;

import androidx.room.RoomDatabase;

import unnamed.RequestDao;

public abstract class RequestsDataBase extends RoomDatabase {
    public abstract RequestDao getRequestDao();
}
