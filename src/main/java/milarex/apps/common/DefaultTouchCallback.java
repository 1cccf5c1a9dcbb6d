/*
 * Implements TouchCallback with no members, since that interface declares none.
 */
package milarex.apps.common;

public class DefaultTouchCallback implements TouchCallback {
}
