/*
 * Koin definition that creates an ApiService whose base URL is assembled from NetConstants.
 */
package app.di

import app.http.ApiService
import app.http.NetConstants
import app.http.TestRetrofitConfig
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

/**
 * Builds ApiService against the maker's server (NetConstants' scheme, host and port).
 */
object RequestApiDefinition : Function2<Scope, ParametersHolder, ApiService> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): ApiService {
        val host = NetConstants.HOST
        val port = NetConstants.PORT
        return TestRetrofitConfig().createRetrofit("${NetConstants.SCHEME}://$host:$port/").create(ApiService::class.java)
    }
}
