package app.args

/**
 * The key of one stored preference value; name is what it is stored under.
 */
class ArgumentKey<T>(@JvmField val name: String) {
    override fun equals(other: Any?): Boolean = other is ArgumentKey<*> && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
