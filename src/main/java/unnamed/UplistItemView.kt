package unnamed

/**
 * Stands in for the type the uplist item views (service, spinner, text, coloured text) implement;
 * the member is the one they override.
 */
interface UplistItemView {
    fun execute()
}
