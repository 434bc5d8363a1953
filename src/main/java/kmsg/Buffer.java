/*
 * Holds bytes as a growable list of Short entries, each taken from a signed Java byte, so 0x80 to
 * 0xFF are stored as negatives and the number readers mask with 0xff. Constructors encode text, a
 * byte array, another Buffer, or an unsigned 32-, 16- or 8-bit number big-endian from its low
 * bytes, and the matching getData methods decode from the first entries. current_pos is a cursor
 * that KMsg and KTag move by hand.
 */
package kmsg;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Buffer {
    public List<Short> Bytes = new ArrayList<Short>();
    /**
     * Constructors and Add(Buffer) leave it at the end; Set writes at it and KTag.parseTag reads
     * from it.
     */
    int current_pos = 0;

    public Buffer() {
        Bytes = new ArrayList<Short>();
        this.current_pos = 0;
    }

    public Buffer(String str) {
        Bytes = new ArrayList<Short>();
        this.current_pos = 0;
        // getBytes uses the platform default charset.
        byte[] bytes = str.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            Bytes.add((short) bytes[i]);
            this.current_pos++;
        }
    }
    public String getDataStr(){
        byte[] bytes = null;
        // A trailing 0 terminator, as KTag.setStringData appends, is dropped; an empty buffer
        // throws IndexOutOfBoundsException since the index is -1.
        if (Bytes.get(Bytes.size() -1) == 0){
             bytes = new byte[Bytes.size() -1];
            for (int i = 0; i < (Bytes.size() -1); i++){
                bytes[i]  =  Bytes.get(i).byteValue();
            }
        }
        else{
            bytes = new byte[Bytes.size() ];
            for (int i = 0; i < (Bytes.size() ); i++){
                bytes[i]  =  Bytes.get(i).byteValue();
            }
        }
        return new String(bytes);
    }
    public Buffer(Long val) {
        Bytes = new ArrayList<Short>();
        this.current_pos = 0;

        // Keeps the last four bytes of the big-endian long: -1L gives four entries of -1, which
        // getDataUint32 reads as 4294967295.
        long net_bytes = ((long) val) & 0xFFFFFFFFL;
        byte[] bytes = (ByteBuffer.allocate(Long.BYTES).putLong(net_bytes)).array();
        for (int i = 4; i < 8; i++) {
            Bytes.add((short) bytes[i]);
            this.current_pos++;
        }
    }

    public Long getDataUint32() {
        return  ((long) (Bytes.get(0) & 0xff)) << 24
                | ((long) (Bytes.get(1) & 0xff)) << 16
                | ((long) (Bytes.get(2) & 0xff)) << 8
                | ((long) (Bytes.get(3) & 0xff));
    }

    public Buffer(int val) {
        Bytes = new ArrayList<Short>();
        this.current_pos = 0;

        // Keeps the low 16 bits: 70000 (0x11170) becomes entries 0x11, 0x70, read back as 4464.
        int net_bytes = val & 0xFFFF;
        byte[] bytes = (ByteBuffer.allocate(Integer.BYTES).putInt(net_bytes)).array();
        for (int i = 2; i < 4; i++) {
            Bytes.add((short) bytes[i]);
            this.current_pos++;
        }
    }

    public int getDataUint16() {
        return  (Bytes.get(0) & 0xff) << 8
                | (Bytes.get(1) & 0xff);
    }

    public Buffer(short val)  {
        Bytes = new ArrayList<Short>();
        this.current_pos = 0;

        // Keeps the low 8 bits, so 300 is stored as 44.
        short net_bytes = (short) (val & 0xFF);
        byte[] bytes = (ByteBuffer.allocate(Short.BYTES).putShort(net_bytes)).array();
        for (int i = 1; i < 2; i++) {
            Bytes.add((short) bytes[i]);
            this.current_pos++;
        }
    }

    public short getDataUint8() {
        return (short) (Bytes.get(0) & 0xff);
    }


    public Buffer(Buffer bytes) {
        Bytes = new ArrayList<Short>();
        this.current_pos = 0;

        for (int i = 0; i < bytes.Length(); i++) {
            Bytes.add(bytes.Get(i));
            this.current_pos++;
        }
    }

    public Buffer(byte[] bytes) {
        Bytes = new ArrayList<Short>();
        this.current_pos = 0;
        for (int i = 0; i < bytes.length; i++) {
            Bytes.add((short) bytes[i]);
            this.current_pos++;
        }
    }


    /**
     * Appends without moving current_pos, unlike Add(Buffer).
     */
    public void Add(short val) {
        Bytes.add(val);
    }

    void Add(int i) {
        Add( (short) i);
    }

    public void Add(Buffer buf) {
        for (int i = 0; i < buf.Length(); i++) {
            Bytes.add(buf.Get(i));
            this.current_pos++;
        }
    }

    public short Get(int i) {
        return Bytes.get(i);
    }

    public void Set(short val) {
        Bytes.set(current_pos, val);
    }

    public void Remove(int i) {
        Bytes.remove(i);
    }

    public int Length() {
        return Bytes.size();
    }
}
