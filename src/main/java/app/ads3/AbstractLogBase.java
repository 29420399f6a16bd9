package app.ads3;

public abstract class AbstractLogBase extends Loggers.AbstractService {
}
