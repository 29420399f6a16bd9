// Stand-in for Google Mobile Ads' client singletons, under the name the app uses:
// ClientSingletons.INSTANCE.clientApiBroker is the client API broker.
package s3;

public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
