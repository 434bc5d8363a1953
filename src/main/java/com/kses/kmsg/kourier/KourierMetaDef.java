/*
 * Records one meta tag by its wire id along with a key count and key tag list. Both are kept
 * exactly as passed, and only the id is read back.
 */
package com.kses.kmsg.kourier;

import java.util.ArrayList;

/**
 * Definition of one meta tag of a dictionary: a tag that starts an object, and its key tags.
 */
public class KourierMetaDef
{
	private int mTagId;
	private int mKeyCount;
	private ArrayList<ITag> mKeyTags;

	public KourierMetaDef(int iTagId, int iKeyCount, ArrayList<ITag> iKeyTags)
	{
		mTagId = iTagId;
		mKeyCount = iKeyCount;
		// The list is kept by reference, so later changes by the caller appear here.
		mKeyTags = iKeyTags;
	}
	//----------------------------------------------------------------------------
	// Retrieve the wire id of the meta tag
	// @parameters: none
	// @returns: tag id
	public int getTagId()
	{
		return mTagId;
	}
}
