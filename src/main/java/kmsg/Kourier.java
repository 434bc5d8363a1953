package kmsg;

import com.kses.kmsg.kourier.ITag;
import com.kses.kmsg.kourier.KourierDictDef;
import com.kses.kmsg.kourier.KourierMetaDef;
import com.kses.kmsg.kourier.KourierMsgDef;
import com.kses.kmsg.kourier.KourierTagDef;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an incoming and an outgoing message queue. Every message is checked against the dictionary
 * given at construction.
 */
public class Kourier
{
	KourierDictDef mDictDef;
    KList mInList = new KList(); //vector of messages(KMsg's).  Messages that this object received.
    KList mOutList = new KList(); //vector of messages.  Messages to be sent by this object.
	public Kourier(KourierDictDef iDictDef)
	{
		mDictDef = iDictDef;
	} // end Kourier
	//----------------------------------------------------------------------------
	// Drop a kMsg in the Outgoing Queue
	// @parameters: kMsg, pointer to the message to be sent
	// @returns: KErrors, pointer to an error object, NULL if no error
	public KourierErrors sendMessage(KMsg msg)
	{
		KourierErrors errors = null;
		
		//verify that the messages are in the dictionary.
		//validate the message
		errors = checkMessage(msg);
		// Only messages that pass checkMessage are queued. A rejected message is dropped, and its
		// errors are returned to the caller.
		if (errors == null)
		{
			mOutList.add(msg); //don't care if this succeeds or not
		}
		return errors;		
	}
	//----------------------------------------------------------------------------
	// Retrieve a kMsg from the Incoming Queue
	// @parameters: none
	// @returns: KMsg, pointer to the message
	public KMsg getMessage()
	{
        return (KMsg)mInList.pull();
	}
	//----------------------------------------------------------------------------
	// Stream bytes into the serializer/deserializer
	// @parameters: iBytes pointer to the source byte array
	//				iByteCount number of bytes to copy
	// @returns: KErrors, pointer to an error object, NULL if no error
	public KourierErrors bytesIn(Buffer buf, int len)
	{
        KMsg msg = null;
		KourierErrors errors = null;
		
		//take the data and attempt to create a message.
		//if the message is done, then add the message to the queue.
		
		msg = KMsg.parseMsg(buf);
		// A failed parse is reported as a parse error, and nothing is added to the incoming queue.
		if (msg == null)
		{
			errors = new KourierErrors();
			errors.addError(new KErrorMsgParse());
			return errors;
		}
		
		//check the message...
		errors = checkMessage(msg);
		if (errors == null)
		{
			//no error
			mInList.add(msg);
		}
		return errors;
	} // end bytesIn
	//----------------------------------------------------------------------------
	// Stream bytes into the serializer/deserializer
	// @parameters: iBytes pointer to the source byte array
	//				iByteCount number of bytes to copy
	// @returns: KErrors, pointer to an error object, NULL if no error
	public KourierErrors bytesIn(byte[] msg, int len)
	{
		Buffer buf = new Buffer();
		for (int i=0; i<len; i++)
		{
			// Masking turns signed bytes into 0..255, e.g. (byte)0xF0, which is -16, becomes 240.
			buf.Add(msg[i] & 0xFF);
		}
		return bytesIn(buf, len);
	} // end bytesIn
	//----------------------------------------------------------------------------
	// Dump bytes to the buffer
	// @parameters: 
	//				
	// @returns: KErrors, pointer to an error object, NULL if no error
	public KourierErrors bytesOut(Buffer bytes, int len)
	{
        KMsg msg = null;
		KourierErrors errors = null;
		int res = 0;
		int msglen = 0;
		
		//check for null pointers...
		//verify that the output buffer is big enough
		// get the number of bytes required
		// if no errors are found the write the data
		
		msg = (KMsg)mOutList.getfirst();
		if (msg != null)
		{
			msglen = msg.getMsgBytes();
			// The check runs before anything is written, so on a size error the buffer is
			// untouched. The error carries the required length.
			if (len < msglen || bytes == null)
			{
				//buffer size error...
				errors = new KourierErrors();
				errors.addError(new KErrorBufferSize(msglen));
				return errors;
			}	
			
			//move the data in the message to the output buffer
			res = msg.getMsg(bytes);
            // From here the message leaves the queue even if getMsg wrote the wrong count, so a
            // failed message is not retried.
            mOutList.pull(); //don't care if it succeeded or not...
			if (res != msglen)
			{
				//had problems loading the data
				errors = new KourierErrors();
				errors.addError(new KErrorMsgProcess());
				return errors;
			}
			else
			{
				len = res;
			} // if we finished the message right...
		} 
		else
		{
			//no message 
			len = 0;
		} // end if message != null
		// Null is returned both when a message was written and when the queue was empty. Call
		// bytesOutReady beforehand to tell them apart.
		return null;
	} // end bytesOut
	//----------------------------------------------------------------------------
	// Dump bytes to the buffer
	// @parameters: 
	//				
	// @returns: KErrors, pointer to an error object, NULL if no error
	public KourierErrors bytesOut(byte[] bytes, int len)
	{
		// Bytes are gathered in a fresh Buffer, then copied into the array. The array must hold at
		// least as many elements as the message, or the copy throws
		// ArrayIndexOutOfBoundsException. Each value keeps only its low 8 bits.
		Buffer buf = new Buffer();
		KourierErrors errors = bytesOut(buf, len);
		for (int i=0; i<buf.Length(); i++)
		{
			bytes[i] = (byte)buf.Get(i);
		}
		return errors;
	} // end bytesOut
	//----------------------------------------------------------------------------
	// see if there is data in the outgoing buffer
	// @parameters: none
	//				
	// @returns: bool, true if there is data in the buffer, false otherwise
	public boolean bytesOutReady()
	{
		if (mOutList.size() > 0)
		{
			return true;
		}
		return false;
	}
	
	
	// Check a msg for validity
	// @parameters: pointer to the msg
	// @returns: pointer to the list of errors, if no errors then returns NULL
	public KourierErrors checkMessage(KMsg msg)
	{
		KourierMsgDef msgdef = null;
		// Errors start as an empty list and become null at the end if nothing was added, so null
		// means the message passed.
		KourierErrors errors = new KourierErrors();
		short msgTagCount = 0;
		
		if (msg == null)
		{
			errors.addError(new KErrorNullPointer());
			return errors;
		}
		
		//get the message definition
		
		msgdef = findMsgDef(msg.getMsgID());
		// An unknown message id is rejected before any tag is examined.
		if (msgdef == null)
		{
			//return an error
			errors.addError(new KErrorMsgID(msg.getMsgID()));
			return errors;
		} // gotMessageDef
		
		
		//walk through the message tags
		msgTagCount = msg.getTagCount();
        KourierTagDef tagDef = null;	
        ArrayList<ITag> msgTags = new ArrayList<ITag>();
        if (msgTagCount > 0) 
        {
        	KTag tag = msg.gotoFirst();
        	for (int i = 0; i < msgTagCount; ++i) 
        	{
        		tag = msg.getTag();
        		// The walk stops early at the first null tag.
        		if( tag == null ) 
        		{
        			break;
        		}
        		// Tags that the dictionary does not define are not collected.
        		tagDef = findTagDef(tag.getTagID());
        		if (tagDef != null)
        		{
        			msgTags.add(tagDef.getTag());
        		}
        	} // end for searching tags
        } // end if tags available
        // Every required tag of the message definition must be among the collected tags.
        KourierErrors tagErrors = checkMessageTags(msgdef, msgTags, (short)msgTags.size());
        if (tagErrors != null)
        {
        	errors = tagErrors;
        }
		
		if (errors.size() == 0)
		{
			errors = null;
		}
		
		
		return errors;
	} // end checkMessage
	//----------------------------------------------------------------------------
	// Is the tag meta data 
	// @parameters: dict, pointer to the dictionary
	//				id, id of the tag to check...
	// @returns: bool, false = not, true = is meta...
	public boolean isMeta(KourierDictDef dict, short id)
	{
		List<KourierMetaDef> metadef = new ArrayList<KourierMetaDef>();
		
		// A null dictionary never has meta tags.
		if (dict != null)
		{
			metadef = dict.getMetaDefinitions();
			short metacount= (short)dict.getMetaCount();
			
			for (int i = 0; i < metacount; ++i)
			{
				if (metadef.get(i).getTagId() == id)
				{
					return true;
				}
			} // end for			
			
		} // if the dictionary is valid
		
		return false;
	}
	//----------------------------------------------------------------------------
	// Check that the message has all the required tags
	// @parameters: msgdef, pointer to the message definition
	//				msgtags, pointer to the vector of tags from the message
	//				tagcount, number of tags in the message
	// @returns: K errors, a list of errors samples 
	private KourierErrors checkMessageTags(KourierMsgDef msgdef, ArrayList<ITag> msgtags, short tagcount)
	{
		KourierErrors errors = new KourierErrors();
		
		boolean found = false;
		
		
		// Every required tag must appear at least once among the first tagcount entries. Each
		// missing tag adds its own error.
		for (int i = 0; i < msgdef.getRequiredCount(); ++i)
		{
			//iterate through each of the tags making sure that the tags
			//match each other.
			found = false;
			for (int j = 0; j < tagcount; ++j)
			{
				// The first getRequiredCount entries of getMessageTags are the required ones. Tags
				// match by ordinal(), not by identity.
				if (msgtags.get(j).ordinal() == msgdef.getMessageTags().get(i).ordinal())
				{
					found = true;
					break;
				}
			} // end for searching...
			if (!found)
			{
				errors.addError(new KErrorMissingTag(msgdef.getMessageTags().get(i)));
			}
		} // end for checking required msg tags...
		
		if (errors.size() == 0)
		{
			errors = null;
		}
		return errors;
	} // end checkMessageTags
	//----------------------------------------------------------------------------
	// Find a message definition
	// @parameters: id, id of the message to find
	// @returns: pointer to the message definition
	private KourierMsgDef findMsgDef(short id)
	{
		// search through the dictionary for this information
		
		for (int i = 0; i < mDictDef.getMessageCount(); ++i)
		{    
			// Linear search. If ids repeat, the first matching definition wins.
			if (id == mDictDef.getMessageDefinitions().get(i).getMessageId())
			{
				return mDictDef.getMessageDefinitions().get(i);
			}
		}// end for searching for msg def
		
		return null;
	} // end findMsgDef
	//----------------------------------------------------------------------------
	// Find a Tag definition
	// @parameters: id, id of the tag to find
	// @returns: pointer to the tag definition
	private KourierTagDef findTagDef(short id)
	{
		// search through the dictionary for this information
		
		for (int i = 0; i < mDictDef.getTagCount(); ++i)
		{
			// Linear search. If ids repeat, the first matching definition wins.
			if (id == mDictDef.getTagDefinitions().get(i).getTagId())
			{
				return mDictDef.getTagDefinitions().get(i);
			}
		}// end for searching for tag def
		
		return null;
	} // end findTagDef	
	//----------------------------------------------------------------------------
	
} // end class Kourier
