package app.ads3;

public class AdWorkerThreadFactory2 {
}
