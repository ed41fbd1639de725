/*
 * Stands in for the FragmentMarker annotation that RemindPasswordFragment carries; nothing reads it.
 */
package unnamed

annotation class FragmentMarker
