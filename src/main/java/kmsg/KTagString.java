/*
 * Wraps text as a KT_STRING tag; when the text reaches the data limit, the character at the last
 * allowed index is replaced by a zero.
 */
package kmsg;

public class KTagString extends KTag
{	
	public KTagString(short iTagID, String str)
	{
		super(iTagID, KTagType.KT_STRING);
		if(str.length() >= getMaxDataLength()) {
			char[] chars = str.toCharArray();
			chars[getMaxDataLength()-1] = 0;	
			str = new String(chars);
		}
		Buffer buf = new Buffer(str);
		setStringData(buf);
	}
	
	@Override
	public int getMaxDataLength() {
		return KTAG_DATA_LIMIT;
	}
	
	public String getValue()
	{
		String val;
		try
		{
			val = mData.getDataStr();
		}
		catch(Exception e) 
		{
			// Any failure reading the data yields an empty string.
			val = "";
		}
		
		return val;
	}
	
	
}
