package ads.click;

public interface EventParams {
}
