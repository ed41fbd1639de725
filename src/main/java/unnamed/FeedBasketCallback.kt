/*
 * Stands in for the FeedBasketCallback type of the object FeedFragment gives FeedBasketHandler,
 * where a FeedBasketHandlerCallback is taken; so it is one.
 */
package unnamed

interface FeedBasketCallback : FeedBasketHandlerCallback
