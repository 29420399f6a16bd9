/*
 * Holds an immutable description of one media format, copied field by field from a RequestConfig,
 * with -1 placeholders replaced by defaults. equals compares nearly every field, including byte
 * arrays by content. hashCode covers only the scalar and string fields and caches its result in
 * hashCodeCache, which equals also reads to reject mismatches early. toString gives a short
 * summary of identity, MIME types, bitrate, video size and audio layout.
 */
package app.ads3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.log.LogBuilder;

public final class Format {
   static {
      RequestConfig builder = new RequestConfig();
      new Format(builder);
   }

   /**
    * Zero means not yet computed. A format whose real hash is zero is recomputed on every call,
    * which gives the same value each time because the fields never change.
    */
   public int hashCodeCache;
   public final String id;
   public final String label;
   public final String language;
   public final int selectionFlags;
   public final int averageBitrate;
   public final int peakBitrate;
   public final int bitrate;
   public final String codecs;
   public final Metadata metadata;
   public final String containerMimeType;
   public final String sampleMimeType;
   public final int maxInputSize;
   public final List initializationData;
   public final DrmInitData drmInitData;
   public final long subsampleOffsetUs;
   public final int width;
   public final int height;
   public final float frameRate;
   public final int rotationDegrees;
   public final float pixelWidthHeightRatio;
   public final byte[] data;
   public final int stereoMode;
   public final ColorInfo colorInfo;
   public final int channels;
   public final int sampleRate;
   public final int pcmEncoding;
   public final int encoderDelay;
   public final int encoderPadding;
   public final int accessibilityChannel;
   public final int roleFlags;
   public final int tileCount;
   public final int cryptoType;

   /**
    * Each field is copied from a RequestConfig field as mapped below. The only derived values are
    * bitrate, cryptoType, and the defaults for rotation, pixel ratio, encoder delay and padding.
    */
   public Format(RequestConfig builder) {
      this.id = builder.id;
      this.label = builder.label;
      // Normalized through DisplayUtil, so language and equals both use the normalized form rather
      // than the raw tag.
      this.language = DisplayUtil.normalizeLanguageCode(builder.tag);
      this.selectionFlags = builder.interval;
      this.averageBitrate = builder.mediaWidth;
      this.peakBitrate = builder.minDuration;
      int value;
      // Peak wins when set: peak -1 with average 128000 gives bitrate 128000, while peak 192000
      // gives 192000 whatever the average is.
      if(this.peakBitrate != -1) {
         value = this.peakBitrate;
      } else {
         value = this.averageBitrate;
      }

      this.bitrate = value;
      this.codecs = builder.ownerId;
      this.metadata = builder.fileInfo;
      this.containerMimeType = builder.subject;
      this.sampleMimeType = builder.description;
      this.maxInputSize = builder.maxInputSize;
      List list = builder.itemList;
      // Null becomes an immutable empty list, so initializationData is never null and
      // initializationDataEquals can call size without a check.
      if(list == null) {
         list = Collections.emptyList();
      }

      this.initializationData = list;
      this.drmInitData = builder.drmInitData;
      this.subsampleOffsetUs = builder.timestamp;
      this.width = builder.mediaHeight;
      this.height = builder.sort;
      this.frameRate = builder.minScale;
      // -1 means unset and becomes rotation 0.
      if(builder.category == -1) {
         value = 0;
      } else {
         value = builder.category;
      }

      this.rotationDegrees = value;
      float ratio;
      // An unset ratio of -1.0 becomes 1.0; any other value, even 0, is kept.
      if(builder.scale == -1.0F) {
         ratio = 1.0F;
      } else {
         ratio = builder.scale;
      }

      this.pixelWidthHeightRatio = ratio;
      this.data = builder.payload;
      this.stereoMode = builder.stereoMode;
      this.colorInfo = builder.colorInfo;
      this.channels = builder.maxDuration;
      this.sampleRate = builder.count;
      this.pcmEncoding = builder.pcmEncoding;
      // Encoder delay and padding both turn -1 into 0, so an unset value and an explicit 0 compare
      // equal.
      if(builder.quality == -1) {
         value = 0;
      } else {
         value = builder.quality;
      }

      this.encoderDelay = value;
      if(builder.priority != -1) {
         value = builder.priority;
      } else {
         value = 0;
      }

      this.encoderPadding = value;
      this.accessibilityChannel = builder.retries;
      this.roleFlags = builder.extra;
      this.tileCount = builder.maxCount;
      // A format with DRM data but no explicit crypto type gets type 1. Flags 0 with non-null
      // drmInitData yields 1, flags 0 with null drmInitData yields 0, and flags 3 stays 3 either
      // way.
      if(builder.flags == 0 && this.drmInitData != null) {
         this.cryptoType = 1;
      } else {
         this.cryptoType = builder.flags;
      }
   }

