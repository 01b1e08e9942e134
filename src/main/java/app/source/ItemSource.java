package app.source;

/**
 * Supplier of the items a tile renderer draws.
 */
public interface ItemSource {
}
