/*
 * Carries a signed tag-count difference found while parsing a message.
 */
package kmsg;

public class KErrorTagCount extends KError
{
	private int mDifference;

	public KErrorTagCount(int iDifference)
	{
		mDifference = iDifference;
	}

	public int getDifference()
	{
		return mDifference;
	}
}
