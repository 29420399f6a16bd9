package app.ads3;

public interface ProviderContract extends Provider {}
