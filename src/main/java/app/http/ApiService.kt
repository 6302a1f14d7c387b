/*
 * Declares generic Retrofit calls whose endpoint arrives as a string argument and whose result is
 * the raw Response, so callers check the status and decode the body themselves.
 */
package app.http

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    /**
     * encoded = true inserts the path value as given, so a nested path such as a/b keeps its slash
     * unescaped.
     */
    @POST("{path}")
    suspend fun postData(
        @Path(value = "path", encoded = true) url: String,
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    @GET
    suspend fun getData(
        @Url url: String,
        @QueryMap params: Map<String, String>?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    /**
     * Despite its name, this sends params as a form-encoded POST body.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getUrl(
        @Path(value = "path", encoded = true) url: String,
        @FieldMap params: Map<String, String>?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>
}
