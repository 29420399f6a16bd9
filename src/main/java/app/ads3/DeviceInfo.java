package app.ads3;

/** What the signals report of the device: an id kept for this install, its scope, the OS release and whether it is online. */
public final class DeviceInfo {
    public final String deviceId;
    public final int status;
    public final String deviceOs;
    public final int internet;

    public DeviceInfo(String deviceId, int status, String deviceOs, int internet) {
        this.deviceId = deviceId;
        this.status = status;
        this.deviceOs = deviceOs;
        this.internet = internet;
    }

    public static DeviceInfo create() {
        return new DeviceInfo("", 0, "", 0);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getStatus() {
        return status;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public int getInternet() {
        return internet;
    }
}
