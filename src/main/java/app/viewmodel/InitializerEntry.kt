/*
 * Pairs a view model class with the shared SwitchLambda initializer.
 */
package app.viewmodel

import app.common.SwitchLambda

import kotlin.reflect.KClass

class InitializerEntry(
    val viewModelClass: KClass<*>
) {
    val initializer: SwitchLambda? = SwitchLambda.viewModelInitializer
}
