/*
 * Typed server response listener for FaqPageData with no members of its own.
 */
package ru.zentevia.server

import ru.zentevia.server.entities.faq.FaqPageData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class HelpInfoResponseListener : OnServerApiResponseListener<FaqPageData>()
