// Stand-in for the mobile ads SDK's process-wide services: here its flag store.
package unnamed;

final class AdServices {
    private static final FlagStore flagStore = new FlagStore();

    private AdServices() {
    }

    static FlagStore getFlagStore() {
        return flagStore;
    }
}
