/*
 * Registers the app-wide singletons of the utils Koin module. Entries with bind also answer
 * requests for the bound type with that same instance. Entries written as a lambda build their
 * arguments by hand.
 */
package ru.zentevia.core.di.utils

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.analytics.Varioqub
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.logger.Logger
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.push.CloudMessageHandler
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.push.MessageHandler
import ru.zentevia.push.PushUtils
import ru.zentevia.core.actions.CommonRouterImpl
import unnamed.ActionSource
import ru.zentevia.common.actions.ActionProviderImpl
import unnamed.ActionProviderRef
import ru.zentevia.presentation.fragment.myprofile.parser.MyProfileParser
import ru.zentevia.core.actions.FavoriteActionHandler
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.data.color.ColorRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import kotlinx.coroutines.CoroutineScope
import unnamed.IndexedFunction2

/**
 * Each singleOf makes one shared instance, created on first request, with constructor arguments
 * resolved from other Koin definitions.
 */
val utils = module {
    singleOf(::RxBusSession)
    // Callers asking for Logger get this LoggerImpl, which also stays resolvable by its own class.
    singleOf(::LoggerImpl) bind Logger::class
    singleOf(::YandexAnalytics)
    singleOf(::Varioqub)
    // Asking for CloudMessageHandler returns this same MessageHandler instance.
    singleOf(::MessageHandler) bind CloudMessageHandler::class
    singleOf(::PushUtils)
    singleOf(::PushStatistics)
    singleOf(::CommonRouterImpl) bind ActionSource::class
    singleOf(::ActionProviderImpl) bind ActionProviderRef::class
    singleOf(::MyProfileParser)
    singleOf(::FavoriteActionHandler)
    // A lambda is needed because one argument is a fixed string; androidContext() fails unless
    // Koin was started with an Android context.
    single { CommonDownloadUtils("3.15.0", androidContext()) }
    singleOf(::ColorRepository)
    // This entry is found only through the "appScope" qualifier, never by type alone; the result
    // is cast to CoroutineScope on first request.
    single(StringQualifier("appScope")) { IndexedFunction2(25).invoke(this, it) as CoroutineScope }
}
