package ads.client;

public class AttributionData {
}
