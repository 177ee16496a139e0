/*
 * Declares one query, isEnabled, through which an implementer reports whether it is switched on.
 */
package unnamed;

public interface ContentChecker {
   boolean isEnabled();
}
