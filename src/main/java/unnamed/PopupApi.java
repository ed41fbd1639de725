/*
 * A Retrofit-style popup service. getPopUpData sends called_from as a form-encoded field,
 * checkUplistPopup sends no fields, and both suspend through a Continuation that delivers a
 * Response.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.data.popup.contracts.CheckUplistResponse;
import ru.zentevia.data.popup.contracts.PopupDataResponse;

public interface PopupApi {
    @FormUrlEncoded
    @ApiEndpoint("popup/getPopUpData")
    Object getPopUpData(
            @FormField("called_from") String calledFrom,
            Continuation<? super Response<PopupDataResponse>> continuation
    );

    @ApiEndpoint("popup/checkUplistPopup")
    Object checkUplistPopup(
            Continuation<? super Response<CheckUplistResponse>> continuation
    );
}
