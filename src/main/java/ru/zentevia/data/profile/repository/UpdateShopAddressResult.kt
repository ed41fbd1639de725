/*
 * Asks the profile service, with no arguments, to update the shop address. The reply's code and
 * message are wrapped in a Result, using the same success test and AppException mapping as the
 * profile info update.
 */
package ru.zentevia.data.profile.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.profile.contracts.UpdateShopAddressResponse
import ru.zentevia.domain.entity.profile.UpdateShopAddressDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun ProfileRepositoryImpl.updateShopAddressResult(
    logger: Logger,
): Result<UpdateShopAddressDataEntity> {
   return try{
       val response= profileService.updateShopAddress()
       val responseBody = response.body()
       val responseBodyCheck = responseBody as? EntityDefaultData
       // The body must cast to EntityDefaultData and carry errorCode 0, besides the HTTP success.
       if (response.isSuccessful && responseBodyCheck != null && responseBodyCheck.errorCode == 0) {
           responseBody?.let {
               val data = responseBody.data
               // Only the code and message of the reply's data are carried into the entity.
               val entity = UpdateShopAddressDataEntity(data.code, data.message)
               Result.success(entity)
           } ?: Result.failure(Throwable())
       } else {
           val exception = AppException(
               message = responseBodyCheck?.errorMessage ?: "",
               errorCode = responseBodyCheck?.errorCode.intOrZero(),
               customError = response.hasErrorHeader()
           )
           Result.failure(exception)
       }
   }catch (e:Exception){
       // Any Exception, such as a network error, is logged and returned as a failure instead of
       // being thrown.
       logger.logHttpException(e)
       Result.failure(e)
   }
}
