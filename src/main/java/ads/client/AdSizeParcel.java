package ads.client;

public class AdSizeParcel {
}
