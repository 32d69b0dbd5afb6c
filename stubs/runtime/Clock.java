// Stands for Firebase datatransport's Clock: a source of the current time.
package runtime;

public interface Clock {
}
