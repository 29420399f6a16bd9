/*
 * Writes values in the Protocol Buffer wire format to the current output stream. encodeObject
 * dispatches on the value's type. Strings and byte arrays become length-delimited fields; doubles
 * and floats become little-endian fixed-width fields; other numbers, booleans, ProtoField numbers
 * and enum ordinals become varints. Collections repeat the field, maps become nested entry
 * messages, and other objects go to a registered object encoder, then a value encoder, then the
 * fallback. encodeNested runs the encoder for a nested message twice, swapping the shared out
 * field to a counter for the first pass, so one writer must not be used by two callers at once.
 */
package app.proto2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ProtoWriter implements ObjectEncoderContext {

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * Current destination. During its counting pass, encodeNested points this at a
   * CountingOutputStream and then restores the previous stream.
   */
  public OutputStream out;
  /**
   * The one context reused for every value encoder call; encodeObject resets its fields before
   * each use.
   */
  public final ValueContext valueContext = new ValueContext(this);
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Descriptors for the key and value of a map entry, tagged 1 and 2, which MapEntryEncoder
   * writes.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR =
      new FieldDescriptor(
          "key",
          Collections.unmodifiableMap(
              Collections.singletonMap(Protobuf.class, new ProtobufConfig(1))));
  public static final FieldDescriptor VALUE_DESCRIPTOR =
      new FieldDescriptor("value", Collections.unmodifiableMap(Collections.singletonMap(Protobuf.class, new ProtobufConfig(2))));
  public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder();

  public ProtoWriter(
      ByteArrayOutputStream byteArrayOutputStream,
      Map objectEncoders,
      Map valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.out = byteArrayOutputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Writes one field for object, or nothing when it is null. With skipDefault set, it drops empty
   * strings and byte arrays, zero numbers, false, and nested messages with no bytes. The type
   * checks run in order, so an Integer, for example, is handled by the Number branch before any
   * registered encoder is consulted.
   */
  public final ProtoWriter encodeObject(
      FieldDescriptor fieldDescriptor, Object object, boolean skipDefault) throws IOException {
    if (object == null) {
      return this;
    }
    if (object instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) object;
      if (skipDefault && charSequence.length() == 0) {
        return this;
      }
      // Wire type 2 means length-delimited. For example, tag 3 gives key (3 << 3) | 2 = 26,
      // followed by the byte length and then the bytes.
      writeUnsignedInt(
          (getTag(fieldDescriptor) << 3) | 2);
      // The prefix counts UTF-8 bytes, not chars; "é" is one char but two bytes.
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeUnsignedInt(bytes.length);
      out.write(bytes);
      return this;
    }
    if (object instanceof Collection) {
      // Each element becomes its own field under the same tag. Because skipDefault is false, zeros
      // and empty strings inside a collection are still written.
      Iterator it = ((Collection) object).iterator();
      while (it.hasNext()) {
        encodeObject(fieldDescriptor, it.next(), false);
      }
      return this;
    }
    if (object instanceof Map) {
      // Each entry becomes a length-delimited submessage built by MapEntryEncoder. Since
      // skipDefault is false here, even an entry whose key and value are both defaults still
      // writes its tag and a zero length.
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
        encodeNested(
            MAP_ENTRY_ENCODER,
            fieldDescriptor,
            entry,
            false);
      }
      return this;
    }
    if (object instanceof Double) {
      double d = (Double) object;
      // Wire type 1 is 64-bit fixed. Note that -0.0 compares equal to 0.0, so it is skipped like
      // zero.
      if (!skipDefault || d != 0.0) {
        writeUnsignedInt(
            (getTag(fieldDescriptor) << 3) | 1);
        out.write(
            ByteBuffer.allocate(8)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putDouble(d)
                .array());
      }
      return this;
    }
    if (object instanceof Float) {
      float f = (Float) object;
      // Wire type 5 is 32-bit fixed, written little-endian.
      if (!skipDefault || f != 0.0f) {
        writeUnsignedInt(
            (getTag(fieldDescriptor) << 3) | 5);
        out.write(
            ByteBuffer.allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putFloat(f)
                .array());
      }
      return this;
    }
    // Any remaining Number, such as Long, Integer, Short or Byte, is written with wire type 0 as a
    // varint of its long value. A negative value takes ten bytes because all 64 bits are emitted.
    if (object instanceof Number) {
      long longValue = ((Number) object).longValue();
      if (!skipDefault || longValue != 0L) {
        Protobuf protobuf =
            (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
          throw new EncodingException("Field has no @Protobuf config");
        }
        writeUnsignedInt(
            ((ProtobufConfig) protobuf).tag << 3);
        writeUnsignedLong(longValue);
      }
      return this;
    }
    if (object instanceof Boolean) {
      // True is written as varint 1. False is dropped only when skipDefault is set.
      encodeVarintField(fieldDescriptor, ((Boolean) object).booleanValue() ? 1 : 0, skipDefault);
      return this;
    }
    if (object instanceof byte[]) {
      byte[] bytes = (byte[]) object;
      if (skipDefault && bytes.length == 0) {
        return this;
      }
      writeUnsignedInt(
          (getTag(fieldDescriptor) << 3) | 2);
      writeUnsignedInt(bytes.length);
      out.write(bytes);
      return this;
    }
    // Registered object encoders are checked before value encoders, ProtoField and Enum, each by
    // exact class.
    ObjectEncoder<?> encoder = objectEncoders.get(object.getClass());
    if (encoder != null) {
      encodeNested(encoder, fieldDescriptor, object, skipDefault);
      return this;
    }

    ValueEncoder valueEncoder = valueEncoders.get(object.getClass());
    if (valueEncoder != null) {
      // Resets the shared context so that the value encoder writes exactly one value under this
      // field, following the caller's skip rule.
      ValueContext valueContext = this.valueContext;
      valueContext.done = false;
      valueContext.field = fieldDescriptor;
      valueContext.ignoreDefault = skipDefault;
      valueEncoder.encode(object, valueContext);
      return this;
    }
    if (object instanceof ProtoField) {
      // ProtoField numbers and enum ordinals always skip zero, whatever skipDefault says, so an
      // enum constant with ordinal 0 writes nothing.
      encodeVarintField(fieldDescriptor, ((ProtoField) object).getNumber(), true);
      return this;
    }
    if (object instanceof Enum) {
      encodeVarintField(fieldDescriptor, ((Enum) object).ordinal(), true);
      return this;
    }
    // Objects matched by nothing else go to the fallback; an UnsupportedEncoder fallback throws
    // EncodingException naming the type.
    encodeNested(fallbackEncoder, fieldDescriptor, object, skipDefault);
    return this;
  }

  /**
   * Writes a length-delimited submessage. It runs the encoder once against a counter to get the
   * byte count, then writes the tag and length, then runs the encoder again for real, so the
   * encoder must emit identical bytes both times. Because every level runs twice, a message nested
   * three deep is encoded 2^3 = 8 times.
   */
  public final void encodeNested(
      ObjectEncoder objectEncoder,
      FieldDescriptor fieldDescriptor,
      Object object,
      boolean skipDefault)
      throws IOException {
    long size;
    // The first pass only counts the bytes to learn the length prefix.
    try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
      OutputStream out = this.out;
      // Redirecting out sends every write from the encoder, including deeper nested messages, into
      // the counter.
      this.out = countingOutputStream;
      try {
        objectEncoder.encode(object, this);
        this.out = out;
        size = countingOutputStream.count;
      } catch (Throwable throwable) {
        // Restores the real stream before rethrowing, so a failed encode does not leave the writer
        // pointed at the counter.
        this.out = out;
        throw throwable;
      }
    }
    // An empty submessage is dropped only when skipDefault is set; otherwise its tag and a zero
    // length are still written.
    if (skipDefault && size == 0) {
      return;
    }
    writeUnsignedInt(
        (getTag(fieldDescriptor) << 3) | 2);
    writeUnsignedLong(size);
    objectEncoder.encode(object, this);
  }

  /**
   * Called by object encoders for each field. Defaults are always skipped, so null, empty and zero
   * values produce no bytes.
   */
  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object object) throws IOException {
    encodeObject(fieldDescriptor, object, true);
    return this;
  }

  /**
   * A zero int is omitted; here and in the boolean overload, false is omitted as well.
   */
  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
    encodeVarintField(fieldDescriptor, i, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
    encodeVarintField(fieldDescriptor, value ? 1 : 0, true);
    return this;
  }

  /**
   * Zero is always omitted; any other value is written as tag with wire type 0, followed by the
   * varint of the full long.
   */
  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
    if (value != 0) {
      Protobuf protobuf =
          (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
      if (protobuf == null) {
        throw new EncodingException("Field has no @Protobuf config");
      }
      writeUnsignedInt(
          ((ProtobufConfig) protobuf).tag << 3);
      writeUnsignedLong(value);
    }
    return this;
  }

  /**
   * Writes the tag with wire type 0 and an int varint. A negative int takes five bytes, because
   * writeUnsignedInt treats it as an unsigned 32-bit value. Throws EncodingException when the
   * descriptor has no Protobuf config.
   */
  public final void encodeVarintField(FieldDescriptor fieldDescriptor, int value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return;
    }

    Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    writeUnsignedInt(((ProtobufConfig) protobuf).tag << 3);
    writeUnsignedInt(value);
  }

  /**
   * Returns the tag stored in the descriptor's Protobuf property and throws EncodingException when
   * that property is absent.
   */
  public static int getTag(FieldDescriptor fieldDescriptor) {
    Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
    if (protobuf != null) {
      return ((ProtobufConfig) protobuf).tag;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  /**
   * Base-128 varint: the low seven bits go into each byte, and every byte except the last has its
   * high bit set. For example, 300 becomes 0xAC 0x02.
   */
  public final void writeUnsignedInt(int value) throws IOException {
    while ((value & -128) != 0) {
      out.write((value & 127) | 128);
      // The unsigned shift brings a negative value to zero after five bytes; a signed shift would
      // keep it at -1 and never stop.
      value >>>= 7;
    }
    out.write(value & 127);
  }

  /**
   * Same varint scheme over 64 bits. The int cast keeps the low 32 bits, and the mask then keeps
   * only the low seven.
   */
  public final void writeUnsignedLong(long value) throws IOException {
    while ((-128 & value) != 0) {
      out.write((((int) value) & 127) | 128);
      value >>>= 7;
    }
    out.write(((int) value) & 127);
  }
}
