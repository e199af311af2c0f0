/*
 * Writes padded ANSI strings, Unicode strings and an int into a byte buffer, then reads them back
 * with matching widths.
 */
package evviNia;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class RseStreamTest {

	@Test
	public void stringsAreWrittenAlignedAndReadBack() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		RseOutputStream out = new RseOutputStream(bytes);
		// The asserted sizes show that 3 characters take 4 bytes, 4 take 8, and an empty string 0.
		assertEquals(4, out.writeANSIStringByPad("abc"));
		assertEquals(8, out.writeANSIStringByPad("abcd"));
		out.writeANSIStringByPad("xy", 16);
		out.writeUnicodeString("ab");
		out.writeUnicodeString("ab");
		assertEquals(0, out.writeANSIStringByPad(""));
		out.writeUnicodeString("");
		out.writeInt(42);
		// One term per non-empty write, in write order; neither empty string adds bytes.
		assertEquals(4 + 8 + 16 + 8 + 8 + 4, bytes.size());

		RseInputStream in = new RseInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		assertEquals("abc", in.readAnsiString(4));
		assertEquals("abcd", in.readAnsiString(8));
		assertEquals("xy", in.readAnsiString(16));
		assertEquals("ab", in.readUnicodeString(4));
		assertEquals("ab", in.readUnicodeString(3)); // 读6字节，跳过2字节填充
		// Reading zero bytes consumes nothing, so readInt lands on 42.
		assertEquals("", in.readAnsiString(0));
		assertEquals(42, in.readInt());
	}

}
