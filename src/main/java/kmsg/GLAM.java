package kmsg;

import com.kses.kmsg.kourier.ITag;
import com.kses.kmsg.kourier.KourierDictDef;
import com.kses.kmsg.kourier.KourierMetaDef;
import com.kses.kmsg.kourier.KourierMsgDef;
import com.kses.kmsg.kourier.KourierTagDef;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Dictionary 1, version 1: message, tag and meta definitions handed to KourierDictDef.
 */
public class GLAM {

    public final short dictID = 1;
    public final short dictVer = 1;

    public KourierDictDef DictDef;
    /**
     * Message IDs go on the wire as ordinal(), so reordering or inserting constants changes the
     * wire IDs.
     */
    public enum GLAM_MsgID {
      MSG_SET, MSG_REQ, MSG_ERR, MSG_EVT, MSG_TRANS, MSG_DATA
    }

    public  enum  TAG_KEY_INDICATE_Type {
      INDICATE_KEY_TRANSFER,            //key in liein mode. New key transfer required
      INDICATE_KEY_LOCK,					//key in lock mode. Linked to current site.
      INDICATE_KEY_ERROR					//key in error mode. Required dealer intervention
    }

    /**
     * Tag IDs are ordinals. Adding or reordering constants renumbers the wire IDs, and
     * glam_tag_list must stay in the same order.
     */
    public enum GLAM_TagID implements ITag {
        TAG_KEY_SN, TAG_KEY_BOX, TAG_KEY_SW,TAG_KEY_HW, TAG_KEY_INDICATE,	TAG_KEY_BAR,
        TAG_EVT_TYPE,
        TAG_LOCK_SN, TAG_LOCK_SEQ, TAG_LOCK_LAT, TAG_LOCK_LON, TAG_LOCK_TIME, TAG_LOCK_TAG, TAG_LOCK_RADUIS,
          TAG_LOCK_STATUS, TAG_LOCK_OPEN, TAG_LOCK_CLOSE, TAG_LOCK_DESC,
        TAG_TRANS_TYPE, TAG_TRANS_START, TAG_TRANS_END, TAG_TRANS_ACK, TAG_TRANS_CNT, TAG_TRANS_REQ, TAG_TRANS_DURES,
          TAG_SRV_NAME, TAG_SRV_PORT, TAG_BIN_DATA;

        public int intValue() {
            return ordinal();
        }

        /**
         * Values that match no constant map to TAG_BIN_DATA rather than null. Any in-range value
         * returns values()[val].
         */
        public ITag toEnum(short val) {
            ITag tag = TAG_BIN_DATA;
            for (int i = 0; i < values().length; i++){
                if (values()[i].intValue() == val) {
                  tag = values()[i];
                  break;
                }
            }
            return tag;
        }
    }

    /**
     * These codes are sent explicitly through getMask, not by ordinal. Codes 18 to 21, 23 and 24
     * have no constant here.
     */
    public  enum TAG_EVT_TYPE_Type {

      // General site records
      EVENT_KEY_START (0),//start of day

      //Lock identification records
      EVENT_KEY_LOCK_DISCOVERY (1),		//new lock discovered. entity digest should also record this event for BI client visibility. client apps also show this event.
      EVENT_KEY_OPEN_AUTH (2),	//opened in personal use, commission or maintenance
      EVENT_KEY_CLOSE_AUTH (3),	//closed in personal use, commission or maintenance
      EVENT_KEY_CLOSE_AUTH_LATE(4), //closed in maintenance mode by session key. Not closed in time before end.
      EVENT_KEY_OPEN_AUTH_CLOSED(5),
      EVENT_KEY_CLOSE_AUTH_OPENED(6),
      EVENT_KEY_OPEN_ERROR(7),
      EVENT_KEY_CLOSE_ERROR(8),

      //Tag usage/failure events. Never contains an actual tag ID (prevent tag/door combo in dump)
      EVENT_KEY_OPEN_ATTEMPT(9),		//personal, commission, maintenance after tag check OK and entity authorization OK
      EVENT_KEY_CLOSE_ATTEMPT(10),		//personal, commission, maintenance
      EVENT_KEY_AUTH_COMM_SUCCESS(11),	//maintenance OR commission lock ID tag check OK + entity authorization OK
      EVENT_KEY_AUTH_COMM_FAILURE(12),	//maintenance OR commission lock ID tag check OK + entity authorization FAIL | no current authorization for lock during normal operation
      EVENT_KEY_OPEN_NOTAG(13),			//personal, maintenance after no tag found error
      EVENT_KEY_CLOSE_NOTAG(14),		//personal
      EVENT_KEY_TAG_CHECK_ERROR(15),
      EVENT_KEY_DURESS(16),
      EVENT_KEY_TAMPER(17),				// Hole in mechanism
      EVENT_KEY_COMMS_FAILURE(22),
      EVENT_KEY_INIT_COMMS_FAILURE(25);

      private final int mask;

      private TAG_EVT_TYPE_Type(int mask_in) {
        this.mask = mask_in;
      }

      public int getMask() { return mask; }
    }

