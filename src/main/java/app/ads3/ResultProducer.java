package app.ads3;

/** A signal source that builds its signal in place (ComputeTask's other types). */
public interface ResultProducer {
    Object produce();
}
