package app.contracts;

/**
 * A generic callback interface for executing an action.
 */
public interface ActionCallback {
    /**
     * Runs the action; it takes no input and returns nothing to the caller.
     */
    void execute();
}
