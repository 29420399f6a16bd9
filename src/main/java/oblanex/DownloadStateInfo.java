package oblanex;

import tasks.PackTask;

public final class DownloadStateInfo extends PackTask {
    public final int status;
    public final long bytesDownloaded;
    public final String packName;
    public final String filePath;

    /**
     * errorCode and errorMessage go to PackTask; the other four fields are fixed once
     * built.
     */
    public DownloadStateInfo(int errorCode, String errorMessage, int status, long bytesDownloaded, String packName, String filePath) {
        super(errorCode, errorMessage);
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.packName = packName;
        this.filePath = filePath;
    }


}