   @Override
   public final String toString() {
      String id = this.id;
      String label = this.label;
      String containerMimeType = this.containerMimeType;
      String sampleMimeType = this.sampleMimeType;
      String codecs = this.codecs;
      int bitrate = this.bitrate;
      String language = this.language;
      int width = this.width;
      int height = this.height;
      float frameRate = this.frameRate;
      int channels = this.channels;
      int sampleRate = this.sampleRate;
      return LogBuilder.startBuilder("Format(", id, ", ", label, ", ").append(containerMimeType).append(", ")
            .append(sampleMimeType).append(", ").append(codecs).append(", ").append(bitrate).append(", ")
            .append(language).append(", [").append(width).append(", ").append(height).append(", ")
            .append(frameRate).append("], [").append(channels).append(", ").append(sampleRate).append("])")
            .toString();
   }

   /**
    * Every element of both lists must be a byte[]. Sizes are compared first, then each pair by
    * content in order, so the same arrays in a different order are unequal.
    */
   public final boolean initializationDataEquals(Format other) {
      if(this.initializationData.size() == other.initializationData.size()) {
         for(int i = 0; i < this.initializationData.size(); i++) {
            if(!Arrays.equals((byte[])this.initializationData.get(i), (byte[])other.initializationData.get(i))) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(other != null) {
         Class otherClass = other.getClass();
         if(Format.class == otherClass) {
            Format format = (Format)other;
            // If both cached hashes are set and they differ, the formats are unequal without
            // walking the fields. If either cache is still 0, the full comparison runs.
            int cached = this.hashCodeCache;
            if(cached != 0) {
               int otherCached = format.hashCodeCache;
               if(otherCached != 0 && cached != otherCached) {
                  return false;
               }
            }

            // roleFlags and tileCount are not compared, so formats that differ only in those
            // fields are equal.
            if(this.selectionFlags == format.selectionFlags && this.averageBitrate == format.averageBitrate
                  && this.peakBitrate == format.peakBitrate && this.maxInputSize == format.maxInputSize
                  && this.subsampleOffsetUs == format.subsampleOffsetUs && this.width == format.width
                  && this.height == format.height && this.rotationDegrees == format.rotationDegrees
                  && this.stereoMode == format.stereoMode && this.channels == format.channels
                  && this.sampleRate == format.sampleRate && this.pcmEncoding == format.pcmEncoding
                  && this.encoderDelay == format.encoderDelay && this.encoderPadding == format.encoderPadding
                  && this.accessibilityChannel == format.accessibilityChannel
                  && this.cryptoType == format.cryptoType && Float.compare(this.frameRate, format.frameRate) == 0
                  && Float.compare(this.pixelWidthHeightRatio, format.pixelWidthHeightRatio) == 0
                  && DisplayUtil.areEqual(this.id, format.id) && DisplayUtil.areEqual(this.label, format.label)
                  && DisplayUtil.areEqual(this.codecs, format.codecs)
                  && DisplayUtil.areEqual(this.containerMimeType, format.containerMimeType)
                  && DisplayUtil.areEqual(this.sampleMimeType, format.sampleMimeType)
                  && DisplayUtil.areEqual(this.language, format.language) && Arrays.equals(this.data, format.data)
                  && DisplayUtil.areEqual(this.metadata, format.metadata)
                  && DisplayUtil.areEqual(this.colorInfo, format.colorInfo)
                  && DisplayUtil.areEqual(this.drmInitData, format.drmInitData) && initializationDataEquals(format)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int result = this.hashCodeCache;
      if(result == 0) {
         // Uses the usual multiply-by-31 scheme over the scalar and string fields only. It leaves
         // out data, colorInfo, drmInitData, initializationData, roleFlags and tileCount; this
         // stays consistent with equals, because equal formats still agree on every field that is
         // included.
         result = 17;
         result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
         result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
         result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
         result = result * 31 + this.selectionFlags;
         // one slot between these two always contributes zero
         result = result * 961 + this.averageBitrate;
         result = result * 31 + this.peakBitrate;
         result = result * 31 + (this.codecs == null ? 0 : this.codecs.hashCode());
         result = result * 31 + (this.metadata == null ? 0 : this.metadata.hashCode());
         result = result * 31 + (this.containerMimeType == null ? 0 : this.containerMimeType.hashCode());
         result = result * 31 + (this.sampleMimeType == null ? 0 : this.sampleMimeType.hashCode());
         result = result * 31 + this.maxInputSize;
         // Only the low 32 bits of subsampleOffsetUs reach the hash.
         result = result * 31 + (int)this.subsampleOffsetUs;
         result = result * 31 + this.width;
         result = result * 31 + this.height;
         // floatToIntBits keeps the hash in step with Float.compare in equals, which treats NaN as
         // equal to itself.
         result = result * 31 + Float.floatToIntBits(this.frameRate);
         result = result * 31 + this.rotationDegrees;
         result = result * 31 + Float.floatToIntBits(this.pixelWidthHeightRatio);
         result = result * 31 + this.stereoMode;
         result = result * 31 + this.channels;
         result = result * 31 + this.sampleRate;
         result = result * 31 + this.pcmEncoding;
         result = result * 31 + this.encoderDelay;
         result = result * 31 + this.encoderPadding;
         result = result * 31 + this.accessibilityChannel;
         result = result * 31 + this.cryptoType;
         this.hashCodeCache = result;
      }

      return result;
   }
}
