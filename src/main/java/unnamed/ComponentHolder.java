/*
 * Wraps one component registry in a final field set once at construction.
 */
package unnamed;

/** Holds a component registry. */
public final class ComponentHolder extends ComponentBase {
  public final ComponentRegistry registry;

  public ComponentHolder(ComponentRegistry registry) {
    this.registry = registry;
  }
}
