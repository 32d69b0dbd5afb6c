// Stands for Firebase datatransport's Clock.getTime: a clock that reads the current time in ms.
package runtime;

public interface TimeClock extends Clock {
    long getTime();
}
