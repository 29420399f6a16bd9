/*
 * Mutable holder for one ActiveViewListener, null until a caller assigns slot.
 */
package app.ads3;

public final class SlotHolder {
    public ActiveViewListener slot = null;
}
