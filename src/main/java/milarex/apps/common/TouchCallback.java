/*
 * Interface with no methods; PointerTouchHandler keeps one as its callback.
 */
package milarex.apps.common;

public interface TouchCallback {
}
