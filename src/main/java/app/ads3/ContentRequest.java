package app.ads3;

public interface ContentRequest {
}
