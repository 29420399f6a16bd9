package ads.client;

public class AdFactory {
}
