package ads;

public class AdSizeSpec {
}
