package oblanex;

public class DownloadService {
}
