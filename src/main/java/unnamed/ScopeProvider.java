package unnamed;

import java.util.List;

import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity;

/**
 * Stands in for the results callback CityAutoSuggestHandler takes (CityAppender passes a lambda).
 */
public interface ScopeProvider {
    void onCitiesFound(String query, List<EntityAutoCompleteCity> cities, boolean isEmpty);
}
