// Stands for kotlin-stdlib's StringsKt.contains (kotlin.text), case-sensitive.
package text;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
