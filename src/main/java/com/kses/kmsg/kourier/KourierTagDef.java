/*
 * Binds a dictionary tag to its value type. The wire id is not stored but read from the tag each
 * time.
 */
package com.kses.kmsg.kourier;

import kmsg.KTag;

/**
 * Definition of one tag of a dictionary: the tag and the type of value it carries.
 */
public class KourierTagDef
{
	private ITag mTag;
	private KTag.KTagType mType;

	public KourierTagDef(ITag iTag, KTag.KTagType iType)
	{
		mTag = iTag;
		mType = iType;
	}
	//----------------------------------------------------------------------------
	// Retrieve the tag being defined
	// @parameters: none
	// @returns: the tag
	public ITag getTag()
	{
		return mTag;
	}
	//----------------------------------------------------------------------------
	// Retrieve the wire id of the tag
	// @parameters: none
	// @returns: tag id
	public int getTagId()
	{
		// Throws NullPointerException when the definition was built with a null tag, since the
		// constructor accepts one unchecked.
		return mTag.intValue();
	}
}
