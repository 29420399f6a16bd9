/*
 * Holds the four-character codes of MP4 box and sample-entry types as ints, and wraps one code in
 * an instance whose string form spells it back out. fourCcToString unpacks a code with its first
 * character in the top byte, so any int prints as four characters, including codes not declared
 * here.
 */
package app.ads3;

/** Defines box types and extended types for MP4 boxes. */
public class Mp4BoxType {
  /**
   * DisplayUtil.fourCc computes each code at class initialization, so these fields are not
   * compile-time constants and cannot be switch case labels. Codes are case-sensitive, as "avcC"
   * and "TTML" show.
   */
  public static final int TYPE_FTYP = DisplayUtil.fourCc("ftyp");
  /**
   * TYPE_AVC1 to TYPE_D263 are video sample entries for H.264, H.265 and H.263; avc1 and avc3 are
   * both H.264, and hvc1 and hev1 are both H.265.
   */
  public static final int TYPE_AVC1 = DisplayUtil.fourCc("avc1");
  public static final int TYPE_AVC3 = DisplayUtil.fourCc("avc3");
  public static final int TYPE_HVC1 = DisplayUtil.fourCc("hvc1");
  public static final int TYPE_HEV1 = DisplayUtil.fourCc("hev1");
  public static final int TYPE_S263 = DisplayUtil.fourCc("s263");
  public static final int TYPE_D263 = DisplayUtil.fourCc("d263");
  /**
   * mdat holds the media sample data; the audio sample entries and their configuration boxes
   * follow.
   */
  public static final int TYPE_MDAT = DisplayUtil.fourCc("mdat");
  public static final int TYPE_MP4A = DisplayUtil.fourCc("mp4a");
  public static final int TYPE_MP3 = DisplayUtil.fourCc(".mp3");
  public static final int TYPE_WAVE = DisplayUtil.fourCc("wave");
  public static final int TYPE_LPCM = DisplayUtil.fourCc("lpcm");
  public static final int TYPE_SOWT = DisplayUtil.fourCc("sowt");
  public static final int TYPE_AC3 = DisplayUtil.fourCc("ac-3");
  public static final int TYPE_DAC3 = DisplayUtil.fourCc("dac3");
  public static final int TYPE_EC3 = DisplayUtil.fourCc("ec-3");
  public static final int TYPE_DEC3 = DisplayUtil.fourCc("dec3");
  /**
   * dtsc, dtsh, dtsl and dtse are DTS sample entry variants, and ddts is their configuration box.
   */
  public static final int TYPE_DTSC = DisplayUtil.fourCc("dtsc");
  public static final int TYPE_DTSH = DisplayUtil.fourCc("dtsh");
  public static final int TYPE_DTSL = DisplayUtil.fourCc("dtsl");
  public static final int TYPE_DTSE = DisplayUtil.fourCc("dtse");
  public static final int TYPE_DDTS = DisplayUtil.fourCc("ddts");
  /**
   * tfdt, tfhd, trex, trun and sidx describe fragmented media, and moov down to stbl form the
   * nesting of movie, track, media, media information and sample table.
   */
  public static final int TYPE_TFDT = DisplayUtil.fourCc("tfdt");
  public static final int TYPE_TFHD = DisplayUtil.fourCc("tfhd");
  public static final int TYPE_TREX = DisplayUtil.fourCc("trex");
  public static final int TYPE_TRUN = DisplayUtil.fourCc("trun");
  public static final int TYPE_SIDX = DisplayUtil.fourCc("sidx");
  public static final int TYPE_MOOV = DisplayUtil.fourCc("moov");
  public static final int TYPE_MVHD = DisplayUtil.fourCc("mvhd");
  public static final int TYPE_TRAK = DisplayUtil.fourCc("trak");
  public static final int TYPE_MDIA = DisplayUtil.fourCc("mdia");
  public static final int TYPE_MINF = DisplayUtil.fourCc("minf");
  public static final int TYPE_STBL = DisplayUtil.fourCc("stbl");
  public static final int TYPE_AVCC = DisplayUtil.fourCc("avcC");
  public static final int TYPE_HVCC = DisplayUtil.fourCc("hvcC");
  public static final int TYPE_ESDS = DisplayUtil.fourCc("esds");
  public static final int TYPE_MOOF = DisplayUtil.fourCc("moof");
  public static final int TYPE_TRAF = DisplayUtil.fourCc("traf");
  public static final int TYPE_MVEX = DisplayUtil.fourCc("mvex");
  public static final int TYPE_MEHD = DisplayUtil.fourCc("mehd");
  public static final int TYPE_TKHD = DisplayUtil.fourCc("tkhd");
  public static final int TYPE_EDTS = DisplayUtil.fourCc("edts");
  public static final int TYPE_ELST = DisplayUtil.fourCc("elst");
  public static final int TYPE_MDHD = DisplayUtil.fourCc("mdhd");
  public static final int TYPE_HDLR = DisplayUtil.fourCc("hdlr");
  public static final int TYPE_STSD = DisplayUtil.fourCc("stsd");
  /**
   * pssh through senc, except uuid, carry protection data: scheme information, default encryption
   * settings, encrypted sample entries with their original format, and sample auxiliary
   * information and grouping.
   */
  public static final int TYPE_PSSH = DisplayUtil.fourCc("pssh");
  public static final int TYPE_SINF = DisplayUtil.fourCc("sinf");
  public static final int TYPE_SCHM = DisplayUtil.fourCc("schm");
  public static final int TYPE_SCHI = DisplayUtil.fourCc("schi");
  public static final int TYPE_TENC = DisplayUtil.fourCc("tenc");
  public static final int TYPE_ENCV = DisplayUtil.fourCc("encv");
  public static final int TYPE_ENCA = DisplayUtil.fourCc("enca");
  public static final int TYPE_FRMA = DisplayUtil.fourCc("frma");
  public static final int TYPE_SAIZ = DisplayUtil.fourCc("saiz");
  public static final int TYPE_SAIO = DisplayUtil.fourCc("saio");
  public static final int TYPE_SBGP = DisplayUtil.fourCc("sbgp");
  public static final int TYPE_SGPD = DisplayUtil.fourCc("sgpd");
  public static final int TYPE_UUID = DisplayUtil.fourCc("uuid");
  public static final int TYPE_SENC = DisplayUtil.fourCc("senc");
  public static final int TYPE_PASP = DisplayUtil.fourCc("pasp");
  public static final int TYPE_TTML = DisplayUtil.fourCc("TTML");

