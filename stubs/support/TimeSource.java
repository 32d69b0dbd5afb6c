// Stands for Firebase datatransport's Clock (com.google.android.datatransport.runtime.time): the wall clock.
package support;

public class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
