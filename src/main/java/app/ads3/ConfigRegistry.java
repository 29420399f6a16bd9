package app.ads3;

import java.security.GeneralSecurityException;

public final class ConfigRegistry {
  /** Where ClientProvider3.getService takes its storage's name from; nothing assigns either. */
  public static ConfigRegistry instance;
  public String name;

  public Object getName() {
    return name;
  }

  static {
    new PrimitiveBootstrap();
    // Reads a field of DeprecatedMessage, which loads that class.
    int version = DeprecatedMessage.MIN_VERSION;
    try {
      register();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /** Registers the key managers and, when FIPS is not in use, the key handlers. */
  public static void register() throws GeneralSecurityException {
    KeyManagerRegistry.register(new KeyManagerWrapper());

    KeyManagerRegistry.registerWrapper(new PrimitiveBootstrap());
    if (FipsCheck.isAvailable()) {
      return;
    }
    KeyManagerRegistry.registerWrapper(new KeyRegistration());
    MutableRegistry registry = MutableRegistry.INSTANCE;
    // Each step replaces the stored snapshot with a copy that has one more entry.
    synchronized (registry) {
      RegistrySnapshotBuilder builder =
          new RegistrySnapshotBuilder((RegistrySnapshot) registry.snapshot.get());
      builder.registerKeyManager(TinkKeyTemplates.keyManager);
      registry.snapshot.set(new RegistrySnapshot(builder));
    }
    synchronized (registry) {
      RegistrySnapshotBuilder builder =
          new RegistrySnapshotBuilder((RegistrySnapshot) registry.snapshot.get());
      builder.registerKeySerializer(TinkKeyTemplates.keySerializer);
      registry.snapshot.set(new RegistrySnapshot(builder));
    }
    synchronized (registry) {
      RegistrySnapshotBuilder builder =
          new RegistrySnapshotBuilder((RegistrySnapshot) registry.snapshot.get());
      builder.registerKeyDeriver(TinkKeyTemplates.keyDeriver);
      registry.snapshot.set(new RegistrySnapshot(builder));
    }
    synchronized (registry) {
      RegistrySnapshotBuilder builder =
          new RegistrySnapshotBuilder((RegistrySnapshot) registry.snapshot.get());
      builder.registerKeyFormatter(TinkKeyTemplates.keyFormatter);
      registry.snapshot.set(new RegistrySnapshot(builder));
    }
  }
}
