package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * Stands in for the type of StreetInputModel.streetList, built with persistentListOf(). No code
 * reads its elements, so their type is left open.
 */
typealias StreetList = ImmutableList<Any>
