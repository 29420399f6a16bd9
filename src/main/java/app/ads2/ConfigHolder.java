/*
 * Holds one mutable string, shared through the static instance field.
 */
package app.ads2;

public final class ConfigHolder {
   public static ConfigHolder instance;
   public String value;
}
