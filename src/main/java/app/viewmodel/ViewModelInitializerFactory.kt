package app.viewmodel

import androidx.lifecycle.c1_2
import androidx.lifecycle.z0_2

import app.naming.ClassNames

/**
 * Creates view models from the registered initializers.
 */
class ViewModelInitializerFactory(vararg initializers: InitializerEntry) : c1_2 {
    val initializers: Array<out InitializerEntry> = initializers

    override fun b(modelClass: Class<*>, extras: PreviewViewModel2): z0_2 {
        // The first entry with an equal class wins, so later duplicates are never used.
        val initializer = initializers.firstOrNull { it.viewModelClass == modelClass.kotlin }?.initializer
        // No matching entry, or a null result, throws IllegalArgumentException.
        return initializer?.invoke(extras) as z0_2? ?: throw IllegalArgumentException(
                "No initializer set for given class ${ClassNames.nameOf(modelClass.kotlin)}"
            )
    }
}
