package ads.client;

public interface CorrelatorListener {
}
