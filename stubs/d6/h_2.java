// Stands for ML Kit's SubjectSegmenterOptions.Builder (obfuscated d6.h_2): which outputs to ask for.
package d6;

public final class h_2 {
    // Foreground bitmap and foreground confidence mask wanted.
    public boolean a;
    public boolean b;
}
