/*
 * Serializes one tag as four header entries (tag ID, type code, data length high and low) followed
 * by the data, and parses that format back from a Buffer starting at its current_pos. getLength
 * adds the header to the capped data length, and KMsg uses that figure both to budget message size
 * and to count consumed input. Tags chain through mNextTag to form a KMsg's list, and parseTag
 * builds typed tags through KTagFactory.
 */
package kmsg;

public class KTag {
    public static final int KTAG_TYPE_NULL = 0;
    public static final int KTAG_TYPE_STRING = 1;
    public static final int KTAG_TYPE_UINT32 = 2;
    public static final int KTAG_TYPE_UINT16 = 3;
    public static final int KTAG_TYPE_UINT8 = 4;
    public static final int KTAG_TYPE_BYTES = 5;

    public static final int KTAG_DATA_LIMIT = 1024;
    public static final int KTAG_META_LEN = 4;

    /**
     * Equal to the tag limit, so a tag with 1019 data entries no longer fits in a message: 1019 +
     * 4 + 2 = 1025.
     */
    public static final int KMSG_DATA_LIMIT = 1024;
    public static final int KMSG_META_LEN = 2;

    protected short mTagID;
    protected int mDataLength;
    public KTagType mType;
    protected Buffer mData;
    protected KTag mNextTag;

    public enum KTagType {
        KT_NULL,
        KT_STRING,
        KT_UINT32,
        KT_UINT16,
        KT_UINT8,
        KT_BYTES,
    }

    protected KTag( short iTagID, KTagType iType )
    {
        mTagID = iTagID;
        mDataLength = 0;
        mType = iType;
        mData = null;
        mNextTag = null;
    }

    /**
     * The reported length is capped at KTAG_DATA_LIMIT, but the whole buffer is kept. getTag
     * writes only the reported length.
     */
    protected void setData( Buffer data )
    {
        if( data.Length() > KTAG_DATA_LIMIT ) {
            mDataLength = KTAG_DATA_LIMIT;
        } else {
            mDataLength = data.Length();
        }
        mData = data;
    }

    protected void setStringData( Buffer data )
    {
        int strLen = data.Length();
        // A buffer already ending in 0 is used as is, its terminator counted in the length.
        if( ( strLen > 0 ) && ( data.Bytes.get(strLen-1) == 0 ) ) {
            if( data.Length() > KTAG_DATA_LIMIT ) {
                mDataLength = KTAG_DATA_LIMIT;
            } else {
                mDataLength = data.Length();
            }
            mData = data;
        } else {
            // Otherwise a 0 is appended to the caller's buffer and counted, so "AB" gives length 3
            // and an empty buffer gives 1; at 1024 entries or more the length stays 1024 and the
            // appended 0 lies beyond what getTag writes.
            if( data.Length() +1 > KTAG_DATA_LIMIT ) {
                mDataLength = KTAG_DATA_LIMIT;
            } else {
                mDataLength = data.Length() + 1;
            }
            mData = data;
            mData.Add((short) 0);
        }
    }

    public int getLength()
    {
        return mDataLength + KTAG_META_LEN;
    }

    public int getDataLength()
    {
        return mDataLength;
    }

    public int getMaxDataLength()
    {
        return 0;
    }

    public KTagType getTagType()
    {
        return mType;
    }

    public short getTagID()
    {
        return mTagID;
    }

    public int getTag(byte[] bytes, int len)
    {
        // bytes needs room for getLength() entries; when the tag does not fit in len nothing is
        // copied and 0 is returned.
        Buffer buf = new Buffer();
        int written = getTag(buf, len);
        for (int i = 0; i < buf.Length(); i++) {
            bytes[i] = (byte) buf.Get(i);
        }
        return written;
    }

    public int getTag(Buffer buf, int len)
    {
        // len is the room left for the whole tag, header included; a tag that does not fit writes
        // nothing and returns 0.
        if( buf == null || len <= 0 ) return 0;

        if( getLength() > len ) {
            return 0;
        }

        // Add(short) leaves current_pos alone, so it is advanced after every entry to stay at the
        // end.
        buf.Add( mTagID );
        buf.current_pos++;

        switch( mType ) {
            case KT_STRING:
                buf.Add( (short)(KTAG_TYPE_STRING) );
                break;
            case KT_UINT32:
                buf.Add( (short)(KTAG_TYPE_UINT32) );
                break;
            case KT_UINT16:
                buf.Add( (short)(KTAG_TYPE_UINT16) );
                break;
            case KT_UINT8:
                buf.Add( (short)(KTAG_TYPE_UINT8) );
                break;
            case KT_BYTES:
                buf.Add( (short)(KTAG_TYPE_BYTES) );
                break;
            default:
                buf.Add( (short)(KTAG_TYPE_NULL) );
        }
        buf.current_pos++;

        // Big-endian in two entries: 300 is written as 1 then 44.
        buf.Add( (short)( mDataLength / 256 ) );
        buf.current_pos++;
        buf.Add( (short) ( mDataLength % 256 ) );
        buf.current_pos++;

        // Only mDataLength entries are copied, so data past the cap from setData is not written.
        for( int i = 0; i < mDataLength; i++ ) {
            buf.Add( mData.Get(i) );
            buf.current_pos++;
        }

        return getLength();
    }

