/*
 * Loads the main screen's server-driven templates and a paged list of works for a fragment. Each
 * request runs in the fragment's lifecycle coroutine scope and reports back through a success or
 * error callback. loadMainScreen turns the returned entities into contract templates and hides the
 * services advertising block for a week after onServicesRemoved. It also caches that block's items
 * in a SQLite table and, when a recommendation block is present, waits for the personal
 * recommendation before delivering. lastLoadTimeMillis is shared by loadMainScreen, needReload and
 * a bus message that clears it. loadWorks pages through works with an offset that grows only on
 * success.
 */
package ru.zentevia.presentation.fragment.newmain.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.common.ext.orFalse
import ru.zentevia.common.ext.orZero
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.database.ServicesAdvertisingDatabase
import ru.zentevia.core.persisted.database.WorkIdsDatabase
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity
import ru.zentevia.domain.persistence.PersonalRecommendations
import ru.zentevia.domain.usecase.homePage.GetEndlessItemsUseCase
import ru.zentevia.domain.usecase.homePage.ShowMainPageUseCase
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ItemType
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.RecommendationWorksViewData
import timber.log.Timber
import unnamed.NoArgAction2
import unnamed.ValueFunction
import unnamed.toEntityFindItemsData

/**
 * Dependencies are resolved lazily through Koin, so each use case is created on its first value
 * access inside a coroutine, not at construction.
 */
class MainScreenModel(private val fragment: Fragment) : MainScreenContractModel {

    val rxBusSession: RxBusSession = RxBusSession()
    private val endlessItemsUseCase: Lazy<GetEndlessItemsUseCase> = KoinJavaComponent.inject(GetEndlessItemsUseCase::class.java)
    private val personalRecommendationInteractor: Lazy<GetPersonalRecommendationInteractor> = KoinJavaComponent.inject(
        GetPersonalRecommendationInteractor::class.java)
    private val showMainPageUseCase: Lazy<ShowMainPageUseCase> = KoinJavaComponent.inject(ShowMainPageUseCase::class.java)

    private val pageSize = 30
    /**
     * Offset of the next works page; it only grows, by pageSize per successful loadWorks call.
     */
    private var loadedOffset = 0
    /**
     * Zero means no valid load, which makes needReload return true because any current time
     * exceeds the one-hour window.
     */
    internal var lastLoadTimeMillis = 0L

    init {
        // Clearing the load time here forces the next needReload check to ask for a fresh main
        // screen.
        rxBusSession.subscribeMessage("MAIN_SCREEN_MODE_CLEAR_LOAD_TIME") {
           lastLoadTimeMillis = 0L
        }
    }

