package app.ads3;

public interface ContextHolder2 {
}
