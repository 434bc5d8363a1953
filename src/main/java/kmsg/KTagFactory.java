package kmsg;

import com.kses.kmsg.kourier.ITag;

/**
 * Builds KTag instances of each type. The int and ITag overloads narrow the id to short and
 * delegate to the short overload. For numeric values, the static type picks the tag: long gives
 * KT_UINT32, int gives KT_UINT16 and short gives KT_UINT8. So an uncast literal such as 5 produces
 * a KT_UINT16 tag.
 */
public class KTagFactory 
{
	/**
	 * Copies a tag by reading its id and value into a new tag of the same type. Returns null for a
	 * null tag or for a type not handled below, so callers must check the result.
	 */
	public static KTag createKTag(KTag tag)
	{
		if (tag == null)
			return null;
		
		// Each case casts to the class matching the reported type. A tag whose type and class
		// disagree throws ClassCastException.
		switch (tag.getTagType())
		{
		case KT_NULL:
			return new KTagNull(tag.getTagID());
		case KT_STRING:
			KTagString tagString = (KTagString)tag;
			return new KTagString(tag.getTagID(), tagString.getValue());
		case KT_UINT32:
			KTagUInt32 tagU32 = (KTagUInt32)tag;
			return new KTagUInt32(tag.getTagID(), tagU32.getValue());
		case KT_UINT16:
			KTagUInt16 tagU16 = (KTagUInt16)tag;
			return new KTagUInt16(tag.getTagID(), tagU16.getValue());
		case KT_UINT8:
			KTagUInt8 tagU8 = (KTagUInt8)tag;
			return new KTagUInt8(tag.getTagID(), tagU8.getValue());
		case KT_BYTES:
			KTagBytes tagBytes = (KTagBytes)tag;
			return new KTagBytes(tag.getTagID(), tagBytes.getbufValue());
		
		} // endSwitch		
		
		return null;
	} // end createKTag
	//----------------------------------------------------------------------------
	// Kourier Tag Type "None" constructor
	// @parameters: iTagID      Tag ID to use
	public static KTag createKTag(short iTagID)
	{
		KTagNull tag = new KTagNull(iTagID);
		return tag;
	}
	//----------------------------------------------------------------------------
	// Kourier Tag Type "None" constructor
	// @parameters: iTagID      Tag ID to use
	public static KTag createKTag(int iTagID)
	{
		// The cast keeps only the low 16 bits, e.g. 70000 becomes 4464.
		return createKTag((short)iTagID);
	}
	//----------------------------------------------------------------------------
	// Kourier Tag Type "None" constructor
	// @parameters: iTagID      Tag ID to use
	public static KTag createKTag(ITag iTagID)
	{
		// A null iTagID throws NullPointerException here. The same holds for every ITag overload.
		return createKTag(iTagID.intValue());
	}
	// KT_STRING constructor 
	// @parameters:
	// @iTagID	- ITag ID to use
	// @str		- String as tag data 
	public static KTag createKTag(short iTagID, String str)
	{
		KTagString tag = new KTagString(iTagID, str);
		return tag;
	}	
	// KT_STRING constructor 
	// @parameters:
	// @iTagID	- ITag ID to use
	// @str		- String as tag data 
	public static KTag createKTag(int iTagID, String str)
	{
		return createKTag((short)iTagID, str);
	}
	// KT_STRING constructor 
	// @parameters:
	// @iTagID	- ITag ID to use
	// @str		- String as tag data 
	public static KTag createKTag(ITag iTagID, String str)
	{
		return createKTag(iTagID.intValue(), str);
	}
	
	// KT_UINT32 constructor
	// @parameters:
	// @iTagID	- ITag ID
	// @val		- Int value to store
	public static KTag createKTag(short iTagID, long val)
	{
		KTagUInt32 tag = new KTagUInt32(iTagID, val);
		return tag;
	}
	// KT_UINT32 constructor
	// @parameters:
	// @iTagID	- ITag ID
	// @val		- Int value to store
	public static KTag createKTag(int iTagID, long val)
	{
		return createKTag((short)iTagID, val);
	}
	// KT_UINT32 constructor
	// @parameters:
	// @iTagID	- ITag ID
	// @val		- Int value to store
	public static KTag createKTag(ITag iTagID, long val)
	{
		return createKTag(iTagID.intValue(), val);
	}	
	
