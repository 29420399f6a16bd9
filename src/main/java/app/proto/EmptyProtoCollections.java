package app.proto;

public class EmptyProtoCollections {
}
