package tasks;

import java.util.concurrent.Executor;

/**
 * The executor a profile install reports its results on.
 */
public interface ProfileSource extends Executor {
}
