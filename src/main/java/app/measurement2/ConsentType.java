/*
 * The two consent types with their string keys; ALL lists both in declaration order.
 */
package app.measurement2;

public enum ConsentType {
   AD_STORAGE("ad_storage"),
   ANALYTICS_STORAGE("analytics_storage");

   public static final ConsentType[] ALL = {ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE};
   public final String key;

   ConsentType(String key) {
      this.key = key;
   }
}
