/*
 * Checks that a struct subclass survives a round trip through toByteArray and toObject. readObject
 * must consume fields in the order and widths that writeObject produces them.
 */
package jalveMex;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

import evviNia.RseInputStream;
import evviNia.RseOutputStream;

public class RseAbstractStructTest {

	static class Record extends RseAbstractStruct {
		int id;
		String ansi;
		String unicode;

		@Override
		public void readObject(RseInputStream is) throws IOException {
			id = is.readInt();
			ansi = is.readAnsiString(8);
			// The argument 4 reads back the two-character string, as in the stream test.
			unicode = is.readUnicodeString(4);
		}

		@Override
		public void writeObject(RseOutputStream os) throws IOException {
			os.writeInt(id);
			os.writeANSIStringByPad(ansi, 8);
			os.writeUnicodeString(unicode);
		}
	}

	@Test
	public void structTurnsIntoBytesAndBack() {
		Record record = new Record();
		record.id = 7;
		record.ansi = "name";
		record.unicode = "ab";
		Record copy = new Record();
		copy.toObject(record.toByteArray());
		assertEquals(7, copy.id);
		assertEquals("name", copy.ansi);
		assertEquals("ab", copy.unicode);
		// The 20 bytes are 4 for the int, 8 for the padded ANSI field and 8 for the Unicode "ab".
		assertEquals(4 + 8 + 8, copy.length());
	}

}
