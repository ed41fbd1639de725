/*
 * Provides the concrete Room database for recommendations. It hands Room the open delegate that
 * owns the schema, builds the one DAO lazily, and sets up clearing and change tracking for the
 * WorkEntity table. No auto-migrations or auto-migration specs are declared.
 */
package ru.zentevia.data.persistence.recommendations

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl
import unnamed.RecommendationDao
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RecommendationDatabase_Impl : RecommendationDatabase() {
  /**
   * The DAO is created on the first getRecommendationDao call and reused afterwards. Kotlin's
   * default lazy synchronises that first creation across threads.
   */
  private val daoLazy: Lazy<RecommendationDao> = lazy {
    RecommendationsDao_Impl(this)
  }


  public override fun createAutoMigrations(autoMigrationSpecsMap: Map<KClass<out
      androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<Migration> {

    return mutableListOf()
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {

    return RecommendationDatabaseOpenDelegate(this)
  }

  public override fun clearAllTables() {
    // The false argument means no foreign-key handling is needed while WorkEntity rows are
    // deleted, which matches the empty foreign-key set checked in the open delegate.
    super.performClear(false, "WorkEntity")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {

    val tableNames = mutableMapOf<String, String>()

    val viewTables = mutableMapOf<String, Set<String>>()

    // WorkEntity is the only table whose writes notify query observers. The empty maps mean there
    // are no shadow tables and no views.
    return InvalidationTracker(this, tableNames, viewTables, "WorkEntity")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out
      androidx.room.migration.AutoMigrationSpec>> = mutableSetOf()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = buildMap {
      // Maps the DAO interface to the converter classes its implementation reports, so Room can
      // check that these converters were supplied when the database is built.
      put(RecommendationDao::class, RecommendationsDao_Impl.getRequiredConverters())}

  public override fun getRecommendationDao(): RecommendationDao = daoLazy.value

  // Lets the open delegate reach the protected tracker initialisation.
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public companion object {
    public const val version: Int = 0
  }
}
