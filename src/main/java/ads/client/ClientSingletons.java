package ads.client;

public class ClientSingletons {
}
