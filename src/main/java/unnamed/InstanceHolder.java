/*
 * Creates a shared ModelRegistry, built with a null argument, at class initialization.
 */
package unnamed;

public final class InstanceHolder {
    public static volatile ModelRegistry instance;

    static {
        ModelRegistry modelRegistry = new ModelRegistry(null);
        instance = modelRegistry;
    }
}
