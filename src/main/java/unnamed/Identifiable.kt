/*
 * Requires each implementor to expose a UUID id and a Long time.
 */
package unnamed

import java.util.UUID

interface Identifiable {
    val id: UUID

    val time: Long
}
