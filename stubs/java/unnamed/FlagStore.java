// Stand-in for the mobile ads SDK's flag store: it returns the value set for a flag, else the
// flag's default.
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class FlagStore {
    private final Map<Flag<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    <T> T get(Flag<T> flag) {
        return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
    }

    <T> void set(Flag<T> flag, T value) {
        values.put(flag, value);
    }
}
