/*
 * Koin definition that builds the base AhzyViewModel from the scope's Application.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object AhzyViewModelDefinition : Function2<Scope, ParametersHolder, AhzyViewModel> {
    /**
     * The injection parameters are ignored, so callers need not pass any.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): AhzyViewModel {
        return AhzyViewModel(scope.get<Application>())
    }
}
