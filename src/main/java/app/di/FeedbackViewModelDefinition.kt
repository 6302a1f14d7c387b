/*
 * Koin definition that builds FeedbackViewModel from the scope's Application and the AhzyApi
 * client.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object FeedbackViewModelDefinition : Function2<Scope, ParametersHolder, FeedbackViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): FeedbackViewModel {
        // AhzyApi must be resolvable, which ApiServiceDefinition provides in networkModule.
        return FeedbackViewModel(scope.get<Application>(), scope.get<AhzyApi>())
    }
}
