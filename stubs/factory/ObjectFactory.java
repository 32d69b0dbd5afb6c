// Stands for Gson's ObjectConstructor (gson internal): makes a new instance on each call.
package factory;

public interface ObjectFactory {
    Object createCollection();
}
