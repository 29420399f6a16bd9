/*
 * Reports whether a class is handled and supplies its SchemaInfo.
 */
package app.proto;

public interface SchemaFactory {
    boolean isSupported(Class<?> cls);

    SchemaInfo schemaFor(Class<?> cls);
}
