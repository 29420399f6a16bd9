package app.ads3;

/**
 * The token ThrottledConfigFetcher.handle makes for each fetch and hands to both its AsyncChain
 * (the chain's owner) and the completion listener, so the two share one fetch. It holds nothing.
 */
public final class Ticket {
}
