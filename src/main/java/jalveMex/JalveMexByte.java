/*
 * Holds a byte array reference, and length reports 0 when no array is set.
 */
package jalveMex;

/**
 * 封装结构数据单元
 */
public class JalveMexByte {
	
	private byte buf[] = null;

	public JalveMexByte() { }

	public JalveMexByte(byte b[]) {
		// Keeps the given array itself, so later changes to it show through.
		buf = b;
	}

	public void setByteArray(byte b[]) {
		buf = b;
	}

	public byte[] getByteArray() {
		return buf;
	}

	public int length() {
		return (buf==null ? 0 : buf.length);
	}

}
