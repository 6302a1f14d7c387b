/*
 * Koin definition that builds AccountSettingViewModel from the Application held in the Koin scope.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

/**
 * Implementing Function2<Scope, ParametersHolder, T> lets this object act as a Koin definition
 * lambda.
 */
object AccountSettingViewModelDefinition : Function2<Scope, ParametersHolder, AccountSettingViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): AccountSettingViewModel {
        return AccountSettingViewModel(scope.get<Application>())
    }
}
