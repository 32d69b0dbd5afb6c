// Stands for media3-common's FlagSet.Builder (androidx.media3.common).
package flags;

import androidx.media3.common.FlagSet;

public final class FlagSetBuilder {
    private final FlagSet.Builder builder = new FlagSet.Builder();

    /**
     * The int is ignored; media3's FlagSet.Builder constructor takes no argument.
     */
    public FlagSetBuilder(int kind) {
    }

    public FlagSetBuilder addFlags(int... flags) {
        builder.addAll(flags);
        return this;
    }

    public FlagSetBuilder addFlag(int flag) {
        builder.add(flag);
        return this;
    }

    public FlagSet build() {
        return builder.build();
    }
}
