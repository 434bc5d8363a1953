/*
 * Builds a Kourier message dictionary, RSM, from enum constants and three definition tables. An
 * enum of tag ids and an enum of message ids supply the numeric ids. Smaller enums supply, through
 * their ordinals, the values carried by one-byte enumerated tags. Field initializers fill a tag
 * table giving each tag's wire type, a message table giving the tags each message requires, and a
 * meta table giving the key tags of certain KT_NULL tags. The constructor then passes all three
 * tables, their lengths and the dictionary id and version to a KourierDictDef exposed as DictDef.
 * Every id here is an enum ordinal, so the order of the enum constants is part of the encoding.
 */
package kmsg;

import com.kses.kmsg.kourier.IMessage;
import com.kses.kmsg.kourier.ITag;
import com.kses.kmsg.kourier.KourierDictDef;
import com.kses.kmsg.kourier.KourierMetaDef;
import com.kses.kmsg.kourier.KourierMsgDef;
import com.kses.kmsg.kourier.KourierTagDef;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * No member is static, so each instance builds its own tables and its own dictionary.
 */
public class RSM{

	/**
	 * Java runs every instance field initializer, in source order, before this body, so the three
	 * tables declared below are already filled here. As they stand the counts passed are 5
	 * messages, 67 tags and 12 metas.
	 */
	public RSM() 
	{
		DictDef = new KourierDictDef(this.dictID, this.dictVer, this.rsm_msg_list.length, this.rsm_tag_list.length, this.rsm_meta_list.length, this.rsm_msg_list, this.rsm_tag_list, this.rsm_meta_list);
	}
	
	//Dictionary specific parameters
	short dictID = 0x01;
	/**
	 * Passed with dictID as the first two arguments of KourierDictDef; both are 1.
	 */
	short dictVer = 0x01;
	
	/**
	 * intValue returns the ordinal, so TAG_BUS_EVT is id 0, TAG_ERR_MSGID 1, TAG_DEV_CFG 5 and
	 * TAG_DEV_ID 8. Inserting a constant anywhere but just before TAG_DEF_END shifts the id of
	 * every later tag. TAG_DEF_END has no entry in rsm_tag_list, and its ordinal, 67, equals the
	 * number of tags defined there.
	 */
	enum RSM_TagID implements ITag{
		TAG_BUS_EVT,
		
		TAG_ERR_MSGID,
		TAG_ERR_TAGID,
		
		TAG_ERR_UNKNOWN_TAGID,
		TAG_ERR_UNKNOWN_MSGID,
		
		TAG_DEV_CFG,
		TAG_DEV_STATE,
		TAG_DEV_STATUS,
		TAG_DEV_ID,
		TAG_DEV_LABEL,
		TAG_DEV_TYPE,
		TAG_DEV_NDISCINPUT,
		TAG_DEV_NDISCOUTPUT,
		TAG_DEV_NANALOGINPUT,
		TAG_DEV_NANALOGOUTPUT,
		
		TAG_IP_CFG,
		TAG_OP_CFG,
		
		TAG_IO_STATE,
		TAG_IO_PNUM,
		TAG_IO_TYPE,
		TAG_IO_DEFAULT_STATE,
		TAG_IO_LABEL,
		TAG_IO_STATUS,
		
		TAG_PORT_CFG,
		TAG_PORT_TYPE,
		TAG_PORT_PNUM,
		TAG_PORT_LABEL,
		TAG_PORT_STATE,
		TAG_PORT_ALARM_STATUS,
		
		TAG_SITE_CFG,
		TAG_SITE_ID,
		TAG_SITE_LABEL,
		TAG_SITE_NMS_ADDRESS,
		TAG_SITE_CURR_EVT_SEQ,		//operate on online device's last received sequence number
		TAG_SITE_LAST_EVT_SEQ,		//operate on offline device's last acknowledged sequence number or the value 0 if the site was never online 
		TAG_SITE_STATE,
		
