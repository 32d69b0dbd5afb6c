package app.collect

/**
 * A holder for one value that is set later (kind tells which holder it is); DispatchLambda2 kind 5
 * gives an empty one to the open helper for the opened database.
 */
class ServiceLocator(@JvmField var value: Any?, @JvmField val kind: Int)
