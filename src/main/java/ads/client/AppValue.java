package ads.client;

public class AppValue {
}
