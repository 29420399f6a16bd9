package ads.client;

public class AdValue {
}
