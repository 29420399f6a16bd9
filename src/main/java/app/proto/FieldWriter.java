package app.proto;

/**
 * Writes tagged fields of a message to codedOutput.
 */
public class FieldWriter {
    public final CodedOutput codedOutput;

    public FieldWriter(CodedOutput codedOutput) {
        this.codedOutput = codedOutput;
    }

    public void writeVarint64(int fieldNumber, long value) {
        codedOutput.writeUInt64(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        codedOutput.writeFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        codedOutput.writeFixed64(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteString2 value) {
        codedOutput.writeBytes(fieldNumber, value);
    }
}
