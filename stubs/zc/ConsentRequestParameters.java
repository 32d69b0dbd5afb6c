// Stand-in for UMP consent's ConsentRequestParameters (package zc in the code): the parameters of a consent-info update.
package zc;

public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
