// Stands for datatransport's Transformer (Firebase transport): turns one value into another.
package transport;

public interface Transformer {
    Object apply(Object o);
}
