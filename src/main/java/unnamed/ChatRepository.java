package unnamed;

/**
 * Stands in for the ChatRepository type that the service chat's ViewModel takes and its Model
 * implements (Model.kt names it ServiceChatModelContract through an import alias). ViewModel casts
 * it to Model before use and calls no member through it, so it declares none.
 */
public interface ChatRepository {
}
