/*
 * Single-method callback that receives one untyped value.
 */
package app.ads3;

public interface Callback2 {
	void accept(Object value);
}
