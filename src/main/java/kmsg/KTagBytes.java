/*
 * A byte-array tag whose length cap is the shared KTAG_DATA_LIMIT rather than a fixed width.
 */
package kmsg;

public class KTagBytes extends KTag 
{
	public KTagBytes(short iTagID, Buffer bytes)
	{
		super(iTagID, KTagType.KT_BYTES);
		setData(bytes);
	}

	@Override	
	public int getMaxDataLength() {
		return KTAG_DATA_LIMIT;
	}
	
	// Returns a copy, so the caller's changes leave this tag as it is.
	public Buffer getbufValue()
	{
		return new Buffer(mData);
	}
}
