/*
 * Retrofit service for file transfers in which each call receives its URL or path and its headers
 * as arguments. The suspend methods return Response<ResponseBody>, so an HTTP error code does not
 * throw, and callers check the status and read the raw body themselves. downloadRange is not
 * suspend: it returns a Call<ResponseBody> that the caller must execute or enqueue.
 */
package app.network

import o00oO00O.OooOOO0_2
import o00oO00O.OooOOO_2
import o00oO00O.OooOo00_2
import o00oO00O.OooOo_2
import o00oO00O.Oooo000_2
import o00oO00O.o000000O_2
import o00oO00O.o00000O0_2
import o00oO00O.o000OOo_2
import o00oO00O.o00O0O_2
import o00oO00O.o00Ooo_2
import o00oO00O.o0OO00O_2
import o00oO00O.o0OOO0o_2
import o00oO00O.o0OoOo0_2
import o00oO00O.o0ooOOo
import o00oO00O.oo0o0Oo_2
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

interface FileApiService {
    @o00Ooo_2
    @o0ooOOo
    suspend fun postFiles(
        @o00000O0_2 url: String,
        @o00O0O_2 headers: HashMap<String, String>,
        @o000OOo_2 maps: Map<String, @JvmSuppressWildcards Any>,
        @o0OO00O_2 files: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<ResponseBody>

    /**
     * Unlike postFiles, this method takes no RequestBody map, so the maps entries are the only
     * fields it sends.
     */
    @OooOOO_2
    suspend fun uploadMultipart(
        @o00000O0_2 path: String,
        @o00O0O_2 headers: HashMap<String, String>,
        @o000OOo_2 maps: Map<String, @JvmSuppressWildcards Any>
    ): Response<ResponseBody>

    @o0OOO0o_2
    suspend fun putFile(
        @o00000O0_2 path: String,
        @o00O0O_2 headers: HashMap<String, String>,
        @OooOo00_2 maps: HashMap<String, Any>
    ): Response<ResponseBody>

    @OooOo_2
    @o0ooOOo("{path}")
    suspend fun getFileWithParams(
        @oo0o0Oo_2(encoded = true, value = "path") path: String,
        @o00O0O_2 headers: HashMap<String, String>,
        @OooOo00_2 maps: HashMap<String, Any>
    ): Response<ResponseBody>

    /**
     * 带 RANGE 请求头的下载
     */
    @Oooo000_2
    @o000000O_2
    fun downloadRange(@o0OoOo0_2("RANGE") range: String, @o00000O0_2 url: String): Call<ResponseBody>

    /**
     * This method takes a single prebuilt RequestBody, so the caller fixes its content type and
     * bytes before the call.
     */
    @o0ooOOo("{path}")
    suspend fun uploadBody(
        @oo0o0Oo_2(encoded = true, value = "path") path: String,
        @o00O0O_2 headers: HashMap<String, String>,
        @OooOOO0_2 body: RequestBody
    ): Response<ResponseBody>

}
