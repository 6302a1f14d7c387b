/*
 * Every genRetrofitClient call builds a new Retrofit instance; nothing is cached here.
 */
package app.network

import app.http.ApiRetrofitConfig
import retrofit2.Retrofit

/**
 * The file manager's client: the maker's client (ApiRetrofitConfig) with its base URL setting.
 */
class RetrofitClientBuilder {
    fun genRetrofitClient(): Retrofit = ApiRetrofitConfig().createRetrofit()
}
