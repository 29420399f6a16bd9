/*
 * Mutable builder for Format with public fields. The no-argument constructor fills in unset
 * markers, the Format constructor copies an existing Format so it can be edited, and build passes
 * this builder to a new Format. The setters return nothing, so calls cannot be chained.
 */
package app.ads3;

import java.util.List;

public final class RequestConfig {
   public String id;
   public String label;
   public String tag;
   public int count;
   public String description;
   public Metadata fileInfo;
   public String ownerId;
   public int retries;
   public int bitrate;
   public int sort;
   public List itemList;
   public int extra;
   public ColorInfo colorInfo;
   public float minScale;
   public long timestamp;
   public DrmInitData drmInitData;
   public int mediaHeight;
   public int mediaWidth;
   public int flags;
   public int category;
   public int maxCount;
   public int minDuration;
   public String subject;
   public byte[] payload;
   public int quality;
   public int maxDuration;
   public int interval;
   public int priority;
   public float scale;
   public int maxInputSize;
   public int stereoMode;
   public int pcmEncoding;

   /**
    * -1 marks an int or float field as unset. timestamp starts at Long.MAX_VALUE, scale at 1.0 and
    * flags at 0. Fields not listed keep Java defaults, so bitrate, category and extra start at 0
    * and the references start at null.
    */
   public RequestConfig() {
      this.minDuration = -1;
      this.mediaWidth = -1;
      this.mediaHeight = -1;
      this.sort = -1;
      this.timestamp = 9223372036854775807L;
      this.maxDuration = -1;
      this.count = -1;
      this.minScale = -1.0F;
      this.scale = 1.0F;
      this.quality = -1;
      this.priority = -1;
      this.retries = -1;
      this.interval = -1;
      this.maxCount = -1;
      this.flags = 0;
      this.maxInputSize = -1;
      this.stereoMode = -1;
      this.pcmEncoding = -1;
   }

   /**
    * Copies field by field, but the pairing follows position rather than name: mediaHeight takes
    * width, sort takes height, minDuration takes peakBitrate, mediaWidth takes averageBitrate,
    * count takes sampleRate and flags takes cryptoType. Lists, arrays and metadata are assigned by
    * reference, so they are shared with the source Format.
    */
   public RequestConfig(Format format) {
      this.id = format.id;
      this.label = format.label;
      this.tag = format.language;
      this.bitrate = format.bitrate;
      this.minDuration = format.peakBitrate;
      this.mediaWidth = format.averageBitrate;
      this.description = format.sampleMimeType;
      this.drmInitData = format.drmInitData;
      this.ownerId = format.codecs;
      this.subject = format.containerMimeType;
      this.mediaHeight = format.width;
      this.itemList = format.initializationData;
      this.fileInfo = format.metadata;
      this.timestamp = format.subsampleOffsetUs;
      this.maxDuration = format.channels;
      this.count = format.sampleRate;
      this.minScale = format.frameRate;
      this.category = format.rotationDegrees;
      this.scale = format.pixelWidthHeightRatio;
      this.payload = format.data;
      this.quality = format.encoderDelay;
      this.colorInfo = format.colorInfo;
      this.priority = format.encoderPadding;
      this.retries = format.accessibilityChannel;
      this.interval = format.selectionFlags;
      this.extra = format.roleFlags;
      this.sort = format.height;
      this.maxCount = format.tileCount;
      this.flags = format.cryptoType;
      this.maxInputSize = format.maxInputSize;
      this.stereoMode = format.stereoMode;
      this.pcmEncoding = format.pcmEncoding;
   }

   public final void setSubject(String subject) {
      this.subject = subject;
   }

   public final void setMediaWidth(int mediaWidth) {
      this.mediaWidth = mediaWidth;
   }

   public final void setQuality(int quality) {
      this.quality = quality;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   public final void setMaxDuration(int maxDuration) {
      this.maxDuration = maxDuration;
   }

   public final void setFileInfo(Metadata fileInfo) {
      this.fileInfo = fileInfo;
   }

   public final void setScale(float scale) {
      this.scale = scale;
   }

   /**
    * Each call passes this builder to a new Format, so later setter calls do not reach a Format
    * built earlier.
    */
   public final Format build() {
      return new Format(this);
   }

   /**
    * Stores the number as decimal text, so 7 becomes "7"; an id that is not a number can only be
    * set through the public field.
    */
   public final void setId(int id) {
      this.id = Integer.toString(id);
   }

   public final void setPayload(byte[] payload) {
      this.payload = payload;
   }

   public final void setCount(int count) {
      this.count = count;
   }

   public final void setItemList(List itemList) {
      this.itemList = itemList;
   }

   public final void setMinDuration(int minDuration) {
      this.minDuration = minDuration;
   }

   public final void setCategory(int category) {
      this.category = category;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setTag(String tag) {
      this.tag = tag;
   }

   public final void setColorInfo(ColorInfo colorInfo) {
      this.colorInfo = colorInfo;
   }
}
