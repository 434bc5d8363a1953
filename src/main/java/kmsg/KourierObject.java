/*
 * Groups one meta tag with the plain tags that follow it in a message. KourierMessage builds these
 * while parsing, appending tags in arrival order. The fields are package-private, so other kmsg
 * classes can reach them directly.
 */
package kmsg;

import java.util.ArrayList;

/**
 * An object of a KourierMessage: the meta tag that starts it and the plain tags that follow it.
 */
public class KourierObject
{
	KTag mMetaTag;
	ArrayList<KTag> mTags;
	public KourierObject(KTag iMetaTag)
	{
		mMetaTag = iMetaTag;
		// The list starts empty, so a meta tag with no followers gives an object with zero tags.
		mTags = new ArrayList<KTag>();
	}
	//----------------------------------------------------------------------------
	// Retrieve the meta tag that starts the object
	// @parameters: none
	// @returns: meta tag
	public KTag getMetaTag()
	{
		return mMetaTag;
	}
	//----------------------------------------------------------------------------
	// Retrieve the list of Tags in the object
	// @parameters: none
	// @returns: tag list
	public ArrayList<KTag> getTags()
	{
		// Returns the live list, so a caller's changes alter this object.
		return mTags;
	}
	//----------------------------------------------------------------------------
	// Add a new tag to the object
	// @parameters: tag, the tag to add
	// @returns: nothing
	public void addTag(KTag tag)
	{
		mTags.add(tag);
	}
}
