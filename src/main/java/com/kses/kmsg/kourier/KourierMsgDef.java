/*
 * Pairs a message wire id with the count and list of tags a message must carry. Both are stored as
 * given, and the getters return them unchanged.
 */
package com.kses.kmsg.kourier;

import java.util.ArrayList;

/**
 * Definition of one message of a dictionary: its id and the tags it requires. A message that
 * requires no tags has a count of 0 and a null list.
 */
public class KourierMsgDef
{
	private int mMsgId;
	private int mRequiredCount;
	private ArrayList<ITag> mRequiredTags;

	public KourierMsgDef(int iMsgId, int iRequiredCount, ArrayList<ITag> iRequiredTags)
	{
		mMsgId = iMsgId;
		// The count is not checked against the list, so a definition can hold a count of 0 with a
		// null list, or any other pairing.
		mRequiredCount = iRequiredCount;
		// Kept by reference: a caller that edits the list afterwards changes what this definition
		// requires.
		mRequiredTags = iRequiredTags;
	}
	//----------------------------------------------------------------------------
	// Retrieve the wire id of the message
	// @parameters: none
	// @returns: message id
	public int getMessageId()
	{
		return mMsgId;
	}
	//----------------------------------------------------------------------------
	// Retrieve the number of required tags
	// @parameters: none
	// @returns: required tag count
	public int getRequiredCount()
	{
		return mRequiredCount;
	}
	//----------------------------------------------------------------------------
	// Retrieve the required tags
	// @parameters: none
	// @returns: list of required tags, null when there are none
	public ArrayList<ITag> getMessageTags()
	{
		return mRequiredTags;
	}
}
