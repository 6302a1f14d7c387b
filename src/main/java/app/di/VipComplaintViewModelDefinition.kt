/*
 * Koin definition for the VIP service complaint ViewModel, built from the Application and AhzyApi.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object VipComplaintViewModelDefinition : Function2<Scope, ParametersHolder, AhzyVipServiceComplaintViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): AhzyVipServiceComplaintViewModel {
        // Both dependencies are resolved from the scope, so networkModule must be loaded alongside
        // viewModelModule.
        return AhzyVipServiceComplaintViewModel(scope.get<Application>(), scope.get<AhzyApi>())
    }
}
