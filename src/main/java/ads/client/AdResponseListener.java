package ads.client;

public abstract class AdResponseListener {
}
