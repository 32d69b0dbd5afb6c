// Stands for androidx.work's ConstraintTracker (obfuscated b5.StateTracker): state is the value its listeners are told.
package b5;

public class StateTracker {
    public Object state;
}
