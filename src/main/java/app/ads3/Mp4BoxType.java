package app.ads3;

/** Defines box types and extended types for MP4 boxes. */
public class Mp4BoxType {
  /**
   * AndroidBuild.fourCc computes each code at class initialization, so these fields are not
   * compile-time constants and cannot be switch case labels. Codes are case-sensitive, as "avcC"
   * and "TTML" show.
   */
  public static final int TYPE_FTYP = AndroidBuild.fourCc("ftyp");
  public static final int TYPE_AVC1 = AndroidBuild.fourCc("avc1");
  public static final int TYPE_AVC3 = AndroidBuild.fourCc("avc3");
  public static final int TYPE_HVC1 = AndroidBuild.fourCc("hvc1");
  public static final int TYPE_HEV1 = AndroidBuild.fourCc("hev1");
  public static final int TYPE_S263 = AndroidBuild.fourCc("s263");
  public static final int TYPE_D263 = AndroidBuild.fourCc("d263");
  public static final int TYPE_MDAT = AndroidBuild.fourCc("mdat");
  public static final int TYPE_MP4A = AndroidBuild.fourCc("mp4a");
  /**
   * The leading dot is one of the four characters.
   */
  public static final int TYPE_MP3 = AndroidBuild.fourCc(".mp3");
  public static final int TYPE_WAVE = AndroidBuild.fourCc("wave");
  public static final int TYPE_LPCM = AndroidBuild.fourCc("lpcm");
  public static final int TYPE_SOWT = AndroidBuild.fourCc("sowt");
  public static final int TYPE_AC3 = AndroidBuild.fourCc("ac-3");
  public static final int TYPE_DAC3 = AndroidBuild.fourCc("dac3");
  public static final int TYPE_EC3 = AndroidBuild.fourCc("ec-3");
  public static final int TYPE_DEC3 = AndroidBuild.fourCc("dec3");
  public static final int TYPE_DTSC = AndroidBuild.fourCc("dtsc");
  public static final int TYPE_DTSH = AndroidBuild.fourCc("dtsh");
  public static final int TYPE_DTSL = AndroidBuild.fourCc("dtsl");
  public static final int TYPE_DTSE = AndroidBuild.fourCc("dtse");
  public static final int TYPE_DDTS = AndroidBuild.fourCc("ddts");
  public static final int TYPE_TFDT = AndroidBuild.fourCc("tfdt");
  public static final int TYPE_TFHD = AndroidBuild.fourCc("tfhd");
  public static final int TYPE_TREX = AndroidBuild.fourCc("trex");
  public static final int TYPE_TRUN = AndroidBuild.fourCc("trun");
  public static final int TYPE_SIDX = AndroidBuild.fourCc("sidx");
  public static final int TYPE_MOOV = AndroidBuild.fourCc("moov");
  public static final int TYPE_MVHD = AndroidBuild.fourCc("mvhd");
  public static final int TYPE_TRAK = AndroidBuild.fourCc("trak");
  public static final int TYPE_MDIA = AndroidBuild.fourCc("mdia");
  public static final int TYPE_MINF = AndroidBuild.fourCc("minf");
  public static final int TYPE_STBL = AndroidBuild.fourCc("stbl");
  public static final int TYPE_AVCC = AndroidBuild.fourCc("avcC");
  public static final int TYPE_HVCC = AndroidBuild.fourCc("hvcC");
  public static final int TYPE_ESDS = AndroidBuild.fourCc("esds");
  public static final int TYPE_MOOF = AndroidBuild.fourCc("moof");
  public static final int TYPE_TRAF = AndroidBuild.fourCc("traf");
  public static final int TYPE_MVEX = AndroidBuild.fourCc("mvex");
  public static final int TYPE_MEHD = AndroidBuild.fourCc("mehd");
  public static final int TYPE_TKHD = AndroidBuild.fourCc("tkhd");
  public static final int TYPE_EDTS = AndroidBuild.fourCc("edts");
  public static final int TYPE_ELST = AndroidBuild.fourCc("elst");
  public static final int TYPE_MDHD = AndroidBuild.fourCc("mdhd");
  public static final int TYPE_HDLR = AndroidBuild.fourCc("hdlr");
  public static final int TYPE_STSD = AndroidBuild.fourCc("stsd");
  public static final int TYPE_PSSH = AndroidBuild.fourCc("pssh");
  public static final int TYPE_SINF = AndroidBuild.fourCc("sinf");
  public static final int TYPE_SCHM = AndroidBuild.fourCc("schm");
  public static final int TYPE_SCHI = AndroidBuild.fourCc("schi");
  public static final int TYPE_TENC = AndroidBuild.fourCc("tenc");
  public static final int TYPE_ENCV = AndroidBuild.fourCc("encv");
  public static final int TYPE_ENCA = AndroidBuild.fourCc("enca");
  public static final int TYPE_FRMA = AndroidBuild.fourCc("frma");
  public static final int TYPE_SAIZ = AndroidBuild.fourCc("saiz");
  public static final int TYPE_SAIO = AndroidBuild.fourCc("saio");
  public static final int TYPE_SBGP = AndroidBuild.fourCc("sbgp");
  public static final int TYPE_SGPD = AndroidBuild.fourCc("sgpd");
  public static final int TYPE_UUID = AndroidBuild.fourCc("uuid");
  public static final int TYPE_SENC = AndroidBuild.fourCc("senc");
  public static final int TYPE_PASP = AndroidBuild.fourCc("pasp");
  public static final int TYPE_TTML = AndroidBuild.fourCc("TTML");

