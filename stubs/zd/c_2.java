// Stands for ML Kit's SubjectSegmenterOptions (obfuscated zd.c_2), built from its builder.
package zd;

public final class c_2 {
    public final boolean foregroundBitmap;
    public final boolean foregroundConfidenceMask;

    public c_2(d6.h_2 builder) {
        this.foregroundBitmap = builder.a;
        this.foregroundConfidenceMask = builder.b;
    }
}
