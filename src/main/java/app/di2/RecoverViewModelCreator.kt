package app.di2

import android.app.Application
import android.os.Bundle
import com.oblalio.masters.module.recover.RecoverViewModel
import o00o0OO0.o0ooOOo
import org.koin.core.scope.Scope

/**
 * RecoverViewModel 的 Koin 定义：从参数中取 Bundle，从作用域中取 Application。
 */
object RecoverViewModelCreator : Function2<Scope, o0ooOOo, Any?> {
    /**
     * The Bundle comes from the definition parameters and Application from the scope; without a
     * Bundle the cast throws.
     */
    override fun invoke(scope: Scope, params: o0ooOOo): Any? {
        val bundle = params.OooO00o(Bundle::class) as Bundle
        return RecoverViewModel(
            scope.OooO0OO(null, Application::class, null) as Application,
            bundle
        )
    }
}
