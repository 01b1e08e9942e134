/*
 * Deprecated interface extending AdCallbacks that declares no members of its own.
 */
package ads.reward;

@Deprecated
public interface DeprecatedAdCallbacks extends AdCallbacks {
}
