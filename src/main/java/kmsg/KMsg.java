/*
 * Builds and parses a message: a two-entry header (message ID, tag count) followed by serialized
 * KTag records, kept as a singly linked list. mCurrentTag is both the append point for addTag and
 * the read cursor for getTag, so getMsg, which walks from gotoFirst, leaves it null. parseMsg
 * reads tags until one fails and accepts them only when their number matches the header count.
 */
package kmsg;

public class KMsg {
	private short mMsgID;
	private short mTagCount;
	private int mTagBytes;
	private KTag mFirstTag;
	private KTag mCurrentTag;
	
	public KMsg( short iMsgID ) {
		mMsgID = iMsgID;
		mTagCount = 0;
		mTagBytes = 0;
		mFirstTag = null;
		mCurrentTag = null;
	}

	public KMsg( int iMsgID ) {
		mMsgID = (short)(iMsgID & 0xFFFF);
		mTagCount = 0;
		mTagBytes = 0;
		mFirstTag = null;
		mCurrentTag = null;
	}
	
	public short addTag( KTag tag ) {
		if( tag == null ) {
			return mTagCount;
		}
		// When mCurrentTag is null (empty message, or after getTag ran past the end) the tag
		// becomes the new head; otherwise it is linked after the cursor.
		if( mCurrentTag == null ) {
			mFirstTag = tag;
		} else {
			mCurrentTag.setNextTag( tag );
		}
		mCurrentTag = tag;
		tag.setNextTag( null );
		mTagBytes += tag.getLength();
		return ++mTagCount;
	}
	
	public KTag getTag() {
		KTag ptag = mCurrentTag;
		if( ptag != null ) {
			mCurrentTag = ptag.getNextTag();
		}
		return ptag;
	}
	
	public KTag getCurrentTag() {
		return mCurrentTag;
	}
	
	public KTag gotoFirst() {
		mCurrentTag = mFirstTag;
		return mCurrentTag;
	}
	
	public KTag gotoLast() {
		if( mFirstTag == null ) return null;
		mCurrentTag = mFirstTag;

    while (mCurrentTag.getNextTag() != null) {
      mCurrentTag = mCurrentTag.getNextTag();
    }
		return mCurrentTag;
	}

	public short getTagCount() {
		return mTagCount;
	}
	
	public int getTagBytes() {
		return mTagBytes;
	}
	
	public int getMsgBytes() {
		return mTagBytes + KTag.KMSG_META_LEN;
	}
	
	public int getMsg(Buffer buf) {
		KTag tag = null;
		int byte_count = KTag.KMSG_META_LEN;
		
		// A 2-entry header plus 1023 tag entries is 1025, over the limit, so nothing is written.
		if( mTagBytes + KTag.KMSG_META_LEN > KTag.KMSG_DATA_LIMIT ) {
			return 0;
		}
		buf.current_pos = 0;
		buf.Add( mMsgID );
	    // Add(short) does not move the cursor, so it is set by hand.
	    buf.current_pos = 1;
		buf.Add( mTagCount );
	    buf.current_pos = 2;
		if( gotoFirst() == null ) {
			return 0;
		}
		do {
			tag = getTag();
			if( tag != null ) {
				int tag_size = tag.getLength();
				tag.getTag( buf, KTag.KMSG_DATA_LIMIT-byte_count );
				byte_count += tag_size;
			}
		} while( tag != null );
	
		return byte_count;
	}
	
	public short getMsgID() {
		return mMsgID;
	}
	
	
	static public KMsg parseMsg( Buffer buf) {
	  int len = buf.Length();
	  KTag tag;
	  KMsg msg = null;
	
	  if( buf.Length() <= 1 ) {
	    return msg;
	  }
	
	  msg = new KMsg( buf.Get(0) );
	
	  // Masked because stored bytes are sign-extended: 0x80 reads as 128.
	  short tag_count = (short)(buf.Get(1) & 0xFF);
	
	  len -= KTag.KMSG_META_LEN;
	
	  buf.current_pos = KTag.KMSG_META_LEN;
	
	  do {
		 tag = KTag.parseTag(buf, len );
		 if( tag != null ) {
		   len -= tag.getLength();
		   msg.addTag( tag );
		   --tag_count;
		 }
	   } while ( tag != null);
	
	   if( tag_count == 0 ) {
	     return msg;
	   } else {
	     return null;
	   }
	}
}
