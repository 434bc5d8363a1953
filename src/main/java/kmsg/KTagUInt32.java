/*
 * Stores a long as a KT_UINT32 tag with a four-byte data limit.
 */
package kmsg;

public class KTagUInt32 extends KTag 
{
	public KTagUInt32(short iTagID, long val)
	{
		super(iTagID, KTagType.KT_UINT32);
		Buffer buf = new Buffer(Long.valueOf(val));
		setData(buf);
	}

	@Override	
	public int getMaxDataLength() {
		return 4;
	}
	
	public long getValue()
	{
		// Missing data reads as zero.
		if(mData == null)
			return 0L;
		
		return mData.getDataUint32();
	}
}
