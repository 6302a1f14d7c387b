package app.di

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.scope.Scope
import parameter.ParametersHolder

object MineViewModelCreator : Function2<Scope, ParametersHolder, AhzyMineViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AhzyMineViewModel =
        AhzyMineViewModel(scope.OooO0OO(null, Application::class, null) as Application)
}
