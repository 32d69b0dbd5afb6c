package app.viewmodel

/** The creation extras a view model initializer runs with. */
typealias InitializerScope = androidx.lifecycle.viewmodel.CreationExtras
