/*
 * Koin definition that supplies the Moshi instance used for JSON.
 */
package app.di

import com.squareup.moshi.Moshi
import net.garrobex.NetworkFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object ConverterDefinition : Function2<Scope, ParametersHolder, Moshi> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Moshi {
        // Koin returns whatever NetworkFactory.moshi yields, and AuthStorage reads that same
        // registration.
        return NetworkFactory.moshi
    }
}
