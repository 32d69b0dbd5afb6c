/*
 * Immutable value that pairs a delta and a maximum allowed delay with a set of flags, compared and
 * hashed by all three fields.
 */
package app.transport;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long j, long j2, Set set) {
        this.delta = j;
        this.maxAllowedDelay = j2;
        this.flags = set;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        ConfigValue configValue = (ConfigValue) obj;
        // flags are compared with Set.equals, so the same members in any order match. A null flags
        // set, which the constructor accepts, throws here.
        if (this.delta != configValue.delta || this.maxAllowedDelay != configValue.maxAllowedDelay || !this.flags.equals(configValue.flags)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        // Each long is folded to 32 bits by XOR-ing its high half into its low half, then mixed in
        // with the 1000003 multiplier.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
