package app.ads3;

/**
 * The app open ad component as the app open renderer holds it (ServiceRegistry3): it makes the
 * session subcomponent of one ad from the request, its subscriptions and its close-time flags.
 */
public interface ConfigStore {
    SessionComponent create(AdRequestWrapper request, SubscriptionFactory subscriptions, BitFlags flags);
}
