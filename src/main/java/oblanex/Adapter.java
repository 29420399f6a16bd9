package oblanex;

public class Adapter {
}
