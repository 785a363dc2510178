package bitset;

import java.util.Arrays;

public final class BitVector implements Cloneable {
	/**
	 * Total number of bits stored in this vector.
	 */
	public int size;
	
	/**
	 * Backing storage, 32 bits per element
	 */
	public int[] words;
	
	/**
	 * Sets the size of the <code>words</code> array, so capacity is at least <code>bits</code>
	 */
	public final void ensureCapacity(int bits){
		if(bits > (words.length << 5)){
			int[] newBuffer = new int[(bits + 31) / 32];
			System.arraycopy(words, 0, newBuffer, 0, words.length);
			words = newBuffer;
		}
	}
	
	/**
	 * Constructs an empty BitVector
	 */
	public BitVector(){
		 size = 0;
		 words = new int[1];
	}

	/**
	 * Constructs a BitVector from the underlying bitset and an associated size
	 */
	public BitVector(int[] words, int size){
		this.words = words;
		this.size = size;
	}
	
	/**
	 * Appends a new bit to the end of this BitVector
	 */
	public final void appendBit(boolean bit)
	{
		ensureCapacity(size + 1);
		if(bit){
			int index = size / 32;
			words[index] |= 1 << (size & 0x1f);
		}
		++size;
	}
	
	/**
	 * Appends the contents of <code>other</code> BitVector to the end of this BitVector
	 */
	public final void appendAll(BitVector other){
		int numOtherBits = other.size;
		ensureCapacity(size + numOtherBits);
		for(int i = 0; i < numOtherBits; i++)
		{
			appendBit(other.getBit(i));
		}
	}
	
	/**
	 * @param numBits will write the <code>numBits</code> least significant bits
	 */
	public final void appendBits(int value, int numBits)
	{
		if (numBits < 0 || numBits > 32) {
			throw new IllegalArgumentException("Num bits must be between 0 and 32");
		}
		
		ensureCapacity(size + numBits);
		
		while (numBits > 0) {
			appendBit(((value >> (numBits - 1)) & 0x01) == 1);
			numBits--;
		}
	}
	
	@Override
	public final Object clone() {
		return new BitVector((int[])words.clone(), size);
	}

	/**
	 * Does a deep comparison of equality. Ensures sizes are equal and the corresponding words are also equal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof BitVector)) {
			return false;
		}
		
		BitVector other = (BitVector) o;
		return size == other.size && Arrays.equals(words, other.words);
	}
	
	/**
	 * Returns the bit at specified <code>bitOffset</code>
	 */
	public final boolean getBit(int bitOffset) {
		return (words[bitOffset / 32] & (1 << (bitOffset & 0x1f))) != 0;
	}

	@Override
	public final int hashCode() {
		return 31 * size + Arrays.hashCode(words);
	}

	/**
	 * Gets the minimum number of bytes required to hold this BitVector
	 */
	public final int getByteSize(){
		return (size + 7) / 8;
	}
	
	/**
	 * Outputs the bits as 'X' (set) and '.' (clear), with a space before every byte
	 */
	@Override
	public final String toString(){
		
		StringBuilder result = new StringBuilder(1 + size + size / 8);
		
		for(int i = 0; i < size; i++){
			if((i & 0x7) == 0){
				result.append(' ');
			}
			result.append(getBit(i) ? 'X' : '.');
		}
		
		return result.toString();
	}	
}
