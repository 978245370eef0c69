// Stand-in for the mobile ads SDK's clock: the wall clock.
package unnamed;

final class Clock {
    long now() {
        return System.currentTimeMillis();
    }
}
