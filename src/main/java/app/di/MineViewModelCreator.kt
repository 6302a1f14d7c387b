/*
 * Supplies a Koin definition function that builds AhzyMineViewModel from the Application resolved
 * in the given scope, ignoring the parameters.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object MineViewModelCreator : Function2<Scope, ParametersHolder, AhzyMineViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AhzyMineViewModel =
        AhzyMineViewModel(scope.get<Application>())
}
