/*
 * Declares two review-dialog calls, each of whose results arrives through a continuation as a
 * retrofit2 Response.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.data.requestreview.contracts.MarketReviewDialogDataResponse;
import ru.zentevia.data.requestreview.contracts.RequestStatusResponse;

public interface ReviewApi {
    @ApiEndpoint("RequestReview/getMarketReviewModalData")
    Object getMarketReviewModalData(SuspendContinuation<? super Response<MarketReviewDialogDataResponse>> continuation);

    /**
     * Sends next_date_open_modal as a string and modal_state as an int, both as form fields.
     */
    @ApiEndpoint("RequestReview/setMarketReviewModalData")
    @FormEncodedRequest
    Object setMarketReviewModalData(@FormField("next_date_open_modal") String nextDateOpenModal, @FormField("modal_state") int modalState, SuspendContinuation<? super Response<RequestStatusResponse>> continuation);
}
