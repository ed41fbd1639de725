package unnamed;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import ru.zentevia.data.casService.model.CasWorksResponse;

/**
 * Both calls send the same fixed Origin header, so change them together.
 */
public interface CasApi {
    @dr0
    @j22("cas/getjcas")
    @wv0("Origin: https://www.shop.example")
    Observable<CasWorksResponse> fetchCasWorks(@kl0("data") String data);

    @ot0
    @wv0("Origin: https://www.shop.example")
    Observable<JsonElement> fetchCasJson(@ed3 String data);
}
