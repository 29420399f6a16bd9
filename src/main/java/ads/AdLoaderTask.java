package ads;

public class AdLoaderTask {
}
