// Stands for datatransport's Clock (Firebase transport, not served).
package support;

public interface TimeClock {
    long getTime();
}
