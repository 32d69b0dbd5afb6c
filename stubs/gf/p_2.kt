// Stands for kotlin.jvm.functions.Function2 as implemented by suspend lambdas (kotlin-stdlib).
package gf

interface p_2 : Function2<Any?, Any?, Any?>
