package ads.client;

public interface EntryAttributes {
}
