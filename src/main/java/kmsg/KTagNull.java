/*
 * A KT_NULL tag with no data; on the wire it is four header bytes.
 */
package kmsg;

public class KTagNull extends KTag
{
	public KTagNull(short iTagID)
	{
		super(iTagID, KTagType.KT_NULL);
	}
}
