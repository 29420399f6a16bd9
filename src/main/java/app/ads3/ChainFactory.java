package app.ads3;

/**
 * The executor that work is handed to, under the name its users give it.
 */
public interface ChainFactory extends Clock2 {
}
