package ru.zentevia.server

/**
 * Written from its callers, the LogCartActionErrorLogger2..5 lambdas, which only hold it.
 */
class LogCartActionConsumer
