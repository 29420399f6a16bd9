package app.ads3;

public interface AppOpenAd {
}
