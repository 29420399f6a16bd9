package oblanex;

public class AdapterWrapper {
}
