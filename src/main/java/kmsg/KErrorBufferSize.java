/*
 * Reports an output buffer that is too small, and the byte length it needed.
 */
package kmsg;

public class KErrorBufferSize extends KError
{
	private int mRequiredLength;

	public KErrorBufferSize(int iRequiredLength)
	{
		mRequiredLength = iRequiredLength;
	}

	public int getRequiredLength()
	{
		return mRequiredLength;
	}
}
