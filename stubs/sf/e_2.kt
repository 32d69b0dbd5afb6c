// Stands for a kotlinx.coroutines channel internal (obfuscated sf.e_2) whose y is its undelivered-element handler.
package sf

class e_2(@JvmField val y: ((Any?) -> Unit)?)