  static {
    // The "vmhd" code is computed but not kept.
    AndroidBuild.fourCc("vmhd");
  }

  /**
   * Static initializers run in source order, so fields below are set after the block above runs.
   */
  public static final int TYPE_MP4V = AndroidBuild.fourCc("mp4v");
  public static final int TYPE_STTS = AndroidBuild.fourCc("stts");
  public static final int TYPE_STSS = AndroidBuild.fourCc("stss");
  public static final int TYPE_CTTS = AndroidBuild.fourCc("ctts");
  public static final int TYPE_STSC = AndroidBuild.fourCc("stsc");
  public static final int TYPE_STSZ = AndroidBuild.fourCc("stsz");
  public static final int TYPE_STZ2 = AndroidBuild.fourCc("stz2");
  public static final int TYPE_STCO = AndroidBuild.fourCc("stco");
  public static final int TYPE_CO64 = AndroidBuild.fourCc("co64");
  public static final int TYPE_TX3G = AndroidBuild.fourCc("tx3g");
  public static final int TYPE_WVTT = AndroidBuild.fourCc("wvtt");
  public static final int TYPE_STPP = AndroidBuild.fourCc("stpp");
  public static final int TYPE_C608 = AndroidBuild.fourCc("c608");
  public static final int TYPE_SAMR = AndroidBuild.fourCc("samr");
  public static final int TYPE_SAWB = AndroidBuild.fourCc("sawb");
  public static final int TYPE_UDTA = AndroidBuild.fourCc("udta");
  public static final int TYPE_META = AndroidBuild.fourCc("meta");
  public static final int TYPE_ILST = AndroidBuild.fourCc("ilst");
  public static final int TYPE_MEAN = AndroidBuild.fourCc("mean");
  public static final int TYPE_NAME = AndroidBuild.fourCc("name");
  public static final int TYPE_DATA = AndroidBuild.fourCc("data");
  public static final int TYPE_EMSG = AndroidBuild.fourCc("emsg");
  public static final int TYPE_ST3D = AndroidBuild.fourCc("st3d");
  public static final int TYPE_SV3D = AndroidBuild.fourCc("sv3d");
  public static final int TYPE_PROJ = AndroidBuild.fourCc("proj");
  public static final int TYPE_VP08 = AndroidBuild.fourCc("vp08");
  public static final int TYPE_VP09 = AndroidBuild.fourCc("vp09");
  public static final int TYPE_VPCC = AndroidBuild.fourCc("vpcC");
  public static final int TYPE_CAMM = AndroidBuild.fourCc("camm");
  public static final int TYPE_ALAC = AndroidBuild.fourCc("alac");
  /**
   * This is the raw code of this box, and it is not checked against the constants.
   */
  public final int boxType;

  public Mp4BoxType(int boxType) {
    this.boxType = boxType;
  }

  /**
   * The highest byte becomes the first character, so 0x66747970 gives "ftyp". Masking with 0xFF
   * undoes the sign extension of >> when the top bit is set, and each byte maps straight to a char
   * from 0 to 255.
   */
  public static String fourCcToString(int fourCc) {
    char first = (char) ((fourCc >> 24) & 0xFF);
    char second = (char) ((fourCc >> 16) & 0xFF);
    char third = (char) ((fourCc >> 8) & 0xFF);
    char fourth = (char) (fourCc & 0xFF);
    // The leading "" makes + concatenate; without it, the chars would add as numbers.
    return "" + first + second + third + fourth;
  }

  @Override
  public String toString() {
    return fourCcToString(boxType);
  }
}
