package oblanex;

public class ContextSupplier {
}