	// KT_UINT16 constructor
	// @parameters:
	// @iTagID	- ITag ID
	// @val		- short value to store
	public static KTag createKTag(short iTagID, int val)
	{
		KTagUInt16 tag = new KTagUInt16(iTagID, val);
		return tag;
	}
	// KT_UINT16 constructor
	// @parameters:
	// @iTagID	- ITag ID
	// @val		- short value to store
	public static KTag createKTag(int iTagID, int val)
	{
		return createKTag((short)iTagID, val);
	}
	// KT_UINT16 constructor
	// @parameters:
	// @iTagID	- ITag ID
	// @val		- short value to store
	public static KTag createKTag(ITag iTagID, int val)
	{
		return createKTag(iTagID.intValue(), val);
	}
	
	// KT_UINT8 constructor
	// @parameters:
	// @iTagID	- ITag ID
	// @val		- byte value to store
	public static KTag createKTag(short iTagID, short val)
	{
		KTagUInt8 tag = new KTagUInt8(iTagID, val);
		return tag;
	}
	// KT_UINT8 constructor
	// @parameters:
	// @iTagID	- ITag ID
	// @val		- byte value to store
	public static KTag createKTag(int iTagID, short val)
	{
		return createKTag((short)iTagID, val);
	}
	// KT_UINT8 constructor
	// @parameters:
	// @iTagID	- ITag ID
	// @val		- byte value to store
	public static KTag createKTag(ITag iTagID, short val)
	{
		return createKTag(iTagID.intValue(), val);
	}
	
	// KT_BYTES constructor 
	// @parameters: 
	// @iTagID	- TagD to use
	// @bytes	- pointer to bytes to copy
	// @len		- length of bytes	
	public static KTag createKTag(short iTagID, Buffer bytes, int len)
	{
		Buffer buf = new Buffer();
		for (int i = 0; i < len && i < bytes.Length(); i++)
			buf.Add(bytes.Get(i));
		KTagBytes tag = new KTagBytes(iTagID, buf);
		return tag;
	}
	// KT_BYTES constructor 
	// @parameters: 
	// @iTagID	- ITag ID to use
	// @bytes	- pointer to bytes to copy
	// @len		- length of bytes	
	public static KTag createKTag(int iTagID, Buffer bytes, int len)
	{
		return createKTag((short)iTagID, bytes, len);
	}
	
	// KT_BYTES constructor 
	// @parameters: 
	// @iTagID	- ITag ID to use
	// @bytes	- pointer to bytes to copy
	// @len		- length of bytes	
	public static KTag createKTag(short iTagID, byte[] bytes, int len)
	{
		Buffer buf = new Buffer(bytes);
		return createKTag(iTagID, buf, len);
	}	
	// KT_BYTES constructor 
	// @parameters: 
	// @iTagID	- ITag ID to use
	// @bytes	- pointer to bytes to copy
	// @len		- length of bytes	
	public static KTag createKTag(int iTagID, byte[] bytes, int len)
	{
		return createKTag((short)iTagID, bytes, len);
	}
	// KT_BYTES constructor 
	// @parameters: 
	// @iTagID	- ITag ID to use
	// @bytes	- pointer to bytes to copy
	public static KTag createKTag(int iTagID, byte[] bytes)
	{
		// bytes must not be null, because its length is read before delegating.
		return createKTag((short)iTagID, bytes, bytes.length);
	}	
	// KT_BYTES constructor 
	// @parameters: 
	// @iTagID	- ITag ID to use
	// @bytes	- pointer to bytes to copy
	public static KTag createKTag(ITag iTagID, byte[] bytes)
	{
		return createKTag(iTagID.intValue(), bytes, bytes.length);
	}	
}
