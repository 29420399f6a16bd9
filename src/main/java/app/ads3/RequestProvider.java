package app.ads3;

/**
 * Source of the UpdatePayload used as a request.
 */
public interface RequestProvider {
    UpdatePayload getRequest();
}