    static public KTag parseTag(Buffer buf, int len )
    {
        KTag tag = null;
        int size = 0;

        if( buf == null ) {
            return null;
        }
        // Clamped to the entries left after current_pos, so the checks below compare against data
        // actually present.
        int available = buf.Length() - buf.current_pos;
        if( len > available ) {
            len = available;
        }

        if( len < KTAG_META_LEN ) {
            return null;
        }

        // The header is consumed even when a later check returns null, leaving current_pos four
        // entries on.
        short id = buf.Get(buf.current_pos);
        buf.current_pos++ ;
        short type = buf.Get(buf.current_pos);
        buf.current_pos++ ;

        // Masking undoes the sign extension of stored bytes: entries 1 and -1 give 256 + 255 =
        // 511.
        size += (buf.Get(buf.current_pos) & 0xFF)*256;
        buf.current_pos++ ;
        size += buf.Get(buf.current_pos) & 0xFF;
        buf.current_pos++ ;

        if( len < KTAG_META_LEN + size ) {
            return null;
        }
        // Number types are read at fixed widths of 4, 2 or 1 entries whatever size says, so the
        // length must also cover that width.
        if( ( type == KTAG_TYPE_UINT32 && len < KTAG_META_LEN + 4 )
                || ( type == KTAG_TYPE_UINT16 && len < KTAG_META_LEN + 2 )
                || ( type == KTAG_TYPE_UINT8 && len < KTAG_META_LEN + 1 ) ) {
            return null;
        }

        switch ( type ) {
            case KTAG_TYPE_NULL:
                tag = KTagFactory.createKTag( id );
                break;
            case KTAG_TYPE_STRING: {
                byte[] sbytes = new byte[size];
                for (int i  = 0; i < size; i++){
                    sbytes[i] = (byte) buf.Get(buf.current_pos);
                    buf.current_pos++ ;
                }
                String s = new String(sbytes);
                tag = KTagFactory.createKTag(id, s);
            }
                break;
            case KTAG_TYPE_UINT32: {
                long intl;
                // Entries 0x12, 0x34, 0x56, 0x78 give 0x12345678; a long keeps values up to
                // 4294967295 positive.
                intl =  (((long)buf.Get(buf.current_pos)&0x00FF)<<24);
                buf.current_pos++ ;
                intl += (((long)buf.Get(buf.current_pos)&0x00FF)<<16);
                buf.current_pos++ ;
                intl += (((long)buf.Get(buf.current_pos)&0x00FF)<<8);
                buf.current_pos++ ;
                intl += ((long)buf.Get(buf.current_pos)&0x00FF);
                buf.current_pos++ ;
                tag = KTagFactory.createKTag(id, intl);
            }
                break;

            case KTAG_TYPE_UINT16: {
                int inti;
                inti =  ((buf.Get(buf.current_pos)&0x00FF)<<8);
                buf.current_pos++ ;
                inti += ((buf.Get(buf.current_pos)&0x00FF));
                buf.current_pos++ ;
                tag = KTagFactory.createKTag(id, inti);
            }
                break;

            case KTAG_TYPE_UINT8: {
                short ints;
                ints =  (short) (buf.Get(buf.current_pos)&0x00FF);
                buf.current_pos++ ;
                tag = KTagFactory.createKTag(id, ints);
            }
                break;

            case KTAG_TYPE_BYTES:
                Buffer bdata = new Buffer();
                for (int i = 0; i < size; i++){
                    bdata.Add(buf.Get(buf.current_pos));
                    buf.current_pos++ ;
                }
                tag = KTagFactory.createKTag(id, bdata, size);
                break;
            default:
                // An unknown type code yields null, which ends KMsg.parseMsg's tag loop.
                System.out.println("Tag null");
                tag = null;
        }
        return tag;
    }

    public KTag getNextTag()
    {
        return mNextTag;
    }

    public void setNextTag( KTag tag )
    {
        mNextTag = tag;
    }
}
