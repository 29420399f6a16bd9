package app.ads3;

public interface JsBridge extends WebViewBridge {
}
