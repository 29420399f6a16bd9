/*
 * Declares three flags by string key: two boolean switches that default to false and one long that
 * defaults to 0.
 */
package app.ads3;

public final class RetrieverFlags {

  public static final Flag adapterEnabled =
      Flag.ofBoolean("gads:lite_sdk_retriever:adapter:enable", false);

  public static final Flag dynamiteVersion =
      Flag.ofLong("gads:lite_sdk_retriever:dynamite_version", 0L);

  public static final Flag versionNumberEnabled =
      Flag.ofBoolean("gads:lite_sdk_retriever:version_number:enable", false);
}
