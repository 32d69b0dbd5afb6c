package app.serial

// A serializer picked by index.
class IndexedSerializer(@JvmField val index: Int)
