package ads.client;

public class DatabaseHelper {
}
