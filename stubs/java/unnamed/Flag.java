// Stand-in for the mobile ads SDK's flag: a named setting with its default value.
package unnamed;

final class Flag<T> {
    final String name;
    final T defaultValue;

    Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
