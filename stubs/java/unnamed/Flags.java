// Stand-in for the mobile ads SDK's flags of the interstitial pool, all off by default.
package unnamed;

final class Flags {
    static final Flag<Boolean> poolShowOnIgnoredLoad = new Flag<>("interstitial_pool_show_on_ignored_load", false);
    static final Flag<Integer> poolShowDelayMs = new Flag<>("interstitial_pool_show_delay_ms", 0);
    static final Flag<Integer> poolShowDelayJitterMs = new Flag<>("interstitial_pool_show_delay_jitter_ms", 0);
    /** Comma-separated request fields that tell pooled requests apart. */
    static final Flag<String> poolKeyFields = new Flag<>("interstitial_pool_key_fields", "");

    private Flags() {
    }
}