		TAG_EVT_LOG_ENTRY,
		TAG_EVT_SEQ,
		TAG_EVT_TYPE,
		TAG_EVT_TIMESTAMP,
		TAG_EVT_OBJTYPE,
		TAG_EVT_ALARM_STATUS,
		TAG_EVT_OP_STATE,
		TAG_EVT_OPERATION_TYPE,
		
		TAG_EVT_START_SEQ,
		TAG_EVT_END_SEQ,
		TAG_EVT_START_TIME,
		TAG_EVT_END_TIME,
		
		TAG_AI_CFG,
		TAG_IO_SAMPLED_VALUE,
		TAG_IO_OFFSET,
		TAG_IO_GAIN,
		TAG_AI_CALCULATED_VALUE,
		TAG_AI_ALARM_LOW_WARN,
		TAG_AI_ALARM_LOW_ERR,
		TAG_AI_ALARM_HIGH_WARN,
		TAG_AI_ALARM_HIGH_ERR,
		TAG_AI_SAMPLE_RATE,
		TAG_AI_REPORT_RATE,
		TAG_AI_DISPLAY_UNIT,
		
		TAG_AI_SAMPLE_SEQ,
		TAG_AI_SAMPLE_SEQ_START,
		TAG_AI_SAMPLE_SEQ_END,
		TAG_AI_SAMPLE,
		
		TAG_VERSION,
		TAG_MSG_INFO,
		TAG_MSG_INFO_IDX_ONLY,
		TAG_DEF_END;

		/**
		 * The id is not stored anywhere; it is the constant's position in the enum.
		 */
		public int intValue() {
			return ordinal();
		}
	};

	/**
	 * The ids are MSG_SET 0, MSG_REQ 1, MSG_ERR 2, MSG_EVT 3 and MSG_DEL 4, taken with ordinal()
	 * when rsm_msg_list is built. MSG_DEF_END has no entry in that table.
	 */
	enum RSM_MsgID implements IMessage{
		MSG_SET,
		MSG_REQ,
		MSG_ERR,
		MSG_EVT,
		MSG_DEL,
		MSG_DEF_END;
	}
	
	/**
	 * The ordinals of these value enums are the numbers placed in the matching KT_UINT8 tags, so
	 * TAG_DEV_STATE_OPERATIONAL is sent as 2 in TAG_DEV_STATE. Each enum closes with a constant
	 * one past its last listed value.
	 */
	enum TAG_DEV_STATE_Types
	{
		TAG_DEV_STATE_DISCOVERED, //the device is discovered. Device returns all objects under its ownership
		TAG_DEV_STATE_MAINTENANCE,
		TAG_DEV_STATE_OPERATIONAL,
		TAG_DEV_STATE_DEF_END;
	}
	/**
	 * OFFLINE is 0 and ONLINE is 1 when carried in TAG_DEV_STATUS.
	 */
	enum TAG_DEV_STATUS_Types
	{
		TAG_DEV_STATUS_OFFLINE,
		TAG_DEV_STATUS_ONLINE,
		TAG_DEV_STATUS_DEF_END;
	}
	enum TAG_DEV_TYPE_Types
	{
		TAG_DEV_TYPE_IO,
		TAG_DEV_TYPE_AC,
		TAG_DEV_TYPE_ANALOG,
		TAG_DEV_TYPE_ANALOG_IO,
		TAG_DEV_TYPE_SNMP,
		TAG_DEV_TYPE_OTHER,
		TAG_DEV_TYPE_DEV_END
	}
	enum TAG_IO_STATE_Types	//I/O target level
	{
		TAG_IO_STATE_OFF,
		TAG_IO_STATE_ON,
		TAG_IO_STATE_LOW,
		TAG_IO_STATE_HIGH,
		TAG_IO_STATE_DEF_END
	}
	enum TAG_IO_TYPE_Types	//discovered type
	{
		TAG_IO_TYPE_ACMON_IN,
		TAG_IO_TYPE_DISCRETE_IN,
		TAG_IO_TYPE_RELAY_OUT,
		TAG_IO_TYPE_ANALOG_IN,
		TAG_IO_TYPE_DEF_END
	};
	enum TAG_IO_STATUS_Types	//operational status
	{
		TAG_IO_STATUS_DISCOVERED,
		TAG_IO_STATUS_MAINTENANCE,
		TAG_IO_STATUS_OPREATIONAL,
		TAG_IO_STATUS_DEF_END
	}
	enum TAG_PORT_TYPE_Types	//discovered type
	{
		TAG_PORT_TYPE_UNKNOWN,
		TAG_PORT_TYPE_DISCRETE_INPUT,
		TAG_PORT_TYPE_DISCRETE_OUTPUT,
		TAG_PORT_TYPE_ANALOG_INPUT,
		TAG_PORT_TYPE_DEF_END
	};
	enum TAG_PORT_STATE_Types	//operational status
	{
		TAG_PORT_STATE_DISCOVERED,
		TAG_PORT_STATE_MAINTENANCE,
		TAG_PORT_STATE_OPERATIONAL,
		TAG_PORT_STATE_DEF_END,
	}
	/**
	 * Here CLEARED is 0 and SET is 1. In TAG_EVT_ALARM_STATUS_Types the same words are 1 and 2, so
	 * the two enums must not be mixed.
	 */
	enum TAG_PORT_ALARM_STATUS_Types
	{
		TAG_PORT_ALARM_CLEARED,
		TAG_PORT_ALARM_SET,
		TAG_PORT_ALARM_DEF_END,
	};
	enum TAG_SITE_STATE_Types	//operational status
	{
		TAG_SITE_STATE_DISCOVERED,
		TAG_SITE_STATE_MAINTENANCE,
		TAG_SITE_STATE_OPERATIONAL,
		TAG_SITE_STATE_DEF_END,
	}
	
