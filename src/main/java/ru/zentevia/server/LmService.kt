package ru.zentevia.server

/**
 * [lmService] in the form the legacy models import as ru.zentevia.server.getLmService (written from
 * those callers, as core.networking's getLmService).
 */
fun getLmService(): LmServiceApi = lmService
