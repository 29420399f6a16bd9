/*
 * Holds a full map schema built by reflection, which stays null when that class cannot be loaded
 * or instantiated since every exception is swallowed, beside a lite schema that is always created.
 */
package app.ads3;

public final class SchemaHolder {
  public static final MapOperations fullSchema = loadSchemaForFullRuntime();
  public static final MapOperations liteSchema = new MapOperations();

  private static MapOperations loadSchemaForFullRuntime() {
    MapOperations schema = null;
    try {
      schema = (MapOperations) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
    }
    return schema;
  }
}
