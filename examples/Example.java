/*
 * Builds a GLAM MSG_SET with tags of four different widths and queues it with sendMessage. It then
 * drains the queue into a byte array with bytesOut and prints the bytes as hex. A second Kourier
 * on the same dictionary parses those bytes with bytesIn and hands back the message through
 * getMessage. Each of these calls returns an error list, which prints as null when there was
 * nothing to report.
 */
import kmsg.GLAM;
import kmsg.KMsg;
import kmsg.KTag;
import kmsg.KTagFactory;
import kmsg.KTagString;
import kmsg.KTagUInt16;
import kmsg.KTagUInt32;
import kmsg.KTagUInt8;
import kmsg.Kourier;

// Sends a GLAM MSG_SET through one Kourier and reads it back through another.
public class Example
{
	public static void main(String[] args)
	{
		GLAM glam = new GLAM();
		KMsg msg = new KMsg(GLAM.GLAM_MsgID.MSG_SET.ordinal());
		msg.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_KEY_SN, 123456L));
		msg.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_KEY_BOX, "box-7"));
		msg.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_SRV_PORT, 8080));
		msg.addTag(KTagFactory.createKTag(GLAM.GLAM_TagID.TAG_KEY_INDICATE, (short) 1));

		Kourier sender = new Kourier(glam.DictDef);
		System.out.println("send errors: " + sender.sendMessage(msg));
		// Sizing the array from getMsgBytes keeps bytesOut from refusing it. Here that is 31
		// bytes: 2 header bytes, then 4 header bytes per tag plus data of 4, 6 ("box-7" and its
		// zero), 2 and 1.
		byte[] wire = new byte[msg.getMsgBytes()];
		System.out.println("bytesOut errors: " + sender.bytesOut(wire, wire.length));
		StringBuilder hex = new StringBuilder();
		for (byte b : wire)
		{
			hex.append(String.format("%02x ", b));
		}
		System.out.println("wire (" + wire.length + " bytes): " + hex.toString().trim());

		Kourier receiver = new Kourier(glam.DictDef);
		System.out.println("bytesIn errors: " + receiver.bytesIn(wire, wire.length));
		KMsg in = receiver.getMessage();
		System.out.println("received message " + in.getMsgID() + " with " + in.getTagCount() + " tags");
		// The tag cursor must be rewound before the walk; getTag returns null once the last tag
		// has been read.
		in.gotoFirst();
		for (KTag tag = in.getTag(); tag != null; tag = in.getTag())
		{
			Object value = null;
			switch (tag.getTagType())
			{
			case KT_STRING: value = ((KTagString) tag).getValue(); break;
			case KT_UINT32: value = ((KTagUInt32) tag).getValue(); break;
			case KT_UINT16: value = ((KTagUInt16) tag).getValue(); break;
			case KT_UINT8: value = ((KTagUInt8) tag).getValue(); break;
			// Null and byte-array tags print with a null value.
			default: break;
			}
			System.out.println("  tag " + tag.getTagID() + " " + tag.getTagType() + " = " + value);
		}
	}
}
