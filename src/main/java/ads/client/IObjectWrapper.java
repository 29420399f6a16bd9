package ads.client;

public interface IObjectWrapper {
}
