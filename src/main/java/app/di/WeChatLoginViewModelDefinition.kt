/*
 * Koin definition that builds WeChatLoginViewModel from the Application and a caller-supplied
 * Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object WeChatLoginViewModelDefinition : Function2<Scope, ParametersHolder, WeChatLoginViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): WeChatLoginViewModel {
        // The Bundle comes from the injection parameters, not the scope. A request that passes no
        // Bundle cannot build this ViewModel.
        val bundle: Bundle = paramsHolder.get()
        return WeChatLoginViewModel(
            scope.get<Application>(),
            bundle
        )
    }
}
