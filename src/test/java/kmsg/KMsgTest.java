/*
 * Checks KMsg at the byte level. A message holding one tag of every type is encoded and compared
 * byte for byte with the expected layout. It is then parsed back and compared tag by tag. Two
 * smaller tests cover the byte-array length cap, and the factory's copying together with GLAM's
 * id-to-enum mapping.
 */
package kmsg;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class KMsgTest
{
	// One tag of each type, ids 1 to 6 in type order.
	static KTag[] oneOfEach()
	{
		// Builds new tag objects on every call, so the parse comparison checks against fresh tags,
		// not the ones that went into the message.
		return new KTag[] {
			KTagFactory.createKTag(1),
			KTagFactory.createKTag(2, "ab"),
			KTagFactory.createKTag(3, 0x01020304L),
			KTagFactory.createKTag(4, 0x0506),
			KTagFactory.createKTag(5, (short) 7),
			KTagFactory.createKTag(6, new byte[] { 8, 9 }) };
	}

	static Object value(KTag tag)
	{
		switch (tag.getTagType())
		{
		case KT_STRING: return ((KTagString) tag).getValue();
		case KT_UINT32: return ((KTagUInt32) tag).getValue();
		case KT_UINT16: return ((KTagUInt16) tag).getValue();
		case KT_UINT8: return ((KTagUInt8) tag).getValue();
		case KT_BYTES: return ((KTagBytes) tag).getbufValue().Bytes;
		default: return null;
		}
	}

	static int[] bytes(Buffer buf)
	{
		int[] out = new int[buf.Length()];
		for (int i = 0; i < out.length; i++)
		{
			// Masking with 0xFF turns Java's signed bytes into 0 to 255 before comparison.
			out[i] = buf.Get(i) & 0xFF;
		}
		return out;
	}

	@Test
	void messageWithEachTagTypeGoesToWireBytesAndParsesBack()
	{
		KMsg msg = new KMsg(5);
		for (KTag tag : oneOfEach())
		{
			msg.addTag(tag);
		}
		Buffer buf = new Buffer();
		// 38 bytes = 2 message header bytes, plus 6 tag headers of 4 bytes, plus data of 0 + 3 + 4
		// + 2 + 1 + 2.
		assertEquals(38, msg.getMsg(buf));
		// Layout: message id and tag count, then per tag its id, type and a big-endian two-byte
		// length before the data. Types run 0 to 5 in the order null, string, uint32, uint16,
		// uint8, bytes. The string carries a trailing zero, and 0x01020304 goes out as 1, 2, 3, 4.
		assertArrayEquals(new int[] { 5, 6,
				1, 0, 0, 0,
				2, 1, 0, 3, 'a', 'b', 0,
				3, 2, 0, 4, 1, 2, 3, 4,
				4, 3, 0, 2, 5, 6,
				5, 4, 0, 1, 7,
				6, 5, 0, 2, 8, 9 }, bytes(buf));

		KMsg parsed = KMsg.parseMsg(new Buffer(buf));
		assertEquals(5, parsed.getMsgID());
		assertEquals(6, parsed.getTagCount());
		parsed.gotoFirst();
		for (KTag want : oneOfEach())
		{
			KTag got = parsed.getTag();
			assertEquals(want.getTagID(), got.getTagID());
			assertEquals(want.getTagType(), got.getTagType());
			assertEquals(value(want), value(got));
		}
		// After the last tag the cursor yields null.
		assertNull(parsed.getTag());
	}

	@Test
	void tagOverDataLimitWritesOnlyItsDeclaredLength()
	{
		KTag tag = KTagFactory.createKTag(6, new byte[1100]);
		byte[] out = new byte[tag.getLength()];
		// 1028 = 4 header bytes + 1024 data bytes, so the data is cut to the limit even though
		// 1100 were given and 2000 bytes of room were offered.
		assertEquals(1028, tag.getTag(out, 2000));
		// Big-endian length 4, 0 is 0x0400 = 1024.
		assertEquals(4, out[2]);
		assertEquals(0, out[3]);
	}

	@Test
	void factoryCopiesEachTypeAndGlamMapsTagIds()
	{
		for (KTag tag : oneOfEach())
		{
			KTag copy = KTagFactory.createKTag(tag);
			assertNotSame(tag, copy);
			assertEquals(tag.getTagID(), copy.getTagID());
			assertEquals(tag.getTagType(), copy.getTagType());
			assertEquals(value(tag), value(copy));
		}
		// toEnum is called on an arbitrary constant; wire id 26 maps to TAG_SRV_PORT.
		assertSame(GLAM.GLAM_TagID.TAG_SRV_PORT, GLAM.GLAM_TagID.TAG_KEY_SN.toEnum((short) 26));
		assertSame(GLAM.GLAM_TagID.TAG_BIN_DATA, GLAM.GLAM_TagID.TAG_KEY_SN.toEnum((short) 99));
	}
}
