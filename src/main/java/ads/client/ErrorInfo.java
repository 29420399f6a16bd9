package ads.client;

public class ErrorInfo {
}
