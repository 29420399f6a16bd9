package app.ads3;

/** A request body that StringToRequestMapper makes from a string. */
public final class RequestBodyConverter {
    public final String value;

    public RequestBodyConverter(String value) {
        this.value = value;
    }
}
