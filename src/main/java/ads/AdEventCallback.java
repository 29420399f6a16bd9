package ads;

public interface AdEventCallback {
}
