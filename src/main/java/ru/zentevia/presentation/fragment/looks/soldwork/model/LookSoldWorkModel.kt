/*
 * Loads one sold work by its id and passes the result to two consumers. getSoldWork launches a
 * coroutine in the supplied scope and asks GetSoldWorkUseCase for the work. It then fills the
 * WorkMenuHandler with an EntityItemNew built from the response, and only after that hands a
 * LookSoldWorkContract.Model.GetSoldWorkData to the observer. A failed result skips both steps and
 * calls the not-found callback.
 */
package ru.zentevia.presentation.fragment.looks.soldwork.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.item.EntityItemImage
import ru.zentevia.core.networking.entities.item.EntityItemNew
import ru.zentevia.domain.usecase.item.GetSoldWorkUseCase
import ru.zentevia.presentation.fragment.looks.soldwork.LookSoldWorkContract
import ru.zentevia.presentation.fragment.workpage.handler.WorkMenuHandler
import unnamed.ComposeProviderLambda
import unnamed.LookSoldWorkInteractor
import unnamed.LookSoldWorkObserver

class LookSoldWorkModel(
    private val workId: Long,
    private val menuHandler: WorkMenuHandler,
    private val scope: CoroutineScope
) : LookSoldWorkInteractor {

    /**
     * Injected lazily, so Koin resolves it on first access, which happens inside the launched
     * coroutine rather than at construction.
     */
    private val getSoldWorkUseCase: GetSoldWorkUseCase by KoinJavaComponent.inject(GetSoldWorkUseCase::class.java)

    fun getSoldWork(onSuccess: LookSoldWorkObserver, onNotFound: () -> Unit) {
        // Returns at once; both callbacks run later from the coroutine started in the caller's
        // scope.
        scope.launch {
            getSoldWorkUseCase.invoke(workId, true).onSuccess { response ->
                val item = EntityItemNew().apply {
                    setItemId(response.workId)
                    // The entity stores the favourite flag as an integer, so true becomes 1 and
                    // false becomes 0.
                    setInFavorites(if (response.inFavorites) 1 else 0)
                    setUserName(response.userName)
                    setTitle(response.title)
                    // Each response image becomes an EntityItemImage with only its full-size URL
                    // set, in response order; for example, two URLs give a two-element ArrayList.
                    setImages(ArrayList(response.images.map {
                        EntityItemImage().apply { setFullImgUrl(it.url) }
                    }))
                    setWorkLongUrl(response.longUrl)
                    setWorkShortUrl(response.shortUrl)
                }
                // Filled before the observer runs, so the menu handler already holds this work's
                // info when the screen receives the data.
                menuHandler.fillWorkInfo(item)
                // Fields are copied one by one; images, categories and master works are mapped in
                // response order into contract types.
                onSuccess.invoke(
                    LookSoldWorkContract.Model.GetSoldWorkData(
                        workId = response.workId,
                        userId = response.userId,
                        title = response.title,
                        images = response.images.map { LookSoldWorkContract.Model.Image(it.url) },
                        categories = response.categories.map {
                            LookSoldWorkContract.Model.Category(id = it.id, title = it.title)
                        },
                        avatar = response.avatar,
                        userName = response.userName,
                        userAddress = response.userAddress,
                        itemsCount = response.itemsCount,
                        masterFbCount = response.masterFbCount,
                        masterRating = response.masterRating,
                        inCircle = response.inCircle,
                        cId = response.cId,
                        inFavorites = response.inFavorites,
                        longUrl = response.longUrl,
                        shortUrl = response.shortUrl,
                        masterWorks = response.masterWorks.map {
                            LookSoldWorkContract.Model.MasterWork(id = it.id, image = it.image)
                        },
                        hasBrandStory = response.hasBrandStory,
                        brandLogo = response.brandLogo
                    )
                )
            }.onFailure {
                // Every failed result ends up here, whatever its cause, and the error itself is
                // not passed on.
                onNotFound.invoke()
            }
        }
    }
}
