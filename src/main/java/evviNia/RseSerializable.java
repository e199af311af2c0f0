/*
 * Declares the conversions a struct supports: to and from a byte holder, and field-level reading
 * and writing on the aligned streams.
 */
package evviNia;

import java.io.IOException;

import jalveMex.JalveMexByte;

public interface RseSerializable {
	
	public JalveMexByte toByteArray();
	
	public void toObject(JalveMexByte buf);
	
	public void readObject(RseInputStream is) throws IOException;
	
	public void writeObject(RseOutputStream os) throws IOException;

}
