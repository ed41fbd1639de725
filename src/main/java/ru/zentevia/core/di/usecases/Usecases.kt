/*
 * Gathers the feature-area Koin dependency-injection modules that declare use cases into a single
 * top-level value, so the app can load all of them with one reference. Each imported value is a
 * Koin module defined in its own subpackage; this file only combines them and creates no objects
 * itself. Any use-case module left out of the chain below goes unregistered, and classes that
 * depend on its use cases fail to resolve when injected.
 */
package ru.zentevia.core.di.usecases

import ru.zentevia.core.di.usecases.auth.authUsecase
import ru.zentevia.core.di.usecases.cart.cartUsecase
import ru.zentevia.core.di.usecases.common.commonUsecase
import ru.zentevia.core.di.usecases.deal.dealUsecase
import ru.zentevia.core.di.usecases.debugger.debuggerUsecase
import ru.zentevia.core.di.usecases.profile.profileUsecase
import ru.zentevia.core.di.usecases.registration.registrationUsecase
import ru.zentevia.core.di.usecases.settings.settingsUsecase
import ru.zentevia.core.di.usecases.shop.shopUsecase
import ru.zentevia.core.di.usecases.authorization.authorizationUsecase
import ru.zentevia.core.di.usecases.autocompleter.autoCompleterUsecase
import ru.zentevia.core.di.usecases.direct.directUsecase
import ru.zentevia.core.di.usecases.emailNotificationSettings.emailNotificationSettingsUsecase
import ru.zentevia.core.di.usecases.fashionLooks.fashionLooksUsecase
import ru.zentevia.core.di.usecases.favorite.favoriteUsecase
import ru.zentevia.core.di.usecases.homePage.homePageUsecase
import ru.zentevia.core.di.usecases.item.itemUsecase
import ru.zentevia.core.di.usecases.loyaltyProgram.loyaltyProgramUsecase
import ru.zentevia.core.di.usecases.moderation.moderationUsecase
import ru.zentevia.core.di.usecases.myCircle.myCircleUsecase
import ru.zentevia.core.di.usecases.news.newsUsecase
import ru.zentevia.core.di.usecases.paymentBankCardMobile.paymentBankCardMobileUsecase
import ru.zentevia.core.di.usecases.payment.paymentUsecase
import ru.zentevia.core.di.usecases.persistence.persistenceUsecase
import ru.zentevia.core.di.usecases.personalRecommendation.personalRecommendationUsecase
import ru.zentevia.core.di.usecases.popUp.popUpUsecase
import ru.zentevia.core.di.usecases.purchaseProcessing.purchaseProcessingUsecase
import ru.zentevia.core.di.usecases.purchase.purchaseUsecase
import ru.zentevia.core.di.usecases.statistics.statisticsUsecase
import ru.zentevia.core.di.usecases.storybookActions.storybookActionsUsecase
import ru.zentevia.core.di.usecases.support.supportUsecase
import ru.zentevia.core.di.usecases.blogs.blogsUsecase
import ru.zentevia.core.di.usecases.cartProcessing.cartProcessingUsecase
import ru.zentevia.core.di.usecases.checkoutPayment.checkoutPaymentUsecase
import ru.zentevia.core.di.usecases.catalog.catalogUsecase
import ru.zentevia.core.di.usecases.collection.collectionUsecase
import ru.zentevia.core.di.usecases.requestReview.requestReviewUsecase
import ru.zentevia.core.di.usecases.safePurchase.safePurchaseUsecase
import ru.zentevia.core.di.usecases.contacts.contactsUsecase

/**
 * The chain starts from commonUsecase and appends each module with Koin's plus operator, giving a
 * collection of modules in exactly the written order. A new use-case area is wired in by importing
 * its module and adding one more plus call. The order only matters if two modules declare the same
 * type, since Koin then processes the later module after the earlier one. Nothing here detects
 * duplicates or removes them.
 */
val usecases = commonUsecase
    .plus(dealUsecase)
    .plus(cartUsecase)
    .plus(profileUsecase)
    .plus(authUsecase)
    .plus(settingsUsecase)
    .plus(debuggerUsecase)
    .plus(registrationUsecase)
    .plus(shopUsecase)
    .plus(authorizationUsecase)
    .plus(autoCompleterUsecase)
    .plus(directUsecase)
    .plus(emailNotificationSettingsUsecase)
    .plus(fashionLooksUsecase)
    .plus(favoriteUsecase)
    .plus(homePageUsecase)
    .plus(itemUsecase)
    .plus(loyaltyProgramUsecase)
    .plus(moderationUsecase)
    .plus(myCircleUsecase)
    .plus(newsUsecase)
    .plus(paymentBankCardMobileUsecase)
    .plus(paymentUsecase)
    .plus(persistenceUsecase)
    .plus(personalRecommendationUsecase)
    .plus(popUpUsecase)
    .plus(purchaseProcessingUsecase)
    .plus(purchaseUsecase)
    .plus(statisticsUsecase)
    .plus(storybookActionsUsecase)
    .plus(supportUsecase)
    .plus(blogsUsecase)
    .plus(cartProcessingUsecase)
    .plus(checkoutPaymentUsecase)
    .plus(catalogUsecase)
    .plus(collectionUsecase)
    .plus(requestReviewUsecase)
    .plus(safePurchaseUsecase)
    .plus(contactsUsecase)
