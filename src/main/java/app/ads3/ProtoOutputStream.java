/*
 * Base class for protocol-buffer writers: static helpers compute encoded byte sizes of varints,
 * tags, strings and nested messages, while subclasses implement the abstract writes that emit
 * bytes. writeStringNoTag relies on writeRawVarint and writeRawBytes to emit a length prefix
 * followed by the raw bytes.
 */
package app.ads3;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.proto.InvalidUtf8Exception;
import belvilor.ByteWriter;

public abstract class ProtoOutputStream extends ByteWriter
{
	/**
	 * Counts the tag twice, as start and end tags, plus the body; e.g. field 5 gives tag 40, one
	 * byte, so 2 plus the body. The body size is computed by the schema only when the message's
	 * cache holds -1, and is then cached.
	 */
	@Deprecated
	public static int computeMessageSize (final int fieldNumber,final ProtoMessage message,final MessageParser2 messageSchema)
	{
		// Start and end tags.
		final int tagSize = computeVarintSize(fieldNumber << 3);
		final int size = tagSize + tagSize;

		// The serialized size is cached on the message once computed.
		final BaseMessage cachedMessage = (BaseMessage) message;
		int messageSize = cachedMessage.getCachedSize();
		if (messageSize == -1)
		{
			messageSize = messageSchema.getSerializedSize(cachedMessage);
			cachedMessage.setCachedSize(messageSize);
		}

		return size + messageSize;
	}

	/**
	 * Each test checks for set bits above the next 7-bit group; e.g. 300 has bits above 7 but none
	 * above 14, so it takes 2 bytes. Negative ints fall through to 5.
	 */
	public static int computeVarintSize (final int data)
	{
		if ((data & (0xffffffff << 7)) == 0)
		{
			return 1;
		}
		else
		if ((data & (0xffffffff << 14)) == 0)
		{
			return 2;
		}
		else
		if ((data & (0xffffffff << 21)) == 0)
		{
			return 3;
		}
		else
		if ((data & (0xffffffff << 28)) == 0)
		{
			return 4;
		}
		else
		{
			return 5;
		}
	}

	/**
	 * After the 7-bit and negative checks the size is narrowed by shifting: above 35 bits it
	 * starts at 6 and drops 28 bits, otherwise it starts at 2; bits still above 21 add 2, and bits
	 * above 14 add 1. E.g. 2^20 has bits above 14 but not above 21 or 35, so 2 + 1 = 3 bytes.
	 */
	public static int computeVarintSize (long data)
	{
		if ((data & (0xffffffffffffffffL << 7)) == 0)
		{
			return 1;
		}
		// Negative values always take ten bytes.
		else if (data < 0L)
		{
			return 10;
		}
		else
		{
			int size;

			if ((data & (0xffffffffffffffffL << 35)) != 0L)
			{
				data >>>= 28;
				size = 6;
			}
			else
			{
				size = 2;
			}

			if ((data & (0xffffffffffffffffL << 21)) != 0L)
			{
				size += 2;
				data >>>= 14;
			}

			if ((data & (0xffffffffffffffffL << 14)) != 0L)
			{
				size++;
			}

			return size;
		}
	}

	public static int computeStringSize (final String data)
	{
		int protoencStringLen;
		try
		{
			// If the encoder rejects the string as ill-formed UTF-16, the length comes from
			// String.getBytes instead, matching the bytes writeStringNoTag emits.
			protoencStringLen = Utf8Codec.encodedLength(data);
		}
		catch (final InvalidUtf8Exception encoderError)
		{
			protoencStringLen = data.getBytes(ProtoUtil.UTF8).length;
		}

		// Length prefix followed by the encoded bytes.
		return computeVarintSize(protoencStringLen) + protoencStringLen;
	}

	public static int computeInt32Size (final int data)
	{
		if (data >= 0) return computeVarintSize(data);

		// Negative values are sign-extended to ten bytes.
		return 10;
	}

	public static int computeTagSize (final int prefix) {return computeVarintSize(prefix << 3);}
	public static final boolean hasUnsafeArrayOperations = UnsafeAccess.supportsArrayAccess;

	public MessageWriter writer;

	public ProtoOutputStream () {}

	public ProtoOutputStream (final int unused) {}

	public abstract void writeBool (int num,boolean value);
	public abstract void writeTag (int fieldNumber,int value);
	public abstract void writeRawFixed32 (int data);
	public abstract void writeMessage (int num,ProtoMessage value,MessageParser2 schema);
	public abstract void writeUInt64 (int value,long longNumber);
	public abstract void writeFixed32 (int fieldNumber,int fixed32Value);
	public abstract void writeBytes (int fieldNumber,ByteString value);
	public abstract void writeString (int fieldNumber,String value);
	public abstract void writeRawVarint (int value);
	public abstract void writeInt32 (int fieldNumber,int value);
	public abstract void writeUInt32 (int fieldNumber,int value);
	public abstract void writeRawVarint64 (long data);
	public abstract void writeFixed32Field (int data);
	public abstract void writeFixed64 (int fieldNumber,long fixed64Value);
	public abstract void writeRawByte (final byte value);
	public abstract void writeRawLittleEndian64 (final long loc);

	public static final Logger logger = Logger.getLogger(ProtoOutputStream.class.getName());

	// Fallback for strings whose UTF-16 is ill-formed: encodes them with String.getBytes.
	public final void writeStringNoTag (final String arg1_String,final InvalidUtf8Exception e) throws ProtoWriteException
	{
		logger.logp(Level.WARNING,"com.google.protobuf.CodedOutputStream","inefficientWriteStringNoTag","Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!",e);

		final byte[] stringData = arg1_String.getBytes(ProtoUtil.UTF8);
		try
		{
			final int stringDataLength = stringData.length;
			writeRawVarint(stringDataLength);
			writeRawBytes(stringData,0,stringDataLength);
		}
		catch (final IndexOutOfBoundsException e2)
		{
			throw new ProtoWriteException(e2);
		}
	}
}
