package app.ads3;

public class DeviceInfo {
}
