package ads;

public abstract class AdEventListener {
}
