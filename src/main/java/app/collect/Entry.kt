package app.collect

/**
 * One entry of a chunked source; DispatchLambda2 kind 6 makes one empty chunk slot per entry.
 */
class Entry(@JvmField val key: Any?, @JvmField val value: Any?)
