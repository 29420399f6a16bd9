/*
 * Holds the impression type, the creative type and the two owners for one measured ad. create
 * checks that the combination is allowed before building it.
 */
package app.ads3;

public final class ImpressionConfig {
   public final ImpressionType impressionType;
   public final CreativeType creativeType;
   public final OwnerType owner;
   public final OwnerType mediaOwner;

   public ImpressionConfig(ImpressionType impressionType, CreativeType creativeType, OwnerType owner, OwnerType mediaOwner) {
      this.impressionType = impressionType;
      this.creativeType = creativeType;
      this.owner = owner;
      this.mediaOwner = mediaOwner;
   }

   /**
    * Checks run in order. An owner of NONE is rejected first; then a NATIVE owner is rejected when
    * either the impression type or the creative type is DEFINED_BY_JAVASCRIPT. For example, owner
    * NATIVE with creativeType DEFINED_BY_JAVASCRIPT throws, while any owner other than NONE or
    * NATIVE passes. mediaOwner is never checked.
    */
   public static ImpressionConfig create(ImpressionType impressionType, CreativeType creativeType, OwnerType owner, OwnerType mediaOwner) {
      OwnerType nativeOwner = OwnerType.NATIVE;
      if (owner == OwnerType.NONE) {
         throw new IllegalArgumentException("Impression owner is none");
      } else if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == nativeOwner) {
         throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
      } else if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == nativeOwner) {
         throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
      } else {
         return new ImpressionConfig(impressionType, creativeType, owner, mediaOwner);
      }
   }
}
