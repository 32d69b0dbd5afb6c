// Stand-in for UMP consent's FormError (the code names UMP's public package zc): the message of a consent failure.
package zc;

public final class FormError {
    public final String a;

    public FormError(String message) {
        this.a = message;
    }
}
