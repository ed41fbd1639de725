/*
 * Requires implementers to expose a read-only Long id and String title.
 */
package unnamed

interface Titled {
  val id: Long

  val title: String
}
