package ads.client;

public class AppContext2 {
}
