package kmsg;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Exercises Kourier end to end. sendMessage checks a message against the dictionary and queues it,
 * bytesOut drains it into a caller's buffer, and bytesIn on a second Kourier parses it for
 * getMessage. A null result means no errors. The tests also cover a too-small buffer, unknown ids,
 * missing required tags, a 255-byte tag and bytesIn honouring its length.
 */
class KourierTest
{
	/**
	 * Encodes to 18 bytes: 2 header bytes + (4 + 4) for the uint32 + (4 + 4) for "box" and its
	 * zero.
	 */
	static KMsg glamSet()
	{
		KMsg msg = new KMsg(GLAM.GLAM_MsgID.MSG_SET.ordinal());
		msg.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_KEY_SN, 42L));
		msg.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_KEY_BOX, "box"));
		return msg;
	}

	@Test
	void messageGoesOutAsBytesAndComesBackIn()
	{
		GLAM glam = new GLAM();
		Kourier sender = new Kourier(glam.DictDef);
		assertNull(sender.sendMessage(glamSet()));
		assertTrue(sender.bytesOutReady());

		// A 10-byte buffer is refused with the 18 bytes needed, and the message stays queued, so a
		// caller can retry with a larger buffer.
		KourierErrors errors = sender.bytesOut(new byte[10], 10);
		assertEquals(18, ((KErrorBufferSize) errors.getError(0)).getRequiredLength());
		assertTrue(sender.bytesOutReady());

		byte[] wire = new byte[18];
		assertNull(sender.bytesOut(wire, 18));
		assertFalse(sender.bytesOutReady());

		Kourier receiver = new Kourier(glam.DictDef);
		assertNull(receiver.bytesIn(wire, 18));
		KMsg in = receiver.getMessage();
		assertEquals(GLAM.GLAM_MsgID.MSG_SET.ordinal(), in.getMsgID());
		in.gotoFirst();
		assertEquals(42L, ((KTagUInt32) in.getTag()).getValue());
		assertEquals("box", ((KTagString) in.getTag()).getValue());
		// With the queue drained, getMessage returns null.
		assertNull(receiver.getMessage());

		// Malformed bytes give KErrorMsgParse, and nothing is queued.
		errors = receiver.bytesIn(new byte[] { 0, 1, 9, 9 }, 4);
		assertInstanceOf(KErrorMsgParse.class, errors.getError(0));
		assertNull(receiver.getMessage());
	}

	@Test
	void nullAndUnknownMessagesAreRefused()
	{
		Kourier kourier = new Kourier(new GLAM().DictDef);
		assertInstanceOf(KErrorNullPointer.class, kourier.checkMessage(null).getError(0));

		// Id 99 is not in GLAM: there is exactly one error, and the outgoing queue stays empty.
		KMsg unknown = new KMsg(99);
		unknown.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_KEY_SN, 1L));
		KourierErrors errors = kourier.sendMessage(unknown);
		assertEquals(1, errors.size());
		assertEquals(99, ((KErrorMsgID) errors.getError(0)).getMsgId());
		assertFalse(kourier.bytesOutReady());
	}

	@Test
	void tagOf255BytesComesBackIn()
	{
		GLAM glam = new GLAM();
		Kourier sender = new Kourier(glam.DictDef);
		KMsg msg = new KMsg(GLAM.GLAM_MsgID.MSG_DATA.ordinal());
		msg.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_BIN_DATA, new byte[255]));
		assertNull(sender.sendMessage(msg));
		// 261 = 2 header bytes + 4 tag header bytes + 255 data bytes.
		byte[] wire = new byte[261];
		assertNull(sender.bytesOut(wire, 261));

		Kourier receiver = new Kourier(glam.DictDef);
		assertNull(receiver.bytesIn(wire, 261));
		// gotoFirst returns the first tag, so its length can be read in one chain.
		assertEquals(255, receiver.getMessage().gotoFirst().getDataLength());
	}

	@Test
	void missingRequiredTagIsRefused()
	{
		Kourier kourier = new Kourier(new GLAM().DictDef);
		KMsg msg = new KMsg(GLAM.GLAM_MsgID.MSG_SET.ordinal());
		// MSG_SET requires TAG_KEY_SN, so the error names that enum constant itself.
		msg.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_KEY_BOX, "box"));
		KourierErrors errors = kourier.sendMessage(msg);
		assertEquals(1, errors.size());
		assertSame(GLAM.GLAM_TagID.TAG_KEY_SN, ((KErrorMissingTag) errors.getError(0)).getTag());
		assertFalse(kourier.bytesOutReady());

		// MSG_ERR accepts the same lone tag without error.
		msg = new KMsg(GLAM.GLAM_MsgID.MSG_ERR.ordinal());
		msg.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_KEY_BOX, "box"));
		assertNull(kourier.sendMessage(msg));
	}

	@Test
	void bytesInReadsOnlyLenBytes()
	{
		GLAM glam = new GLAM();
		Kourier sender = new Kourier(glam.DictDef);
		sender.sendMessage(glamSet());
		byte[] received = new byte[64];
		sender.bytesOut(received, 64);

		Kourier receiver = new Kourier(glam.DictDef);
		// The array holds 64 bytes but only the first 18 are the message; the zeros after them are
		// never read.
		assertNull(receiver.bytesIn(received, 18));
		assertEquals(2, receiver.getMessage().getTagCount());
	}
}
