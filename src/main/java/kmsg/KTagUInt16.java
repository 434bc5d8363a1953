/*
 * Holds an unsigned 16-bit value in an int, because Java's short is signed; its data is capped at
 * two bytes.
 */
package kmsg;

public class KTagUInt16 extends KTag 
{
	public KTagUInt16(short iTagID, int val)
	{
		super(iTagID, KTagType.KT_UINT16);
		Buffer buf = new Buffer(val);
		setData(buf);
	}

	@Override	
	public int getMaxDataLength() {
		return 2;
	}
	
	public int getValue()
	{
		// A tag with no data buffer reads as 0.
		if(mData == null)
			return 0;
		
		return mData.getDataUint16();
	}
}
