// Stands for Kotlin's two-argument function type (kotlin.jvm.functions.Function2), as the merged callbacks pass it.
package functions;

public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
