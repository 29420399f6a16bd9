package app.proto;

import java.util.List;

/** A read-only repeated string field, copied out before it is merged into. */
public interface LazyStringList extends List {
}
