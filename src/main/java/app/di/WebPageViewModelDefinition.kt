/*
 * Koin definition that builds WebPageViewModel from the scope's Application and the AhzyApi
 * client.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object WebPageViewModelDefinition : Function2<Scope, ParametersHolder, WebPageViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): WebPageViewModel {
        // AhzyApi comes from the single in networkModule, so all web pages share one client.
        return WebPageViewModel(scope.get<Application>(), scope.get<AhzyApi>())
    }
}
