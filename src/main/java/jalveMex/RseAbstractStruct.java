/*
 * Supplies the byte-array conversions of the serializable contract by wrapping in-memory streams
 * around the subclass's writeObject and readObject. Subclasses therefore only implement
 * field-level reading and writing. toObject records the input's total length before parsing.
 */
package jalveMex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import evviNia.RseInputStream;
import evviNia.RseOutputStream;
import evviNia.RseSerializable;

/**
 * 封装结构体类
 */
public abstract class RseAbstractStruct implements RseSerializable {
	
	private int length; // 全部数据长度
	
	public int length() {
		return length;
	}

	@Override
	public JalveMexByte toByteArray() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		RseOutputStream out = new RseOutputStream(baos);
		try {
			writeObject(out);
		} catch (IOException e) {
			e.printStackTrace();
			// A failed write returns null rather than a partial buffer.
			return null;
		}
		return new JalveMexByte(baos.toByteArray());
	}

	@Override
	public void toObject(JalveMexByte buffer) {
		// Set before parsing, so it keeps the buffer size even if readObject throws an
		// IOException.
		length = buffer.length();
		ByteArrayInputStream bais = new ByteArrayInputStream(buffer.getByteArray());
		RseInputStream in = new RseInputStream(bais);
		try {
			readObject(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
