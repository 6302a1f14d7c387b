/*
 * Koin definition function for RecoverViewModel. The non-null cast on getOrNull's result throws
 * when the parameters carry no Bundle, so callers must always pass one.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.oblalio.masters.module.recover.RecoverViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * RecoverViewModel 的 Koin 定义：从参数中取 Bundle，从作用域中取 Application。
 */
object RecoverViewModelCreator : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any? {
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return RecoverViewModel(
            scope.get<Application>(),
            bundle
        )
    }
}
