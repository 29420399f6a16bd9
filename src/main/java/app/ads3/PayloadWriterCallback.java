package app.ads3;

/** A signal of the ad request, which writes itself into the request's bundle or JSON. */
public interface PayloadWriterCallback {
    void writeTo(Object target);
}
