/*
 * Stands in for the FeedBasketHandlerCallback type FeedBasketHandler takes: the member it reads.
 * (The same-named Java interface in presentation/fragment/feed declares performBasketAction,
 * which nothing calls, and no feedFragment.)
 */
package unnamed

import ru.zentevia.presentation.fragment.feed.FeedFragment

interface FeedBasketHandlerCallback {
    val feedFragment: FeedFragment
}
