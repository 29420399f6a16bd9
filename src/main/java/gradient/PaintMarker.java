/*
 * Declares no methods, so implementing it adds no behavior.
 */
package gradient;

public interface PaintMarker {

}
