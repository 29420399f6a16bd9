package app.ads3;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import belvilor.AbstractService;

public abstract class MappedMemoryParser implements Box {
	

	public ByteBuffer buffer;
	public ByteBufferReader source;
	public boolean parsed;
	public boolean mapped;
	
	public long baseOffset;
	public long offset = -1;
	
	@Override
	public final void initialize(ByteBufferReader source, ByteBuffer buffer, long size, RecordParser header) {
		final long start = source.position2();
		buffer.remaining();
		this.baseOffset = start;
		this.offset = size;
		this.source = source;
		((Buffer)source.buffer).position((int)(source.position2() + size));
		this.parsed = mapped = false;
		parseDetails();
	}
	
	
	public final String name;
	
	public static final AbstractService logger = AbstractService.forPlatform(MappedMemoryParser.class);
	public MappedMemoryParser(String name) {
	    this.name = name;
	    mapped = parsed = true;
	}
	  
	  /**
	   * Loads the region starting at the base offset from the source into the buffer, once.
	   */
	  public final synchronized void map() {
	    if (!mapped) {
	      try {
	        logger.setMessage("mem mapping " + name);
	        buffer = source.slice(baseOffset, offset);
	      } catch (IOException ex) {
	        throw new RuntimeException(ex);
	      }
	      mapped = true;
	    }
	  }
	  
	  /* Maps the region if needed, parses the loaded buffer and then releases it. */
	  public final synchronized void parseDetails() {
	    map();
	    logger.setMessage("parsing details of " + name);
	    if (buffer != null) {
	      parsed = true;
	      ((Buffer) buffer).rewind();
	      parse(buffer);
	      if (buffer.remaining() > 0) {
	        buffer.slice();
	      }
	      buffer = null;
	    }
	  }

	  /**
	   * Parses the mapped memory region.
	   *
	   * @param buffer the region's contents
	   */
	  public abstract void parse(ByteBuffer buffer);

	@Override
	public final void onClose() {
	}

	
	@Override
	public final String getName() {
		return name;
	}

}