  static {
    // The "vmhd" code is computed but not kept.
    DisplayUtil.fourCc("vmhd");
  }

  /**
   * Fields from here on are initialized after the static block above, because static initializers
   * run in textual order.
   */
  public static final int TYPE_MP4V = DisplayUtil.fourCc("mp4v");
  /**
   * stts, stss, ctts, stsc, stsz, stz2, stco and co64 form the sample table: timing, sync samples,
   * composition offsets, sample-to-chunk mapping, sample sizes in two forms, and chunk offsets in
   * 32 and 64 bits.
   */
  public static final int TYPE_STTS = DisplayUtil.fourCc("stts");
  public static final int TYPE_STSS = DisplayUtil.fourCc("stss");
  public static final int TYPE_CTTS = DisplayUtil.fourCc("ctts");
  public static final int TYPE_STSC = DisplayUtil.fourCc("stsc");
  public static final int TYPE_STSZ = DisplayUtil.fourCc("stsz");
  public static final int TYPE_STZ2 = DisplayUtil.fourCc("stz2");
  public static final int TYPE_STCO = DisplayUtil.fourCc("stco");
  public static final int TYPE_CO64 = DisplayUtil.fourCc("co64");
  /**
   * tx3g, wvtt, stpp and c608 are text and caption sample entries.
   */
  public static final int TYPE_TX3G = DisplayUtil.fourCc("tx3g");
  public static final int TYPE_WVTT = DisplayUtil.fourCc("wvtt");
  public static final int TYPE_STPP = DisplayUtil.fourCc("stpp");
  public static final int TYPE_C608 = DisplayUtil.fourCc("c608");
  /**
   * samr and sawb are AMR narrowband and wideband audio entries.
   */
  public static final int TYPE_SAMR = DisplayUtil.fourCc("samr");
  public static final int TYPE_SAWB = DisplayUtil.fourCc("sawb");
  /**
   * udta, meta, ilst, mean, name and data hold metadata; emsg holds event messages.
   */
  public static final int TYPE_UDTA = DisplayUtil.fourCc("udta");
  public static final int TYPE_META = DisplayUtil.fourCc("meta");
  public static final int TYPE_ILST = DisplayUtil.fourCc("ilst");
  public static final int TYPE_MEAN = DisplayUtil.fourCc("mean");
  public static final int TYPE_NAME = DisplayUtil.fourCc("name");
  public static final int TYPE_DATA = DisplayUtil.fourCc("data");
  public static final int TYPE_EMSG = DisplayUtil.fourCc("emsg");
  /**
   * st3d, sv3d and proj describe stereo and spherical video.
   */
  public static final int TYPE_ST3D = DisplayUtil.fourCc("st3d");
  public static final int TYPE_SV3D = DisplayUtil.fourCc("sv3d");
  public static final int TYPE_PROJ = DisplayUtil.fourCc("proj");
  /**
   * vp08 and vp09 are VP8 and VP9 entries, with vpcC as their configuration; camm is camera motion
   * metadata and alac is a lossless audio entry.
   */
  public static final int TYPE_VP08 = DisplayUtil.fourCc("vp08");
  public static final int TYPE_VP09 = DisplayUtil.fourCc("vp09");
  public static final int TYPE_VPCC = DisplayUtil.fourCc("vpcC");
  public static final int TYPE_CAMM = DisplayUtil.fourCc("camm");
  public static final int TYPE_ALAC = DisplayUtil.fourCc("alac");
  /**
   * Any int is accepted; nothing ties it to a declared constant.
   */
  public final int boxType;

  public Mp4BoxType(int boxType) {
    this.boxType = boxType;
  }

  /**
   * Each shift and 0xFF mask takes one byte, high byte first; for example, 0x66747970 yields f, t,
   * y and p, so "ftyp".
   */
  public static String fourCcToString(int fourCc) {
    char first = (char) ((fourCc >> 24) & 0xFF);
    char second = (char) ((fourCc >> 16) & 0xFF);
    char third = (char) ((fourCc >> 8) & 0xFF);
    char fourth = (char) (fourCc & 0xFF);
    // Starting with a String literal makes every + a concatenation; without it, first + second
    // would add the two character codes as ints.
    return "" + first + second + third + fourth;
  }

  @Override
  public String toString() {
    // Logging a box therefore shows its four-character code rather than a raw number.
    return fourCcToString(boxType);
  }
}