	enum TAG_EVT_TYPE_Types{
		TAG_EVT_TYPE_UNKNOWN,
		TAG_EVT_TYPE_DEVICE,
		TAG_EVT_TYPE_PORT,
		TAG_EVT_TYPE_SITE,
		TAG_EVT_TYPE_DEF_END,
	};
	/**
	 * Ordinal 0 is UNKNOWN, which shifts CLEARED to 1 and SET to 2.
	 */
	enum TAG_EVT_ALARM_STATUS_Types{
		TAG_EVT_ALARM_UNKNOWN,
		TAG_EVT_ALARM_CLEARED,
		TAG_EVT_ALARM_SET,
		TAG_EVT_ALARM_DEF_END,
	};
	enum TAG_EVT_OP_STATE_Types
	{
		TAG_EVT_OP_STATE_DISCOVERED,
		TAG_EVT_OP_STATE_MAINTENANCE,
		TAG_EVT_OP_STATE_OPERATIONAL,
		TAG_EVT_OP_STATE_DEF_END
	}
	/**
	 * Carried in TAG_EVT_OPERATION_TYPE as UNKNOWN 0, CREATE 1, UPDATE 2 and REMOVE 3.
	 */
	enum TAG_EVT_OPERATION_TYPE_Types
	{
		TAG_EVT_OPERATION_TYPE_UNKNOWN,
		TAG_EVT_OPERATION_TYPE_CREATE,
		TAG_EVT_OPERATION_TYPE_UPDATE,
		TAG_EVT_OPERATION_TYPE_REMOVE,
		AG_EVT_OPERATION_DEF_END
	};
	
	//IP means input port, OP means output port
	ArrayList<ITag> req_msg_set = new ArrayList<ITag>(Arrays.asList(RSM_TagID.TAG_DEV_ID));

	/**
	 * Like req_msg_set, this list requires only TAG_DEV_ID. These lists must stay declared above
	 * rsm_msg_list: one declared below it would still be null when the table calls size(),
	 * throwing NullPointerException.
	 */
	ArrayList<ITag> req_msg_req = new ArrayList<ITag>(Arrays.asList(RSM_TagID.TAG_DEV_ID));

