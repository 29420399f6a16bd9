/*
 * Mutable bag of stream and layout settings with public fields and no behaviour; both constructors
 * leave every field at its declared default.
 */
package app.ads3;

public final class StreamState {
   public ByteCipher cipher;
   public int mode;
   public byte[] data;
   public String label;
   public SchemeDataArray schemeData;
   public int offset;
   public byte[] paddingBytes;
   public int length;
   public boolean enabled;
   public int position;
   public ByteArrayKey key;
   public boolean active;
   /**
    * Most numeric fields start at -1 rather than 0. The exceptions are flags, step at 1,
    * intervalMs at 1000, delayMs at 200, timeout at 8000, and the two times at 0.
    */
   public int width = -1;
   public int height = -1;
   public int index = -1;
   public int limit = -1;
   public int flags = 0;
   public byte[] extraData = null;
   public int selection = -1;
   public boolean pending = false;
   public int startIndex = -1;
   public int endIndex = -1;
   public int channel = -1;
   public int intervalMs = 1000;
   public int delayMs = 200;
   public float left = -1.0F;
   public float top = -1.0F;
   public float right = -1.0F;
   public float bottom = -1.0F;
   public float centerX = -1.0F;
   public float centerY = -1.0F;
   public float scale = -1.0F;
   public float rotation = -1.0F;
   public float alpha = -1.0F;
   public float ratio = -1.0F;
   public int step = 1;
   public int reason = -1;
   public int timeout = 8000;
   public long startTime = 0L;
   public long endTime = 0L;
   public boolean visible = true;
   public String tag = "";

   public StreamState() {
   }

   public StreamState(int i) {
   }
}
