package symbols;

/**
 * A named marker value compared by identity, such as a job's COMPLETING_RETRY or a flow's
 * NO_VALUE. The int is the constructor's default-argument mask and is not kept.
 */
public final class StateSymbol {
    public final String symbol;

    public StateSymbol(String symbol, int mask) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