	ArrayList<ITag> req_msg_evt = new ArrayList<ITag>(Arrays.asList(RSM_TagID.TAG_DEV_ID));
	
	
	/**
	 * The array order differs from the enum, since TAG_DEV_STATUS (id 7) comes first, so an
	 * entry's index is not its tag id; the id comes from the enum constant. The type gives each
	 * value's encoding: TAG_SITE_ID is a string, while TAG_DEV_ID is an unsigned 32-bit number.
	 */
	KourierTagDef[] rsm_tag_list = 
		{
			new KourierTagDef(RSM_TagID.TAG_DEV_STATUS					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_DEV_STATE					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_DEV_ID						, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_DEV_LABEL					, KTag.KTagType.KT_STRING),
			new KourierTagDef(RSM_TagID.TAG_DEV_TYPE					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_ERR_MSGID 					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_ERR_TAGID 					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_BUS_EVT						, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_DEV_CFG						, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_DEV_NDISCINPUT 				, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_DEV_NDISCOUTPUT 			, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_DEV_NANALOGINPUT 			, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_DEV_NANALOGOUTPUT 			, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_OP_CFG						, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_IP_CFG						, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_AI_CFG						, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_IO_STATE					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_IO_STATUS					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_IO_PNUM						, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_IO_TYPE						, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_IO_DEFAULT_STATE			, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_IO_LABEL					, KTag.KTagType.KT_STRING),
			new KourierTagDef(RSM_TagID.TAG_PORT_CFG					, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_PORT_TYPE					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_IO_SAMPLED_VALUE			, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_IO_OFFSET					, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_IO_GAIN						, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_AI_CALCULATED_VALUE			, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_AI_ALARM_LOW_WARN			, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_AI_ALARM_LOW_ERR			, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_AI_ALARM_HIGH_WARN			, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_AI_ALARM_HIGH_ERR			, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_AI_SAMPLE_RATE				, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_AI_REPORT_RATE				, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_AI_DISPLAY_UNIT				, KTag.KTagType.KT_STRING),
			new KourierTagDef(RSM_TagID.TAG_AI_SAMPLE_SEQ				, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_AI_SAMPLE_SEQ_START			, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_AI_SAMPLE_SEQ_END			, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_AI_SAMPLE					, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_PORT_PNUM					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_PORT_LABEL					, KTag.KTagType.KT_STRING),
			new KourierTagDef(RSM_TagID.TAG_PORT_STATE					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_PORT_ALARM_STATUS			, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_SITE_CFG					, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_SITE_LABEL					, KTag.KTagType.KT_STRING),
			new KourierTagDef(RSM_TagID.TAG_SITE_ID						, KTag.KTagType.KT_STRING),
			new KourierTagDef(RSM_TagID.TAG_SITE_NMS_ADDRESS			, KTag.KTagType.KT_STRING),
			new KourierTagDef(RSM_TagID.TAG_SITE_CURR_EVT_SEQ			, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_SITE_LAST_EVT_SEQ			, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_SITE_STATE					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_EVT_LOG_ENTRY				, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_EVT_SEQ						, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_EVT_TIMESTAMP				, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_EVT_TYPE					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_EVT_OBJTYPE					, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_EVT_OP_STATE				, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_EVT_OPERATION_TYPE			, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_EVT_ALARM_STATUS			, KTag.KTagType.KT_UINT8),
			new KourierTagDef(RSM_TagID.TAG_EVT_START_SEQ				, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_EVT_START_TIME				, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_EVT_END_SEQ					, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_EVT_END_TIME				, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_ERR_UNKNOWN_TAGID			, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_ERR_UNKNOWN_MSGID			, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_VERSION						, KTag.KTagType.KT_UINT32),
			new KourierTagDef(RSM_TagID.TAG_MSG_INFO					, KTag.KTagType.KT_NULL),
			new KourierTagDef(RSM_TagID.TAG_MSG_INFO_IDX_ONLY			, KTag.KTagType.KT_NULL)
		};
	
