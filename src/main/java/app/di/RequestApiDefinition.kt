package app.di

import app.http.ApiService
import app.http.DeviceIdHelper
import app.http.TestRetrofitConfig
import net.garrobex.NetworkFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

/**
 * Builds ApiService against a base URL assembled from DeviceIdHelper's scheme, host and port.
 */
object RequestApiDefinition : Function2<Scope, ParametersHolder, ApiService> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): ApiService {
        val host = DeviceIdHelper.host
        val port = DeviceIdHelper.port
        return NetworkFactory.createRetrofit(TestRetrofitConfig(), "${DeviceIdHelper.scheme}://$host:$port/").create(ApiService::class.java)
    }
}
