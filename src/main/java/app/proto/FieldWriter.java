package app.proto;

public class FieldWriter {
}
