/*
 * Retrofit service whose suspending scanImage POSTs a ScanRequest as the body and returns a
 * Response wrapping a ScanResponse.
 */
package unnamed

import com.torrerix.component.data.Response
import com.torrerix.component.data.ScanRequest
import com.torrerix.component.data.ScanResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @desc: 根据图片进行内容安全鉴定
 */
interface ScanApi {
    @POST("/callshow-account/openapi/auditPageThirdApi/baiduImageClassify/advancedGeneral")
    suspend fun scanImage(@Body request: ScanRequest): Response<ScanResponse>
}
