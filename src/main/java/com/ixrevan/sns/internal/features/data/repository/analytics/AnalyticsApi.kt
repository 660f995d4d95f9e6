/*
 * Retrofit contract for posting an already encrypted batch of analytics events, tagged with a
 * session id header.
 */
package com.ixrevan.sns.internal.features.data.repository.analytics

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteResponse
import okhttp3.RequestBody

internal interface AnalyticsApi {

    /**
     * The body bytes go out unchanged as the request body.
     */
    @POST("/resources/tracking/trackEventsComp")
    suspend fun trackEvents(
        @Header("X-Session-Id") sessionId: String,
        @Body encryptedEventsList: RequestBody
    ): RemoteResponse

}
