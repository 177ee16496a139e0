package unnamed;

/**
 * Has no members; types use it only as a tag.
 */
public interface Marker {
    // Nothing to fill here.
}
