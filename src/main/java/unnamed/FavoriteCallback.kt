/*
 * Handles the callbacks of a favorites screen, all bound to one WorkFavoriteFragment, with an
 * opcode choosing the action. Each call receives one untyped value that is cast to the type its
 * opcode expects and returns Unit. Some opcodes drive loading through the fragment's request
 * controller. Others pass loaded item lists to appendItems, with a flag that differs by opcode,
 * and the default branch also reports an analytics event first.
 */
package unnamed

import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment
import ru.zentevia.presentation.fragment.works.model.SliderClosedData

/** Callbacks of the favorite works screen; [opcode] selects the action. */
class FavoriteCallback(
    val fragment: WorkFavoriteFragment,
    val opcode: Int
) : ValueFunction {
    override fun invoke(o: Any?): Any {
        return when (opcode) {
            0 -> {
                val FLAGS = o as Boolean
                // Rebinds every row of the list. Nothing happens if the UI handler or its adapter
                // is null.
                fragment.uiHandler?.adapter?.notifyDataSetChanged()
                Unit
            }

            1 -> {
                val it = o as String
                // Any string that differs from this fragment's own string form triggers a fresh
                // load. The page is reset to 0 before loadFavoriteItems(true), so loading starts
                // again from the first page.
                if (!("" + fragment).equals(it)) {
                    fragment.requestController?.apply {
                        page = 0
                        loadFavoriteItems(true)
                    }
                }
                Unit
            }

            2 -> {
                val it = o as String
                // Only a string equal to this fragment's string form continues loading with false.
                // The controller must be set, or the assertion throws.
                if (it == fragment.toString()) {
                    fragment.requestController!!.loadFavoriteItems(false)
                }
                Unit
            }

            3 -> {
                val data = o as SliderClosedData
                if (null == fragment.toString()) {
                    fragment.uiHandler!!.recyclerView!!.smoothScrollToPosition(0)
                }
                Unit
            }


            4 -> {
                val it = o as List<EntityFavoriteItem>
                // Opcodes 4 and 5 pass the same list and differ only in the flag given to
                // appendItems.
                fragment.appendItems(it, false)
                Unit
            }

            5 -> {
                val it = o as List<EntityFavoriteItem>
                fragment.appendItems(it, true)
                Unit
            }

            else -> {
                val items = o as List<EntityFavoriteItem>
                // The event is reported only for a non-empty list, but the items are appended
                // either way, even when the list is empty.
                if (items.isNotEmpty()) {
                    val event = AppMetricaEvent()
                    event.setEvent(AppmetricaEventType.SHOW_HISTORY_BLOCK_ON_FAVORITE_SCREEN.id)
                    AppMetricaReporter.reportEvent(event)
                }
                fragment.appendItems(items, false)
                Unit
            }
        }
    }
}
