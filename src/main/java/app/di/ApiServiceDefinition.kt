/*
 * Koin definition that turns ApiRetrofitConfig's Retrofit into an AhzyApi client.
 */
package app.di

import app.http.ApiRetrofitConfig
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object ApiServiceDefinition : Function2<Scope, ParametersHolder, AhzyApi> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): AhzyApi {
        // A new Retrofit is built on each call. Registered as single, this runs once per
        // container.
        return ApiRetrofitConfig().createRetrofit().create(AhzyApi::class.java)
    }
}
