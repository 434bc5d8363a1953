package kmsg;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Checks how KourierMessage splits a flat KMsg using a dictionary's meta definitions. Tags before
 * any meta tag stay top-level, and each meta tag opens an object that collects the plain tags
 * after it until the next meta tag. It also covers the null-dictionary and tag-count error paths.
 */
class KourierMessageTest
{
	static List<Short> ids(List<KTag> tags)
	{
		return tags.stream().map(KTag::getTagID).toList();
	}

	static short id(RSM.RSM_TagID tag)
	{
		// Cast to short because getTagID returns short; a List of Integer would never equal a List
		// of Short.
		return (short) tag.intValue();
	}

	@Test
	void metaTagsSplitRsmMessageIntoObjects()
	{
		// DEV_ID stays top-level; BUS_EVT opens object 0 holding DEV_TYPE; DEV_CFG opens object 1
		// holding LABEL and STATE.
		KMsg msg = new KMsg(RSM.RSM_MsgID.MSG_EVT.ordinal());
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_DEV_ID, 7L));
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_BUS_EVT));
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_DEV_TYPE, (short) 2));
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_DEV_CFG));
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_DEV_LABEL, "dev"));
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_DEV_STATE, (short) 1));

		KourierMessage message = new KourierMessage().parseKMsg(new RSM().DictDef, msg);
		assertEquals(RSM.RSM_MsgID.MSG_EVT.ordinal(), message.getID());
		assertEquals(List.of(id(RSM.RSM_TagID.TAG_DEV_ID)), ids(message.getTags()));
		assertEquals(2, message.getObjectCount());
		KourierObject bus = message.getObjects().get(0);
		assertEquals(id(RSM.RSM_TagID.TAG_BUS_EVT), bus.getMetaTag().getTagID());
		assertEquals(List.of(id(RSM.RSM_TagID.TAG_DEV_TYPE)), ids(bus.getTags()));
		KourierObject cfg = message.getObjects().get(1);
		assertEquals(id(RSM.RSM_TagID.TAG_DEV_CFG), cfg.getMetaTag().getTagID());
		assertEquals(List.of(id(RSM.RSM_TagID.TAG_DEV_LABEL), id(RSM.RSM_TagID.TAG_DEV_STATE)), ids(cfg.getTags()));
	}

	@Test
	void nullDictionaryAndBrokenTagChainGiveErrors()
	{
		KourierMessage parser = new KourierMessage();
		KMsg msg = new KMsg(RSM.RSM_MsgID.MSG_SET.ordinal());
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_DEV_ID, 7L));
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_DEV_STATE, (short) 1));

		// Failure gives a null result, and the cause is read from getLastErrors.
		assertNull(parser.parseKMsg(null, msg));
		assertInstanceOf(KErrorNullPointer.class, parser.getLastErrors().getError(0));

		msg.gotoFirst();
		// Adding a tag after gotoFirst makes the next parse fail with KErrorTagCount and a
		// difference of -1.
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_DEV_TYPE, (short) 2));
		assertNull(parser.parseKMsg(new RSM().DictDef, msg));
		assertEquals(-1, ((KErrorTagCount) parser.getLastErrors().getError(0)).getDifference());
	}

	@Test
	void everyMetaDefinitionIsCounted()
	{
		// Two GLAM tags that are not meta tags give two top-level tags and no objects.
		KourierMessage message = new KourierMessage().parseKMsg(new GLAM().DictDef, KourierTest.glamSet());
		assertEquals(2, message.getTagCount());
		assertEquals(0, message.getObjectCount());

		KMsg msg = new KMsg(RSM.RSM_MsgID.MSG_EVT.ordinal());
		// TAG_AI_SAMPLE counts as an RSM meta tag, so the sequence tag after it lands in an object
		// and no top-level tags remain.
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_AI_SAMPLE));
		msg.addTag(KTagFactory.createKTag(RSM.RSM_TagID.TAG_AI_SAMPLE_SEQ, (short) 3));
		message = new KourierMessage().parseKMsg(new RSM().DictDef, msg);
		assertEquals(0, message.getTagCount());
		assertEquals(List.of(id(RSM.RSM_TagID.TAG_AI_SAMPLE_SEQ)), ids(message.getObjects().get(0).getTags()));
	}
}