    override fun loadMainScreen(
        onSuccess: ValueFunction,
        onError: NoArgAction2,
    ) {
        // Set before the request starts, so needReload reports false while a load is in flight.
        lastLoadTimeMillis = System.currentTimeMillis()
        fragment.lifecycleScope.launch {
            // Falls back to false when the fragment has no context.
            val isLargeScreen = fragment.context?.resources?.getBoolean(R.bool.isLargeScreen).orFalse()
            val mainPage = showMainPageUseCase.value(
                isLargeScreen,
                (try { WorkIdsDatabase.getWorkIds() } catch (e: Exception) { emptyList() }).map { it.id }.joinToString(",")
            )

            if (mainPage.isSuccess) {
                // Each entity and each of its items becomes a contract template, with a missing
                // action id mapped to 0.
                val mutableList = ArrayList((mainPage.getOrThrow() as List<SDUIScreenDataEntity>).map {
                    MainScreenContractModel.Template(
                        templateId = it.templateId,
                        params = it.params,
                        action = MainScreenContractModel.Action(it.action?.actionId.orZero()),
                        items = it.items?.map {
                            MainScreenContractModel.TemplateItem(
                                it.params,
                                action = MainScreenContractModel.Action(it.action?.actionId.orZero())
                            )
                        }
                    )
                })
                val currentTime = System.currentTimeMillis()
                val closedValue = SettingsPersisted.persisted.getLong(SettingsPersisted.SERVICES_CLOSED, 0L)
                val adv = mutableList.firstOrNull { it.templateId == ItemType.SERVICES_ADVERTISING.id }
                // Services block stays hidden for a week after the user closed it
                if (adv != null && closedValue + 1000 * 60 * 60 * 24 * 7 > currentTime) {
                    mutableList.remove(adv)
                }
                // adv still refers to the block after it is removed from the list, so its items
                // are cached even while the block is hidden.
                adv?.items?.let { elements ->
                    ServicesAdvertisingDatabase.database?.writableDatabase?.let { db ->
                        val table = ServicesAdvertisingDatabase.tableName
                        val sql =
                            "INSERT INTO $table (`title`, `subtitle`, `background`, `price_background`, `price_text`, `badge_enabled`, `badge_text_color`, `badge_text`, `badge_background`, `action_id`, `option_group`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"

                        try {
                            db.beginTransaction()
                            // The table is cleared and refilled inside one transaction, so it
                            // holds exactly the latest block's items.
                            db.delete(table, null, null)

                            db.compileStatement(sql).use { statement ->

                            elements.forEach {
                                // One compiled statement is reused for every item, so bindings are
                                // cleared before each row.
                                statement.clearBindings()
                                statement.bindString(1, it.params["title"] as? String ?: "")
                                statement.bindString(2, it.params["subtitle"] as? String ?: "")
                                statement.bindString(3, it.params["background"] as? String ?: "")
                                // Missing or non-string params fall back to fixed defaults, so no
                                // column receives null.
                                statement.bindString(4, it.params["price_background_color"] as? String ?: "#ffffff")
                                statement.bindString(5, it.params["price_text"] as? String ?: "")
                                // Only a Boolean true stores 1; any other value, including the
                                // string "true", stores 0.
                                statement.bindLong(6, if (it.params["badge_enabled"] as? Boolean == true) 1L else 0L)
                                statement.bindString(7, it.params["badge_color"] as? String ?: "#ffffff")
                                statement.bindString(8, it.params["badge_text"] as? String ?: "")
                                statement.bindString(9, it.params["badge_background_color"] as? String ?: "#000000")
                                statement.bindLong(10, it.action.id.toLong())
                                statement.bindLong(11, ConvertUtils.toLong(it.params["option_group"]))
                                statement.executeInsert()
                            }
                            }

                            // Only this marks the transaction successful; an exception skips it,
                            // so endTransaction rolls the delete back and the previous rows stay.
                            db.setTransactionSuccessful()

                        } catch (e: java.lang.Exception) {
                            ServicesAdvertisingDatabase.logger.value
                            // Timber.tag applies to the next log call only, so the error below is
                            // logged under this tag.
                            Timber.tag("ServicesAdvertisingDatabaseError")
                            Timber.e(e)
                        } finally {
                            if (db.inTransaction()) db.endTransaction()
                        }
                    }
                }

                // Wraps delivery of the final list so both recommendation branches share it.
                val sendData = {
                    onSuccess.invoke(mutableList)
                }
                val personalItem =
                    mutableList.firstOrNull() { it.templateId == ItemType.RECOMMENDATION_WORKS.id }
                if (personalItem != null) {
                    // The params are expected to hold a Gson map with string params and method
                    // entries.
                    val recommendation = personalItem.params["recommendation"] as LinkedTreeMap<*, *>
                    val viewData = RecommendationWorksViewData(
                        recommendation = PersonalRecommendationData(
                            params = recommendation["params"] as String,
                            method = recommendation["method"] as String
                        )
                    )

                    // The recommendation is fetched on the IO dispatcher and the result is handled
                    // on Main, where onSuccess is called.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        val personalRecommendation =
                            personalRecommendationInteractor.value.getPersonalRecommendation(viewData.recommendation)
                        withContext(Dispatchers.Main) {
                            // Only SUCCESS and EMPTY deliver the list; any other outcome calls
                            // neither onSuccess nor onError.
                            when (personalRecommendation) {
                                is PersonalRecommendations.SUCCESS,
                                is PersonalRecommendations.EMPTY -> {
                                    sendData.invoke()
                                }
                            }
                        }
                    }
                } else {
                    sendData.invoke()
                }

            } else {
                // Resetting the time lets needReload request a new load after a failure.
                lastLoadTimeMillis = 0L
                onError.invoke()
            }
        }
    }

    override fun loadWorks(onSuccess: ValueFunction, onError: NoArgAction2) {
        fragment.lifecycleScope.launch {
            val data = endlessItemsUseCase.value(loadedOffset, pageSize)
            if (data.isSuccess) {
                // The offset advances only after success, so a failed page is retried at the same
                // offset: 0, then 30, then 60.
                loadedOffset += pageSize
                onSuccess.invoke(data.getOrThrow().toEntityFindItemsData())
            } else {
                onError.invoke()
            }
        }
    }

    override fun needReload(): Boolean {
        // True once more than 3,600,000 ms, one hour, have passed since the last load started.
        return (System.currentTimeMillis() - lastLoadTimeMillis) > (1000 * 60 * 60)
    }

    /**
     * Stores the current time under SERVICES_CLOSED, the value loadMainScreen reads to start the
     * week-long hiding window.
     */
    override fun onServicesRemoved() {
        SettingsPersisted.persisted.putLong(
            System.currentTimeMillis(),
            SettingsPersisted.SERVICES_CLOSED
        )
    }


    companion object {
        private const val initialValue = 0
    }
}
