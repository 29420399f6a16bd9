package app.ads3;

/** A command that an ad's web view asks for by name, such as "storePicture". */
public abstract class BaseCommand {
    public final String name;
    public final AdWebView webView;

    public BaseCommand(String name, AdWebView webView) {
        this.name = name;
        this.webView = webView;
    }
}