  /**
   * Explicit codes starting at 1, read through getMask. Ordinals are not used.
   */
  public enum TAG_TRANS_TYPE_Type{    //also used for event records.
    TRANS_TYPE_ACCESS (1),		//Used for normal key types. Includes data collected in accesses as well as user-accessible full keylog dump.
    TRANS_TYPE_COMMISSION (2),
    TRANS_TYPE_ACCESS_COMM (3),
    TRANS_TYPE_NOAUTH (4),		//any type of time off list events. Includes redact permission.
    TRANS_TYPE_LATE_AUTH (5), 	//closed in maintenance mode by session key but end time past.
    TRANS_TYPE_REPLACE_LATCH (6);

    private final int mask;

    private TAG_TRANS_TYPE_Type(int mask_in) {
      this.mask = mask_in;
    }

    public int getMask() { return mask; }

  }


  /**
   * Field initializers run in textual order before this body. glam_msg_list reads the req_msg_*
   * sizes, so those lists must stay declared above it.
   */
  public GLAM(){
        DictDef = new KourierDictDef(dictID, dictVer, glam_msg_list.length, glam_tag_list.length, glam_meta_list.length, glam_msg_list, glam_tag_list, glam_meta_list);
    }
  /**
   * TAG_KEY_SN is the only tag listed as required for SET, REQ and EVT.
   */
  ArrayList<ITag> req_msg_set = new ArrayList<ITag>(Arrays.asList(GLAM_TagID.TAG_KEY_SN));
  ArrayList<ITag> req_msg_req = new ArrayList<ITag>(Arrays.asList(GLAM_TagID.TAG_KEY_SN));
  ArrayList<ITag> req_msg_evt = new ArrayList<ITag>(Arrays.asList(GLAM_TagID.TAG_KEY_SN));

  /**
   * One entry per GLAM_TagID in ordinal order, giving the value type carried on the wire.
   */
  public final KourierTagDef[]  glam_tag_list = {
          new KourierTagDef( GLAM_TagID.TAG_KEY_SN                 	, KTag.KTagType.KT_UINT32 ),
          new KourierTagDef( GLAM_TagID.TAG_KEY_BOX                	, KTag.KTagType.KT_STRING ),
          new KourierTagDef( GLAM_TagID.TAG_KEY_SW          		    , KTag.KTagType.KT_STRING ),
          new KourierTagDef( GLAM_TagID.TAG_KEY_HW         	    	, KTag.KTagType.KT_STRING ),
          new KourierTagDef( GLAM_TagID.TAG_KEY_INDICATE             , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_KEY_BAR					 , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_EVT_TYPE                , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_SN         	        , KTag.KTagType.KT_UINT32  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_SEQ          		    , KTag.KTagType.KT_UINT32 ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_LAT        	      	, KTag.KTagType.KT_UINT32  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_LON                  ,KTag.KTagType.KT_UINT32  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_TIME					  , KTag.KTagType.KT_UINT32  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_TAG					  , KTag.KTagType.KT_BYTES  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_RADUIS  			     , KTag.KTagType.KT_UINT32  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_STATUS 		          , KTag.KTagType.KT_STRING  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_OPEN                 , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_CLOSE                , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_LOCK_DESC        		   , KTag.KTagType.KT_STRING  ),
          new KourierTagDef( GLAM_TagID.TAG_TRANS_TYPE			      , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_TRANS_START	         , KTag.KTagType.KT_UINT32  ),
          new KourierTagDef( GLAM_TagID.TAG_TRANS_END  	            , KTag.KTagType.KT_UINT32  ),
          new KourierTagDef( GLAM_TagID.TAG_TRANS_ACK  		         , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_TRANS_CNT		         , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_TRANS_REQ        		      , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_TRANS_DURES        		      , KTag.KTagType.KT_UINT8  ),
          new KourierTagDef( GLAM_TagID.TAG_SRV_NAME        		   , KTag.KTagType.KT_STRING  ),
          new KourierTagDef( GLAM_TagID.TAG_SRV_PORT					 , KTag.KTagType.KT_UINT16  ),
          new KourierTagDef( GLAM_TagID.TAG_BIN_DATA					 , KTag.KTagType.KT_BYTES  )

  };


  /**
   * ERR, TRANS and DATA declare no required tags: a count of 0 and a null list.
   */
  public final KourierMsgDef[]  glam_msg_list = {
          new KourierMsgDef( GLAM_MsgID.MSG_SET.ordinal()                 	 , req_msg_set.size(), req_msg_set),
          new KourierMsgDef( GLAM_MsgID.MSG_REQ.ordinal()                   , req_msg_req.size(), req_msg_req),
          new KourierMsgDef( GLAM_MsgID.MSG_ERR.ordinal()           		 , 0, null),
          new KourierMsgDef( GLAM_MsgID.MSG_EVT.ordinal()          	     	 , req_msg_evt.size(), req_msg_evt),
          new KourierMsgDef( GLAM_MsgID.MSG_TRANS.ordinal()				 , 0, null),
          new KourierMsgDef( GLAM_MsgID.MSG_DATA.ordinal()					 , 0, null),

  };

  /**
   * Empty. Its length 0 is passed as the meta count.
   */
  public final KourierMetaDef[] glam_meta_list  = {
  };

}
