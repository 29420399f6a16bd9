package ads.client;

public interface CompletionListener {
}
