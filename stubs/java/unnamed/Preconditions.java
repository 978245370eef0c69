// Stand-in for Google Play services' argument checks (Preconditions), as the measurement and ad
// pieces call them.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the reference; a null one throws NullPointerException. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
