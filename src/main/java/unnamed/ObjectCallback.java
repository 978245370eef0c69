package unnamed;

/**
 * Receives the single result of an action, such as a picked item or a guarded click.
 */
public interface ObjectCallback {
    void onResult(Object data);
}
