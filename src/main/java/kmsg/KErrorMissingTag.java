/*
 * Names the required dictionary tag that a message lacked.
 */
package kmsg;

import com.kses.kmsg.kourier.ITag;

public class KErrorMissingTag extends KError
{
	private ITag mTag;

	public KErrorMissingTag(ITag iTag)
	{
		mTag = iTag;
	}

	public ITag getTag()
	{
		return mTag;
	}
}
