package app.cache.loader

// A loader factory picked by kind.
class LoaderFactory(@JvmField val kind: Int)
