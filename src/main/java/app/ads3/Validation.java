/*
 * Static precondition checks that throw with messages formatted by AdUtil.lenientFormat. The class
 * also has helpers that join token shingles, hash them with a modular rolling hash and keep a
 * bounded heap of CacheKey3 entries. INSTANCE also serves as a Callback2 that starts a
 * CallbackListener.
 */
package app.ads3;

import java.util.PriorityQueue;

import javax.annotation.CheckForNull;
import javax.annotation.ParametersAreNonnullByDefault;

import Constants.StrUtil;

@ParametersAreNonnullByDefault
public final class Validation implements Callback2
{
	public static final Validation INSTANCE = new Validation();
	public static final EmptyMarker MARKER = new EmptyMarker();

	/**
	 * A negative index is reported before size is checked; a negative size throws
	 * IllegalArgumentException instead of returning a message.
	 */
	public static String badPositionIndex(int index, int size, String desc)
	{
		if (index < 0)
			return AdUtil.lenientFormat("%s (%s) must not be negative", desc, index);
		if (size < 0)
			throw new IllegalArgumentException(StrUtil.concat("negative size: ", size));
		return AdUtil.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
	}

	public static void checkElementIndex(int index, int size)
	{
		// Valid when 0 <= index < size. For example, index 5 with size 5 throws "index (5) must be
		// less than size (5)".
		if (index >= 0 && index < size)
			return;
		String msg;
		if (index >= 0)
		{
			if (size < 0)
				throw new IllegalArgumentException(StrUtil.concat("negative size: ", size));
			msg = AdUtil.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
		}
		else
		{
			msg = AdUtil.lenientFormat("%s (%s) must not be negative", "index", index);
		}
		throw new IndexOutOfBoundsException(msg);
	}

	public static void checkPositionIndexes(int start, int end, int size)
	{
		// An empty range at the end, start = end = size, passes. A bad start is reported first,
		// then a bad end, then wrong order: start 3, end 2, size 5 reports end index (2) below
		// start index (3).
		if (start < 0 || end < start || end > size)
			throw new IndexOutOfBoundsException(start >= 0 && start <= size
				? end >= 0 && end <= size
				? AdUtil.lenientFormat("end index (%s) must not be less than start index (%s)",
					Integer.valueOf(end), Integer.valueOf(start))
				: badPositionIndex(end, size, "end index")
				: badPositionIndex(start, size, "start index"));
	}

	public static void checkPositionIndex(int index, int size)
	{
		// Unlike checkElementIndex, index may equal size.
		if (index < 0 || index > size)
			throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
	}

	public static void requireState(@CheckForNull String msg, boolean state)
	{
		if (!state)
			throw new IllegalStateException(msg);
	}

	public static void requireArgument(@CheckForNull String msg, boolean state)
	{
		if (!state)
			throw new IllegalArgumentException(msg);
	}

	public static void requireNotNull(@CheckForNull Object ref, @CheckForNull String msg)
	{
		if (ref == null)
			throw new NullPointerException(msg);
	}

	public static void requireNotNullEx(@CheckForNull ExecutionResult ref, @CheckForNull Object errorMessageArgs, String msg)
	{if (ref == null)
			throw new NullPointerException(AdUtil.lenientFormat(msg, errorMessageArgs));}
	

	// Rolling hash multiplier.
	private static final long SEED = 16785407L;

	// Large prime modulus. Avoids overflow because p * p < 2^62.
	private static final long PRIME = 1073807359L;

	/**
	 * Recursive square-and-multiply of the modulus argument to the exponent, mod PRIME; exponent
	 * must be at least 1. For example, modPow(3, 2) calls modPow(1, 4) = 4, then 4 * 2 = 8.
	 */
	public static long modPow(int exponent, long modulus)
	{
		if (exponent == 1)
			return modulus;
		else if ((exponent & 1) == 0)
			return modPow(exponent >> 1, (modulus * modulus) % PRIME)
				% PRIME;
		else
			return modPow(exponent >> 1,
				(modulus * modulus) % PRIME) % PRIME * modulus % PRIME;
	}

	/**
	 * Horner-style hash of the first shingleSize tokens. Each step multiplies the state by SEED
	 * and adds the next shifted token hash, all mod PRIME. tokens must hold at least shingleSize
	 * entries and at least one.
	 */
	public static long hashShingles(String[] tokens, int shingleSize)
	{
		// Each token hash is shifted by 2^31 - 1 before reduction.
		long state = (Tokenizer.hashToken(tokens[0]) + 2147483647L) % PRIME;

		for (int i = 1; i < shingleSize; i++)
		{
			final long temp = (state * SEED) % PRIME;
			final long marker = (Tokenizer.hashToken(tokens[i]) + 2147483647L)
				% PRIME;
			state = (temp + marker) % PRIME;
		}

		return state;
	}

	/**
	 * Keeps at most k entries. When the heap is full, a new entry is dropped if the head's id
	 * exceeds m or its timestamp exceeds r; otherwise the head is polled after adding.
	 */
	public static void offerBounded(int k, long r, String message, int m,
			PriorityQueue heap)
	{
		CacheKey3 minFp = new CacheKey3(m, r, message);

		if (heap.size() == k && (((CacheKey3) heap.peek()).id > m
				|| ((CacheKey3) heap.peek()).timestamp > r))
			return;
		// Skip adding if there is a duplicate in the heap
		else if (heap.contains(minFp)) return;

		heap.add(minFp);

		// Remove elements once past bound
		if (heap.size() > k)
		{
			heap.poll();
		}
	}

	public static String shingle(String[] tokens, int tokenLoc, int shingleSize)
	{
	int shingleMark = tokenLoc + shingleSize;
	// Tokens a b c d with tokenLoc 1 and shingleSize 2 give "b c"; tokenLoc 3 would need 5 tokens,
	// so that call logs and returns an empty string.
	if (tokens.length < shingleMark)
	{
		AdLog.error("Unable to construct shingle");
		return "";
	}
	StringBuilder res =new StringBuilder();

	
	for (int i = tokenLoc; i < shingleMark - 1; i++)
	{res.append(tokens[i]).append(' ');
	}
	
	return res.append(tokens[shingleMark - 1]).toString();}

	@Override
	public void accept(Object arg0) {
		((CallbackListener)arg0).onBegin();
		
	}

}
