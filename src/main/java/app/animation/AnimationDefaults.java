package app.animation;

/**
 * Holds the default value the save tasks read before naming their output file.
 */
public final class AnimationDefaults {
    public static final int defaultValue = 0;

    private AnimationDefaults() {
    }
}
