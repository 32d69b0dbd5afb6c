// Stands for androidx.datastore.core's internal State classes (not served): State (m0_2), Data (c_2), ReadException (i_2), Final (j_2), UnInitialized (n0_2).
package app.collect

sealed class m0_2

class c_2(@JvmField val a: Any?) : m0_2()

class i_2(@JvmField val a: Throwable) : m0_2()

class j_2(@JvmField val a: Throwable) : m0_2()

object n0_2 : m0_2()