	/**
	 * The index is not the message id here either: MSG_EVT (id 3) sits at index 2 and MSG_ERR (id
	 * 2) at index 3. MSG_ERR and MSG_DEL require no tags, shown by a count of 0 and a null list.
	 * The other three take their count from their list's size().
	 */
	KourierMsgDef[] rsm_msg_list = 
		{
			new KourierMsgDef(RSM_MsgID.MSG_SET.ordinal(), req_msg_set.size(), req_msg_set),
			new KourierMsgDef(RSM_MsgID.MSG_REQ.ordinal(), req_msg_req.size(), req_msg_req),
			new KourierMsgDef(RSM_MsgID.MSG_EVT.ordinal(), req_msg_evt.size(), req_msg_evt),
			new KourierMsgDef(RSM_MsgID.MSG_ERR.ordinal(), 0, null),
			new KourierMsgDef(RSM_MsgID.MSG_DEL.ordinal(), 0, null)
		};
	
	//user must define meta here
	//Only the key values need to be included
	ArrayList<ITag> req_meta_unknown_tagid = new ArrayList<ITag>(Arrays.asList(RSM_TagID.TAG_ERR_TAGID));

	/**
	 * The key tag for TAG_ERR_UNKNOWN_MSGID is the offending message id, matching TAG_ERR_TAGID
	 * for unknown tag ids.
	 */
	ArrayList<ITag> req_meta_unknown_msgid = new ArrayList<ITag>(Arrays.asList(RSM_TagID.TAG_ERR_MSGID));
	
	/**
	 * Used by TAG_BUS_EVT, which has two key tags in this order: device type, then device status.
	 */
	ArrayList<ITag> req_meta_dev_evt_bus_tagid = new ArrayList<ITag>(Arrays.asList(RSM_TagID.TAG_DEV_TYPE, RSM_TagID.TAG_DEV_STATUS));
	
	/**
	 * Used by TAG_AI_SAMPLE, keyed by the sample sequence number and the sampled value.
	 */
	ArrayList<ITag> req_meta_sample_obj = new ArrayList<ITag>(Arrays.asList(RSM_TagID.TAG_AI_SAMPLE_SEQ, RSM_TagID.TAG_IO_SAMPLED_VALUE));
	
	/**
	 * Each entry pairs a tag's ordinal with its key tags, and every tag listed here is typed
	 * KT_NULL in rsm_tag_list. Eight entries pass 0 and null, meaning no key tags; the other four
	 * take their count from the list's size(). The req_meta lists must be declared above this
	 * array, for the same initializer-order reason as the message lists.
	 */
	KourierMetaDef[] rsm_meta_list =
		{
			new KourierMetaDef(RSM_TagID.TAG_ERR_UNKNOWN_TAGID.ordinal(), req_meta_unknown_tagid.size(), req_meta_unknown_tagid),
			new KourierMetaDef(RSM_TagID.TAG_ERR_UNKNOWN_MSGID.ordinal(), req_meta_unknown_msgid.size(), req_meta_unknown_msgid),
			new KourierMetaDef(RSM_TagID.TAG_BUS_EVT.ordinal(), 		  req_meta_dev_evt_bus_tagid.size(), req_meta_dev_evt_bus_tagid),
			new KourierMetaDef(RSM_TagID.TAG_DEV_CFG.ordinal(), 		  0, null),
			new KourierMetaDef(RSM_TagID.TAG_OP_CFG.ordinal(), 			  0, null),
			new KourierMetaDef(RSM_TagID.TAG_IP_CFG.ordinal(), 			  0, null),
			new KourierMetaDef(RSM_TagID.TAG_AI_CFG.ordinal(), 			  0, null),
			new KourierMetaDef(RSM_TagID.TAG_PORT_CFG.ordinal(),		  0, null),
			new KourierMetaDef(RSM_TagID.TAG_SITE_CFG.ordinal(),		  0, null),
			new KourierMetaDef(RSM_TagID.TAG_EVT_LOG_ENTRY.ordinal(),	  0, null),
			new KourierMetaDef(RSM_TagID.TAG_AI_SAMPLE.ordinal(), 		  req_meta_sample_obj.size(), req_meta_sample_obj),
			new KourierMetaDef(RSM_TagID.TAG_MSG_INFO.ordinal(),		  0, null)
		};
	
	/**
	 * Assigned only in the constructor. Apart from the constructor, it is the only public member.
	 */
	public KourierDictDef DictDef;

}
