/*
 * Comparator with two modes chosen by constructor. The no-arg one orders byte arrays by ascending
 * length; the int one, whose argument is ignored, orders Format objects by descending sample rate.
 */
package app.ads3;

import java.util.Comparator;

public final class SizeComparator implements Comparator {
  public final int kind;

  public SizeComparator() {
    this.kind = 0;
  }

  public SizeComparator(int i) {
    kind = 1;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = (byte[]) obj2;
        return bArr.length - bArr2.length;
      default:
        Format format = (Format) obj;
        Format format2 = (Format) obj2;
        // The subtraction is reversed: comparing 48000 with 44100 gives -3900, so the 48000 format
        // sorts first.
        return format2.sampleRate - format.sampleRate;
    }
  }
}
