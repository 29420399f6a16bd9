package ads.client;

/** The metadata an ad response carries, handed to the ad's listeners. */
public class ResponseMetadata {
}
