package app.adapter

/**
 * Description of a binding's static inflate method (arity, owner class, name and JVM signature),
 * held by the inflater objects that stand for that method reference.
 */
open class InflateReference(
    val arity: Int,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
)
