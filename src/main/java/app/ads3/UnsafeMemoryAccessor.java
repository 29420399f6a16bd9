/*
 * Memory accessor built on Unsafe and libcore Memory. Float and double values pass through their
 * raw bit patterns via the int and long accessors. Byte and boolean writes choose a helper by
 * endianness, and reads and copies at native addresses go through Memory with the address narrowed
 * to int.
 */
package app.ads3;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
   public UnsafeMemoryAccessor(Unsafe unsafe) {
      super(unsafe);
   }

   // Reads the byte out of the aligned int that contains it.
   @Override
   public final boolean getBoolean(long offset, Object target) {
      boolean bigEndian = UnsafeAccess.bigEndian;
      boolean result = true;
      byte value;
      // The aligned word starts at offset & ~3. The byte's shift is (offset & 3) * 8 on
      // little-endian and (3 - (offset & 3)) * 8 on big-endian; for example, offset 6 reads the
      // word at 4 and shifts by 16 or 8.
      if (bigEndian) {
         value = (byte)(UnsafeAccess.memoryAccessor.getInt(~3L & offset, target) >>> (int)((~offset & 3L) << 3) & 255);
      } else {
         value = (byte)(UnsafeAccess.memoryAccessor.getInt(~3L & offset, target) >>> (int)((offset & 3L) << 3) & 255);
      }

      // Any nonzero byte counts as true.
      if (value == 0) {
         result = false;
      }

      return result;
   }

   @Override
   public final byte getByte(long address) {
      return Memory.peekByte((int)address);
   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      if (UnsafeAccess.bigEndian) {
         UnsafeAccess.putByteBigEndian(target, offset, value);
      } else {
         UnsafeAccess.putByteLittleEndian(target, offset, value);
      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      byte byteValue;
      if (value) {
         // true is stored as 1 and false as 0.
         byteValue = 1;
      } else {
         byteValue = 0;
      }

      if (UnsafeAccess.bigEndian) {
         UnsafeAccess.putByteBigEndian(target, offset, (byte)byteValue);
      } else {
         UnsafeAccess.putByteLittleEndian(target, offset, (byte)byteValue);
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      this.putInt(Float.floatToIntBits(value), offset, target);
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      this.putLong(target, offset, Double.doubleToLongBits(value));
   }

   @Override
   public final float getFloat(long offset, Object target) {
      return Float.intBitsToFloat(this.getInt(offset, target));
   }

   @Override
   public final double getDouble(long offset, Object target) {
      return Double.longBitsToDouble(this.getLong(offset, target));
   }

   @Override
   public final void copyMemory(long address, byte[] target, long targetIndex, long length) {
      // Copies length bytes from the native address into target, starting at targetIndex.
      Memory.peekByteArray((int)address, target, (int)targetIndex, (int)length);
   }
}
