/*
 * Passes both arguments unchanged to the repository's showMainPage and returns its result;
 * subdirectory may be null.
 */
package ru.zentevia.domain.usecase.homePage

import unnamed.HomePageRepository

class ShowMainPageUseCase (private val repository: HomePageRepository){

    suspend operator fun invoke(sendDataCollections:Boolean, subdirectory:String?) = repository.showMainPage(sendDataCollections, subdirectory)
}
