/*
 * Opens the SQLite database and reads and writes annotated objects through reflection adapters.
 * Table creation is driven by the list of classes: onCreate runs the generated CREATE TABLE IF NOT
 * EXISTS statements, and each insert, delete, query and count method calls it again before
 * working, so missing tables are recreated. These operations run in a transaction, print any
 * exception and report failure as false, null, 0 or a possibly partial list instead of throwing.
 * Calls are serialized on both this object and lock.
 */
package databases.io;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Object of this class represent our concrete database
 * */
public class Database extends SQLiteOpenHelper {
    /**
     * Second monitor, which the data and drop methods take inside this object's own monitor,
     * always in that order.
     */
    public final Object lock = new Object();
    /**
     * Entity classes passed in; each needs a DatabaseTable annotation, or building its create or
     * drop statement throws.
     */
    public final List classes;
    public final CursorToObjectAdapter cursorAdapter;
    public final ObjectToContentValuesAdapter contentValuesAdapter;
    public final TableNameAdapter tableNameAdapter;
    public final ObjectIdAdapter objectIdAdapter;

    /**
     * Raising version above the stored one makes opening the database call onUpgrade.
     */
    public Database(Context context, String name, List<Class<?>> classes, int version) {
        super(context, name, null, version);
        this.classes = classes;
        cursorAdapter = new CursorToObjectAdapter();
        contentValuesAdapter = new ObjectToContentValuesAdapter();
        tableNameAdapter = new TableNameAdapter();
        objectIdAdapter = new ObjectIdAdapter();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All CREATE statements are kept together, or, after a printed exception, none of them are
        // kept.
        db.beginTransaction();

        try {
            CreatingQueryBuilder qb = new CreatingQueryBuilder();
            qb.classes.addAll(classes);

            for (String queryString : (ArrayList<String>) qb.buildCreateQueries()) {
                db.execSQL(queryString);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every listed table is dropped and rebuilt empty, so an upgrade discards all stored rows.
        for (Object o : classes) {
            dropTable(db, (Class) o);
        }
        onCreate(db);
    }

    /**
     * Inserts data by passing objects
     *
     * @param objects multiple objects that need to insert at database
     * @return false when nothing was written (the failure is printed)
     */
    public synchronized boolean insert(Object... objects) {
        synchronized (lock) {
            // Ensures every table exists before writing; IF NOT EXISTS leaves existing tables and
            // rows untouched.
            onCreate(this.getWritableDatabase());
            SQLiteDatabase db = this.getWritableDatabase();
            try {
                // One transaction covers all objects. An exception skips setTransactionSuccessful,
                // so none of the inserts are kept. insertOrThrow reports a failed row by
                // throwing, and the caller learns of it from the false result.
                db.beginTransaction();
                for (Object value : objects) {
                    String tableName = tableNameAdapter.getTableName(value);
                    ContentValues cv = contentValuesAdapter.toContentValues(value);
                    db.insertOrThrow(tableName, null, cv);
                }
                db.setTransactionSuccessful();
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Delete data by passing objects
     *
     * @param objects multiple objects that need to delete at database
     * @return false when nothing was deleted because of an error (the failure is printed)
     */
    public synchronized boolean delete(Object... objects) {
        synchronized (lock) {
            onCreate(this.getWritableDatabase());
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            try{
                String[] whereArgs = new String[objects.length];
                // All objects are deleted from the table of the first object, and an empty call
                // fails here and returns false.
                String tableName = tableNameAdapter.getTableName(objects[0]);

                // Rows are matched on a column literally named id, using the value of each
                // object's autoIncrement field. Ids 5 and 9 give "id IN (?,?)" with the arguments
                // "5" and "9".
                StringBuilder where = new StringBuilder("id IN (");
                for (int i = 0; i < objects.length; i++) {
                    whereArgs[i] = objectIdAdapter.getId(objects[i]) + "";
                    where.append(i == 0 ? "?" : ",?");
                }
                where.append(")");

                db.delete(tableName, where.toString(), whereArgs);
                db.setTransactionSuccessful();
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Querying rows and mapping each of them to an object of passing class
     * */
    public synchronized ArrayList queryList(Class clazz, String query){
        synchronized (lock) {
            onCreate(this.getWritableDatabase());
            SQLiteDatabase db = this.getReadableDatabase();
            db.beginTransaction();
            ArrayList ret = new ArrayList();
            // The query takes no bound arguments, so any values must already be in the string.
            Cursor cursor = db.rawQuery(query, new String[]{});

            try{
                if (cursor.moveToFirst()) {
                    // Walks exactly getCount rows from the first, and each row needs a class with
                    // a no-argument constructor. An exception stops the walk, and the rows filled
                    // so far are returned.
                    for (int i = 0; i < cursor.getCount(); i++) {
                        Object obj = clazz.newInstance();
                        cursorAdapter.fillObject(obj, cursor);
                        ret.add(obj);
                        cursor.moveToNext();
                    }
                }
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The cursor is closed before the transaction ends, on success or failure.
                cursor.close();
                db.endTransaction();
            }
            return ret;
        }
    }

    /**
     * Count row that returned by query;
     * */
    public int countRows(String query) {
        synchronized (this) {
            synchronized (lock) {
                onCreate(this.getWritableDatabase());
                SQLiteDatabase db = this.getReadableDatabase();
                db.beginTransaction();
                int ret = 0;
                Cursor c = null;
                try {
                    c = db.rawQuery(query, null);
                    c.moveToFirst();
                    // Reads the column named exactly COUNT(*), so the query must select COUNT(*)
                    // without an alias; a missing column or an empty result throws and yields 0.
                    ret = c.getInt(c.getColumnIndex("COUNT(*)"));
                    db.setTransactionSuccessful();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return 0;
                } finally {
                    if (c != null) {
                        c.close();
                    }
                    db.endTransaction();
                }
                return ret;
            }
        }


    }

    /**
     * Querying select one row from database
     *
     * @return object filled from the first row, else
     * {@code null} if there is no row or an exception happened
     */
    public Object queryOne(Class clazz, String query) {
        synchronized (this) {
            synchronized (lock) {
                onCreate(this.getWritableDatabase());
                SQLiteDatabase db = this.getReadableDatabase();
                db.beginTransaction();
                Cursor cursor = db.rawQuery(query, new String[]{});

                Object objectRow = null;
                try{
                    // No row gives null with the transaction still marked successful; otherwise
                    // only the first row is mapped.
                    if (!cursor.moveToFirst()) {
                        db.setTransactionSuccessful();
                        return null;
                    }
                    objectRow = clazz.newInstance();
                    cursorAdapter.fillObject(objectRow, cursor);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                } finally {
                    cursor.close();
                    db.endTransaction();
                }

                return objectRow;
            }
        }
    }

    /**
     * This method drops passing database table.
     * */
    public synchronized void dropTable(SQLiteDatabase db, Class clazz){
        // Takes the database as a parameter so onUpgrade can pass the instance it is given instead
        // of opening another.
        synchronized (lock){
            try {
                db.beginTransaction();
                DeletingQueryBuilder dq = new DeletingQueryBuilder();
                dq.classes.add(clazz);

                // IF EXISTS lets this run for a table that was never created.
                db.execSQL(dq.buildDropQuery());
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * This method drops table  of passing class.
     * */
    public synchronized void dropTableByClass(Class clazz){
        synchronized (lock) {
            // Creates all tables first, then drops only this one.
            onCreate(this.getWritableDatabase());
            dropTable(this.getWritableDatabase(),clazz);
        }
    }
}
