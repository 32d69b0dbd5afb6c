// Stands for Guava's AsyncFunction (com.google.common.util.concurrent): turns a value into a future result.
package futures;

public interface AsyncTransform {
    AsyncResult apply(Object input);
}
