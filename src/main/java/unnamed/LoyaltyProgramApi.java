/*
 * Retrofit-style endpoint declarations for the loyalty program, each returning the raw Response
 * through a Continuation. The first fetches the bonus page with no parameters. The second pages
 * through bonuses by bonuses_type, from, per_page and pagination_type.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.data.loyaltyprogram.contracts.GetBonusPageResponse;
import ru.zentevia.data.loyaltyprogram.contracts.MoreHistoryDataResponse;

public interface LoyaltyProgramApi {
    @ApiPath("LoyaltyProgram/getBonusPage")
    Object getBonusPage(Continuation<? super Response<GetBonusPageResponse>> continuation);

    @dr0
    @ApiPath("LoyaltyProgram/getBonuses")
    Object getBonuses(@ApiParam("bonuses_type") String str, @ApiParam("from") int i, @ApiParam("per_page") int i2, @ApiParam("pagination_type") String str2, Continuation<? super Response<MoreHistoryDataResponse>> continuation);
}
