/*
 * Builds a product on each get call according to kind. Kinds 0 to 2 wrap a value pulled from a
 * Provider3 source, and any other kind returns the leaveEvents field of an EventSets source.
 */
package app.ads3;

/** Provider whose product is chosen by the kind given at construction. */
public final class ResponseFactory2 implements ProviderContract {
    public final int kind;
    public final Object source;

    public ResponseFactory2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The source must match the kind. For example, kind 0 with an EventSets source throws
        // ClassCastException.
        switch (kind) {
            case 0:
                String requestId = (String) ((Provider3) source).get();
                RequestMap requestMap = new RequestMap();
                requestMap.params.put("request_id", requestId);
                return requestMap;
            case 1:
                String otherId = (String) ((Provider3) source).get();
                return new RequestInfo(otherId);
            case 2:
                OptionalString optional = (OptionalString) ((Provider3) source).get();
                return new ResponseHolder3(optional);
            default:
                return ((EventSets) source).leaveEvents;
        }
    }
}
