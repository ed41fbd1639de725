/*
 * Typed server response listener for FaqItemsData that adds nothing to its base class.
 */
package ru.zentevia.server

import ru.zentevia.server.entities.faq.FaqItemsData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class FaqListResponseListener : OnServerApiResponseListener<FaqItemsData>()
