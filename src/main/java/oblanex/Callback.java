package oblanex;

public interface Callback {
}
