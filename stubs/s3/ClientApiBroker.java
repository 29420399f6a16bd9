// Stand-in for Google Mobile Ads' client API broker, under the name the app uses: where the
// builders of ad loaders come from.
package s3;

public final class ClientApiBroker {
}
