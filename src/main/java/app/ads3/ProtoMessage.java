package app.ads3;

public interface ProtoMessage extends Provider2 {
  TaskHolder getPayload();

  int getCount();

  ArrayChunk getValues();

  byte[] getBytes();

  TaskHolder getHeader();
}
