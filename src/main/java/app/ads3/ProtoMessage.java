package app.ads3;

public interface ProtoMessage extends Provider2 {
  BaseBuilder getPayload();

  int getCount();

  ArrayChunk getValues();

  byte[] getBytes();

  BaseBuilder getHeader();
}
