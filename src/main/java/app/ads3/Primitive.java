package app.ads3;

/** A key manager as a PrimitiveContainer holds it; its holders name only the type. */
public interface Primitive {
}
