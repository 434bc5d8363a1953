/*
 * Collects KError objects in the order they were added, read back by index from 0 to size()-1.
 * Kourier returns null instead of an empty instance when there is nothing to report, as the tests
 * check.
 */
package kmsg;

import java.util.ArrayList;

/**
 * The list of errors that Kourier and KourierMessage return.
 */
public class KourierErrors
{
	private ArrayList<KError> mErrors = new ArrayList<KError>();
	//----------------------------------------------------------------------------
	// Add an error to the list
	// @parameters: error, the error to add
	// @returns: nothing
	public void addError(KError error)
	{
		mErrors.add(error);
	}
	//----------------------------------------------------------------------------
	// Retrieve an error from the list
	// @parameters: i, index of the error
	// @returns: the error
	public KError getError(int i)
	{
		// ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to size()-1.
		return mErrors.get(i);
	}
	//----------------------------------------------------------------------------
	// Retrieve the number of errors in the list
	// @parameters: none
	// @returns: error count
	public int size()
	{
		return mErrors.size();
	}
}
