/*
 * Abstract factory for a renderer, a Store, and a session component built from request and
 * subscription inputs.
 */
package app.ads3;

public abstract class AdFactory {
    public abstract AdRenderer createRenderer();

    public abstract AdServiceComponent createSession(AdRequestWrapper adRequestWrapper, SubscriptionFactory subscriptionFactory);

    public abstract Store createConfig();
}
