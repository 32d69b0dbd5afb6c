package generated;


/**
 * Holds a generated component. The code names its accessor generatedComponent(), component() or
 * d(); an implementer overrides one of them and the others hand on to it.
 */
public interface ComponentHolder extends qe.b_2 {
    @Override
    default Object d() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return component();
    }

    default Object component() {
        return d();
    }
}
