/*
 * Holds an unsigned 8-bit value in a short, because Java's byte is signed; its data is capped at
 * one byte.
 */
package kmsg;

public class KTagUInt8 extends KTag 
{
	public KTagUInt8(short iTagID, short val)
	{
		super(iTagID, KTagType.KT_UINT8);
		Buffer buf = new Buffer(val);
		setData(buf);
	}

	@Override	
	public int getMaxDataLength() {
		return 1;
	}
	
	public short getValue()
	{
		// A tag with no data buffer reads as 0.
		if(mData == null)
			return 0;
		
		return mData.getDataUint8();
	}
}
