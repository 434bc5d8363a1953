/*
 * Holds untyped items, so callers cast what pull and getfirst return. Both of those return null on
 * an empty queue rather than throwing.
 */
package kmsg;

import java.util.LinkedList;

/**
 * A first-in, first-out queue of messages, as Kourier's incoming and outgoing queues use it.
 */
public class KList
{
	private LinkedList<Object> mItems = new LinkedList<Object>();
	//----------------------------------------------------------------------------
	// Add an item at the end of the queue
	// @parameters: item, the item to add
	// @returns: true when added
	public boolean add(Object item)
	{
		// LinkedList.add always returns true, so callers cannot learn of a failure from the
		// result.
		return mItems.add(item);
	}
	//----------------------------------------------------------------------------
	// Take the oldest item out of the queue
	// @parameters: none
	// @returns: the oldest item, null when the queue is empty
	public Object pull()
	{
		// LinkedList accepts null items, so a null returned here can be either a stored null or an
		// empty queue; only size() tells the two apart.
		return mItems.pollFirst();
	}
	//----------------------------------------------------------------------------
	// Look at the oldest item, leaving it in the queue
	// @parameters: none
	// @returns: the oldest item, null when the queue is empty
	public Object getfirst()
	{
		return mItems.peekFirst();
	}
	//----------------------------------------------------------------------------
	// Retrieve the number of items in the queue
	// @parameters: none
	// @returns: item count
	public int size()
	{
		return mItems.size();
	}
}
