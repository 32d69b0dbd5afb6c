// Stands for Firebase datatransport's Priority (com.google.android.datatransport).
package events;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
