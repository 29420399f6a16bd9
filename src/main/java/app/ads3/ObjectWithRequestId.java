/*
 * Pairs a fixed value with a Timeline descriptor and exposes both through ValueSource; the
 * descriptor field can be reassigned, while the value is final.
 */
package app.ads3;

public final class ObjectWithRequestId implements ValueSource {
    public final Object value;
    public Timeline requestInfo;

    public ObjectWithRequestId(Object value, Timeline requestInfo) {
        this.value = value;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Timeline getDescriptor() {
        return this.requestInfo;
    }
}
