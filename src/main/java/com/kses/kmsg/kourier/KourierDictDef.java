/*
 * Holds one dictionary, set once by the constructor and read back only through getters. The three
 * counts are stored as passed and are never derived from the array lengths, so each count and its
 * list can differ.
 */
package com.kses.kmsg.kourier;

import java.util.Arrays;
import java.util.List;

/**
 * A dictionary: its id and version, and the message, tag and meta definitions that Kourier checks
 * messages against.
 */
public class KourierDictDef
{
	private short mId;
	private short mVersion;
	private int mMsgCount;
	private int mTagCount;
	private int mMetaCount;
	private List<KourierMsgDef> mMsgDefs;
	private List<KourierTagDef> mTagDefs;
	private List<KourierMetaDef> mMetaDefs;

	public KourierDictDef(short iId, short iVersion, int iMsgCount, int iTagCount, int iMetaCount,
			KourierMsgDef[] iMsgDefs, KourierTagDef[] iTagDefs, KourierMetaDef[] iMetaDefs)
	{
		mId = iId;
		mVersion = iVersion;
		mMsgCount = iMsgCount;
		mTagCount = iTagCount;
		mMetaCount = iMetaCount;
		// Arrays.asList gives fixed-size lists backed by the caller's arrays. Later writes to
		// those arrays show through here, and add or remove on a returned list throws
		// UnsupportedOperationException.
		mMsgDefs = Arrays.asList(iMsgDefs);
		mTagDefs = Arrays.asList(iTagDefs);
		mMetaDefs = Arrays.asList(iMetaDefs);
	}
	//----------------------------------------------------------------------------
	// Retrieve the number of message definitions
	// @parameters: none
	// @returns: message count
	public int getMessageCount()
	{
		return mMsgCount;
	}
	//----------------------------------------------------------------------------
	// Retrieve the message definitions
	// @parameters: none
	// @returns: list of message definitions
	public List<KourierMsgDef> getMessageDefinitions()
	{
		// Returns the stored list itself, so every caller shares one view of the definitions.
		return mMsgDefs;
	}
	//----------------------------------------------------------------------------
	// Retrieve the number of tag definitions
	// @parameters: none
	// @returns: tag count
	public int getTagCount()
	{
		return mTagCount;
	}
	//----------------------------------------------------------------------------
	// Retrieve the tag definitions
	// @parameters: none
	// @returns: list of tag definitions
	public List<KourierTagDef> getTagDefinitions()
	{
		// Same shared, array-backed list as the message definitions.
		return mTagDefs;
	}
	//----------------------------------------------------------------------------
	// Retrieve the number of meta definitions
	// @parameters: none
	// @returns: meta count
	public int getMetaCount()
	{
		return mMetaCount;
	}
	//----------------------------------------------------------------------------
	// Retrieve the meta definitions
	// @parameters: none
	// @returns: list of meta definitions
	public List<KourierMetaDef> getMetaDefinitions()
	{
		// Same shared, array-backed list as the message definitions.
		return mMetaDefs;
	}
}
