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

/**
 * Each singleOf makes one shared instance, created on first request, with constructor arguments
 * resolved from other Koin definitions.
 */
val utils = module {
    singleOf(::RxBusSession)
    singleOf(::LoggerImpl) bind Logger::class
    singleOf(::YandexAnalytics)
    singleOf(::Varioqub)
    // Asking for CloudMessageHandler returns this same MessageHandler instance.
    singleOf(::MessageHandler) bind CloudMessageHandler::class
    singleOf(::PushUtils)
    singleOf(::PushStatistics)
}
