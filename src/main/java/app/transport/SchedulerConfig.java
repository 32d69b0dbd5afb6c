/*
 * Maps transport keys to ConfigValue entries and, together with a clock, turns a key, a target
 * time and an attempt number into a retry delay.
 */
package app.transport;

import java.util.Map;

import keys.TransportKey;

import runtime.Clock;
import runtime.TimeClock;

public final class SchedulerConfig {
    public final Clock clock;
    public final Map values;

    public SchedulerConfig(Clock clock2, Map map) {
        if (clock2 == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock2;
        if (map != null) {
            this.values = map;
            return;
        }
        throw new NullPointerException("Null values");
    }

    public final long computeDelay(TransportKey transportKey, long j, int i) {
        // a is the time left until j and serves as the lower bound before the maxAllowedDelay cap.
        // The cast requires the clock to be a TimeClock.
        long a = j - ((TimeClock) this.clock).getTime();
        // A key missing from the map gives null and a NullPointerException on the next line.
        ConfigValue configValue = (ConfigValue) this.values.get(transportKey);
        long j2 = configValue.delta;
        long j3 = 2;
        if (j2 > 1) {
            j3 = j2;
        }
        // delay = min(max(3^(i-1) × delta × max(1, ln 10000 / ln(j3 × (i-1))), a),
        // maxAllowedDelay). With delta 30000 and i = 1, ln 0 is negative infinity, the factor is 1
        // and the delay is 30000. With i = 2, ln 10000 / ln 60000 ≈ 0.84, so the factor is still 1
        // and the delay is 90000.
        return Math.min(Math.max((long) (Math.pow(3, (double) (i - 1)) * ((double) j2) * Math.max(1, Math.log(10000) / Math.log(j3 * (i - 1)))), a), configValue.maxAllowedDelay);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        if (!this.clock.equals(schedulerConfig.clock) || !this.values.equals(schedulerConfig.values)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.values.hashCode() ^ ((this.clock.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
