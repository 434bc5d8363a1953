package kmsg;

import com.kses.kmsg.kourier.KourierDictDef;

import java.util.ArrayList;

/**
 * Structured view of a message. Plain tags before the first meta tag belong to the message itself.
 * Later plain tags belong to the most recent object.
 */
public class KourierMessage
{
    short mMessageID;
    ArrayList<KTag> mTags;
    ArrayList<KourierObject> mObjects;
    KourierErrors mLastErrors;
	public KourierMessage(short iMessageID)
		{
			mTags = new ArrayList<KTag>();
			mObjects = new ArrayList<KourierObject>();
			
			mMessageID = iMessageID;
		}
	//----------------------------------------------------------------------------
	// empty KourierMessage constructor
	public KourierMessage()
	{ 		
		mTags = new ArrayList<KTag>();
		mObjects = new ArrayList<KourierObject>();
        mMessageID = 0;
	} //end KourierMessage(empty)
		
	//----------------------------------------------------------------------------
	// Retrieve the ID of the message being processed
	// @parameters: none
	// @returns: Message ID value
	public short getID()
		{
			return mMessageID;
		}
	//----------------------------------------------------------------------------
	// Retrieve the number tags in the message
	// @parameters: none
	// @returns: Tag count
	public short getTagCount()
		{
			// The size is cast to short, so more than 32767 tags would read as negative.
			return (short)mTags.size();
		}
	//----------------------------------------------------------------------------
	// Retrieve the number of objects in the message
	// @parameters: none
	// @returns: object count
	public short getObjectCount()
		{
			return (short)mObjects.size();
		}
	//----------------------------------------------------------------------------
	// Retrieve the list of Tags in the message
	// @parameters: none
	// @returns: tag list
	public ArrayList<KTag> getTags()
		{
			// Returns the live list, so caller changes alter this message.
			return mTags;
		}
	//----------------------------------------------------------------------------
	// Retrieve the list of objects in the message
	// @parameters: none
	// @returns: object list
	public ArrayList<KourierObject> getObjects()
		{
			return mObjects;
		}
	//----------------------------------------------------------------------------
	// Build a KourierMessage from a binary KMsg
	// @parameters: dict, dictionary to search when processing the message
	//				kmsg, binary kmsg received
	// @returns: pointer to new KourierMessage
	public KourierMessage parseKMsg(KourierDictDef dict, KMsg kmsg)
	{
		// Builds and returns a new message. The only state changed on this instance is
		// mLastErrors.
		KourierMessage message = null;
		short tagcount = 0;
		int i = 0;
        KourierObject object = null;
		ArrayList<KTag> tagvect = new ArrayList<KTag>();
		
		// Errors from the previous call are dropped first, so getLastErrors reflects only this
		// call.
		if (mLastErrors != null)
		{
			mLastErrors = null; //free up the memory...
		}
		if ((dict == null) || (kmsg == null))
		{
			//null pointers are bad...
			mLastErrors = new KourierErrors();
			mLastErrors.addError(new KErrorNullPointer());
			return null;
		}
		message = new KourierMessage(kmsg.getMsgID());
		//get all of the tags.../tag counts
		
		tagcount = kmsg.getTagCount();
		
		//get the first tag in the message
        // Reading restarts at the first tag. The loop relies on getTag returning null after the
        // last tag.
        kmsg.gotoFirst();
        KTag tag = kmsg.getTag();
        while(tag != null)
        {
        	KTag tagcopy = KTagFactory.createKTag(tag);
        	// Tags of a type the factory does not handle come back null and are skipped. That then
        	// shows up as a count mismatch below.
        	if( tagcopy != null ) 
        	{
        		tagvect.add(tagcopy);
        	}
        	tag = kmsg.getTag();
        } // end while
        if (tagvect.size() != tagcount)
        {
        	mLastErrors = new KourierErrors();
        	// The error carries copied count minus reported count, e.g. 3 copied of 5 reported
        	// gives -2.
        	mLastErrors.addError(new KErrorTagCount(tagvect.size() - tagcount));
				
				//free up the tags created...
        	clearKTagVect(tagvect);
        	return null;
        }		
        
        //now that ther are ok tags...
        //get the objects and tags.
        
        object = null;
        for (i = 0; i < tagvect.size(); ++i)
        {
        	tag = tagvect.get(i);
        	
			//see if the tag is metadata or not...
			//if it is then we need to add an object to the message
			Kourier kourier = new Kourier(dict);
        	// A meta tag starts a new object, which is built from that tag. The plain tags that
        	// follow go to this object until the next meta tag. The meta tag itself is not added
        	// to the message's own tags.
        	if (kourier.isMeta(dict, tag.getTagID()))
        	{
        		//its meta data
        		object = new KourierObject(tag);
        		message.addObject(object);
        	}
        	else
        	{
        		//its a simple tag
        		if (object == null)
        		{
        			//no object yet, the tag belongs to the message itself
        			message.addTag(tag);
        		}
        		else
        		{
        			//add the tag to the object...
        			object.addTag(tag);
        		} // end if tag has an object...
        	} // end if is meta tag
        } // end for each of the tags
        
        // note: no cleanup... tags are copied into the message...
        return message;		
	} // end parseKMsg
	//----------------------------------------------------------------------------
	// Retrieve a set of errors from the last message...
	// @parameters: none
	// @returns: KourierErrors, a list of errors in the message, NULL if no errors
	public KourierErrors getLastErrors()
	{
		// Null when the last parseKMsg call succeeded or none has run yet.
		return mLastErrors;
	}
	//----------------------------------------------------------------------------
	// Add a new tag to a message, must already be in the correst format...
	// @parameters: TagInfo, a pointer to the tag to add
	// @returns: nothing
	public void addTag(KTag tag)
	{
        mTags.add(tag);
	}
	//----------------------------------------------------------------------------
	// Add a kourier object to the message...
	// @parameters: objectinfo, pointer to an object to add to the message
	// @returns: nothing
	public void addObject(KourierObject object)
	{
        mObjects.add(object);
	}
	// Clear out a Vector of KTag's
	//
	// @parameters: vect, the vector of tags to clear /release
	// @returns nothing
    public void clearKTagVect(ArrayList<KTag> vect)
    {
    	if (vect != null)
    	{
    		vect.clear();
    	}
    } 
}
