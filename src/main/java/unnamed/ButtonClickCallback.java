package unnamed;

/**
 * Called by {@link ButtonClickHelper} once a guarded button press has played.
 */
public interface ButtonClickCallback {
    void onSelect(Object data);
}
