package app.proto;

/** The empty repeated field a message starts with. */
public class EmptyProtoCollections {
    public static final ProtoList EMPTY_LIST = ProtoArrayList.EMPTY;
}
