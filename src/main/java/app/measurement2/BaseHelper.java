package app.measurement2;

public abstract class BaseHelper {
}
