package ads.client;

public class ClientRegistry {
}
