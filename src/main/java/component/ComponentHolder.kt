package component

/** A fragment that holds its Hilt component. */
typealias ComponentHolder = dagger.hilt.internal.GeneratedComponentManager<Any>
