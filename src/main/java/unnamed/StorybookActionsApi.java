/*
 * HTTP API with two POST calls that return SDUI data responses.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.common.sdUI.responseModel.SDUIDataResponse;

public interface StorybookActionsApi {

  @PostPath("storybookActions/getData")
  Object getData(CoroutineContinuation<? super Response<SDUIDataResponse>> c);

  /**
   * Sends id, type and params as URL-encoded form fields. Like getData, it takes a continuation as
   * its last parameter for the response.
   */
  @UrlEncodedForm
  @PostPath("storybookActions/updateData")
  Object updateData(
      @FormField("id") String id,
      @FormField("type") String type,
      @FormField("params") String params,
      CoroutineContinuation<? super Response<SDUIDataResponse>> c);

}
