/*
 * Carries a message id that the dictionary does not define.
 */
package kmsg;

public class KErrorMsgID extends KError
{
	private short mMsgId;

	public KErrorMsgID(short iMsgId)
	{
		mMsgId = iMsgId;
	}

	public short getMsgId()
	{
		return mMsgId;
	}
}
